package day.workout.fitness.gym.myapplication.loader;

import d.b_2;
import d.d_2;
import d.r;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.music.MusicFeed;
import day.workout.fitness.gym.myapplication.services.DatabaseAPI;

/**
 * Loads feeds for the user's stored region. Every method reports failed for a missing body, a
 * missing feed or an empty result list.
 */
public class AppleLoader {

    public static AppleLoader instance;

    public static AppleLoader getInstance() {
        if (instance == null) {
            instance = new AppleLoader();
        }
        return instance;
    }

    /**
     * Hot tracks. The results list, not the whole feed, is passed to success.
     */
    public void getListMusicHotTrack(final SimpleCallBack callBack) {
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicHotTrack(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                // A null response or null body ends with failed, so later steps can assume the
                // body exists.
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                // An empty list counts as a failure, so success always receives at least one
                // result.
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            // Network errors produce no callback at all, so callers waiting on failed are not
            // notified.
            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * Top songs, with the same checks and result shape as the hot-track method.
     */
    public void getListMusicTopSong(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicTopSong(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * Top albums, with the same checks and result shape.
     */
    public void getListMusicTopAlbum(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicTopAlbum(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());
                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * New releases, with the same checks and result shape.
     */
    public void getListMusicNewRelease(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getNewRelease(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * Coming-soon items, with the same checks and result shape.
     */
    public void getListMusicComingSoon(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicComingSoon(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * Top TV seasons. These are also parsed as a MusicFeed and go through the same checks.
     */
    public void getTvshowTopSeason(final SimpleCallBack callBack)
    {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getTvShowTopSeason(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }

    /**
     * Top TV episodes, parsed as a MusicFeed, with the same checks.
     */
    public void getTvshowTopEpisode(final SimpleCallBack callBack)
    {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getTvShowTopEpisode(region).a(new d_2<MusicFeed>() {
            @Override
            public void onResponse(b_2<MusicFeed> call, r<MusicFeed> response) {
                if (response == null || response.d() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.d().getFeed().getResults() == null || response.d().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.d().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(b_2<MusicFeed> call, Throwable t) {

            }
        });
    }
}
