/*
 * Fetches video playlists, channel videos, related videos, keyword searches and trending lists
 * through DatabaseAPI.getInstant. Each method enqueues one Retrofit call and returns at once, and
 * the callback arrives when the response does. The body reaches success whatever its contents, so
 * an empty result list still counts as success. Receivers must cast objects[0] to the response
 * type of the method they called.
 */
package day.workout.fitness.gym.myapplication.loader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.PlayListItem;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;
import day.workout.fitness.gym.myapplication.model.channel.TrendingVideos;
import day.workout.fitness.gym.myapplication.services.DatabaseAPI;

/**
 * A lazily created singleton for video requests. success receives the response body, and failed
 * covers a null body and network errors.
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
     * The callback comes before the playlist id here, unlike every other method in this class.
     * success receives a PlayListItem.
     */
    public void getListVideoPlayList(final SimpleCallBack callBack, String playListId) {
        DatabaseAPI.getInstant().getListVideoPlayList(playListId).enqueue(new Callback<PlayListItem>() {
            @Override
            public void onResponse(Call<PlayListItem> call, Response<PlayListItem> response) {
                // Retrofit leaves body() null for a non-success HTTP status, so error statuses are
                // reported through failed.
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<PlayListItem> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    /**
     * Loads the first page of a channel's videos, passed to success as ChannelVideos.
     */
    public void getListVideosChannel(String channelId, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoChannel(channelId).enqueue(new Callback<ChannelVideos>() {
            @Override
            public void onResponse(Call<ChannelVideos> call, Response<ChannelVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Loads a later page of the same channel. The token from the previous page is passed to the
     * API unchanged.
     */
    public void getListVideosChannelMore(String channelId, String token, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoChannelMore(channelId, token).enqueue(new Callback<ChannelVideos>() {
            @Override
            public void onResponse(Call<ChannelVideos> call, Response<ChannelVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Returns videos related to the given id as ChannelVideos, the same type the channel methods
     * use.
     */
    public void getRelatedVideo(String videoId, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getRelatedVideo(videoId).enqueue(new Callback<ChannelVideos>() {
            @Override
            public void onResponse(Call<ChannelVideos> call, Response<ChannelVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    /**
     * Pages through related videos with a token, mirroring getListVideosChannelMore.
     */
    public void getRelatedVideoMore(String videoId, String token, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getRelatedVideoWithToken(videoId, token).enqueue(new Callback<ChannelVideos>() {
            @Override
            public void onResponse(Call<ChannelVideos> call, Response<ChannelVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }


    /**
     * Both the keyword and orderBy go to the API unchanged. The meaning of the orderBy integer is
     * decided by the service interface.
     */
    public void getVideoKeyWord(String keyword, int orderBy, final SimpleCallBack callBack) {
        DatabaseAPI.getInstant().getVideoKeyword(keyword, orderBy).enqueue(new Callback<ChannelVideos>() {
            @Override
            public void onResponse(Call<ChannelVideos> call, Response<ChannelVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<ChannelVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Reads the region from settings on each call, like AppleLoader. success receives
     * TrendingVideos rather than ChannelVideos.
     */
    public void getTrendingVideo( final SimpleCallBack callBack) {
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstant().getTrendingVideo(region).enqueue(new Callback<TrendingVideos>() {
            @Override
            public void onResponse(Call<TrendingVideos> call, Response<TrendingVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<TrendingVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

    /**
     * Pages through trending videos for the region as stored now. If the setting changed since the
     * first page, the pages come from different regions.
     */
    public void getTrendingVideoMore(String pageToken, final SimpleCallBack callBack) {
        String region= ApolloApplication.getInstance().getAppSettings().getRegion();
        DatabaseAPI.getInstant().getTrendingVideoWithToken(region, pageToken).enqueue(new Callback<TrendingVideos>() {
            @Override
            public void onResponse(Call<TrendingVideos> call, Response<TrendingVideos> response) {
                if (response == null || response.body() == null) callBack.failed();
                else
                    callBack.success(response.body());
            }

            @Override
            public void onFailure(Call<TrendingVideos> call, Throwable t) {
                callBack.failed();
            }
        });
    }

}
