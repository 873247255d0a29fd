/*
 * Fetches feeds from the Apple API service for the region currently stored in app settings. A
 * caller gets the shared instance from getInstance and calls one of seven methods. Each method
 * picks a different endpoint, enqueues the Retrofit call and returns at once, so the callback
 * arrives later. Every method parses into MusicFeed, including the two TV show methods, and on
 * success passes the feed's result list as the single argument, read as objects[0].
 */
package day.workout.fitness.gym.myapplication.loader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.music.MusicFeed;
import day.workout.fitness.gym.myapplication.services.DatabaseAPI;

/**
 * Loads feeds for the user's stored region. Every method reports failed for a network error, a
 * missing body, a missing feed or an empty result list.
 */
public class AppleLoader {

    /**
     * Created on the first getInstance call. The loader has no other fields, so every caller
     * shares the same object.
     */
    public static AppleLoader instance;

    public static AppleLoader getInstance() {
        if (instance == null) {
            instance = new AppleLoader();
        }
        return instance;
    }

    public void getListMusicHotTrack(final SimpleCallBack callBack) {
        // The region is read on each call, so a changed setting applies to the next request
        // without recreating the loader.
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        // enqueue runs the request asynchronously, so callBack is invoked after this method has
        // returned.
        DatabaseAPI.getInstanceApple().getMusicHotTrack(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                // Retrofit leaves body() null for a non-success HTTP status, so an error status
                // also ends in failed here.
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                // An empty list is reported as failed, not as success with zero items. For
                // example, a feed with 0 results gives size() <= 0 and therefore a failed call.
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    // The results list is the only vararg, so receivers read it as objects[0].
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                // Reached when the request cannot complete or the body cannot be converted to
                // MusicFeed.
                callBack.failed();
            }
        });
    }

    /**
     * Follows the same check sequence as getListMusicHotTrack, against the top-songs endpoint.
     */
    public void getListMusicTopSong(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicTopSong(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Follows the same check sequence against the top-albums endpoint.
     */
    public void getListMusicTopAlbum(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicTopAlbum(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());
                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Follows the same check sequence against the new-releases endpoint.
     */
    public void getListMusicNewRelease(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getNewRelease(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Follows the same check sequence against the coming-soon endpoint.
     */
    public void getListMusicComingSoon(final SimpleCallBack callBack) {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getMusicComingSoon(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * The TV show top-seasons endpoint is also parsed into MusicFeed, so the result list has the
     * same element type as the music feeds.
     */
    public void getTvshowTopSeason(final SimpleCallBack callBack)
    {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getTvShowTopSeason(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Follows the same MusicFeed parsing and checks for the top-episodes endpoint.
     */
    public void getTvshowTopEpisode(final SimpleCallBack callBack)
    {
        String region = ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstanceApple().getTvShowTopEpisode(region).enqueue(new Callback<MusicFeed>() {
            @Override
            public void onResponse(Call<MusicFeed> call, Response<MusicFeed> response) {
                if (response == null || response.body() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed() == null) {
                    callBack.failed();
                    return;
                }
                if (response.body().getFeed().getResults() == null || response.body().getFeed().getResults().size() <= 0) {
                    callBack.failed();
                } else {
                    callBack.success(response.body().getFeed().getResults());

                }
            }

            @Override
            public void onFailure(Call<MusicFeed> call, Throwable t) {
                callBack.failed();
            }
        });
    }
}
