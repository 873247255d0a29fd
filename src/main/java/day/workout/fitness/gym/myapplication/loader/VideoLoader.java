package day.workout.fitness.gym.myapplication.loader;

import d.b_2;
import d.d_2;
import d.r;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.PlayListItem;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;
import day.workout.fitness.gym.myapplication.model.channel.TrendingVideos;
import day.workout.fitness.gym.myapplication.services.DatabaseAPI;

/**
 * A lazily created singleton for video requests. Except for the playlist call, success receives
 * the response body, and failed covers a null body and network errors.
 */
public class VideoLoader {

    public static VideoLoader instance;

    public static VideoLoader getInstance() {
        if (instance == null) {
            instance = new VideoLoader();
        }
        return instance;
    }

    /**
     * success is called with no arguments, whatever the response, so the playlist body is never
     * passed on.
     */
    public void getListVideoPlayList(final SimpleCallBack callBack, String playListId) {
        DatabaseAPI.getInstant().getListVideoPlayList(playListId).a(new d_2<PlayListItem>() {
            @Override
            public void onResponse(b_2<PlayListItem> call, r<PlayListItem> response) {
                callBack.success();
            }

            @Override
            public void onFailure(b_2<PlayListItem> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    public void getListVideosChannel(String channelId, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoChannel(channelId).a(new d_2<ChannelVideos>() {
            @Override
            public void onResponse(b_2<ChannelVideos> call, r<ChannelVideos> response) {
                // An error status with no body lands here as failed, not in onFailure.
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * The token selects the next page of the same channel listing.
     */
    public void getListVideosChannelMore(String channelId, String token, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoChannelMore(channelId, token).a(new d_2<ChannelVideos>() {
            @Override
            public void onResponse(b_2<ChannelVideos> call, r<ChannelVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    public void getRelatedVideo(String videoId, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getRelatedVideo(videoId).a(new d_2<ChannelVideos>() {
            @Override
            public void onResponse(b_2<ChannelVideos> call, r<ChannelVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    public void getRelatedVideoMore(String videoId, String token, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getRelatedVideoWithToken(videoId, token).a(new d_2<ChannelVideos>() {
            @Override
            public void onResponse(b_2<ChannelVideos> call, r<ChannelVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    public void getVideoKeyWord(String keyword, int orderBy, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoKeyword(keyword, orderBy).a(new d_2<ChannelVideos>() {
            @Override
            public void onResponse(b_2<ChannelVideos> call, r<ChannelVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    public void getTrendingVideo( final SimpleCallBack callBack) {
        // The region is read on each call, so a settings change applies to the next request.
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstant().getTrendingVideo(region).a(new d_2<TrendingVideos>() {
            @Override
            public void onResponse(b_2<TrendingVideos> call, r<TrendingVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<TrendingVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Uses the current region together with the page token from the previous trending result.
     */
    public void getTrendingVideoMore(String pageToken, final SimpleCallBack callBack) {
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstant().getTrendingVideoWithToken(region, pageToken).a(new d_2<TrendingVideos>() {
            @Override
            public void onResponse(b_2<TrendingVideos> call, r<TrendingVideos> response) {
                if (response == null || response.d() == null) callBack.failed();
                else
                    callBack.success(response.d());
            }

            @Override
            public void onFailure(b_2<TrendingVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

}
