/*
 * Declares Retrofit interfaces for two JSON web APIs and hands out one lazily built proxy for
 * each. Every YouTube call sends fixed query parts from constants plus its @Query arguments; every
 * Apple call fills the {region} path segment. Both proxies come from the same build, which decodes
 * bodies with Gson, sends an int order argument as its name, and runs enqueue callbacks on the
 * main thread. The base URL property is read only when a proxy is first built, so changing it
 * later does not affect the cached proxy.
 */
package day.workout.fitness.gym.myapplication.services;

import android.os.Handler;
import android.os.Looper;

import day.workout.fitness.gym.myapplication.Utils.Const;
import day.workout.fitness.gym.myapplication.model.PlayListItem;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;
import day.workout.fitness.gym.myapplication.model.channel.TrendingVideos;
import day.workout.fitness.gym.myapplication.model.music.MusicFeed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The two remote APIs: YouTube Data API v3 and the iTunes RSS feed generator. Their base URLs are
 * the system properties youtube.api.url and apple.api.url, by default the real hosts.
 */
public class DatabaseAPI {

    /** The search API's order names, indexed by the int order that getVideoKeyword takes. */
    static final String[] ORDERS = {"relevance", "date", "viewCount", "title"};
    private static final String SEARCH = "search?part=snippet&type=video&maxResults=6&key=" + Const.API_KEY;
    private static final String MOST_POPULAR = "videos?part=snippet&chart=mostPopular&maxResults=6&key=" + Const.API_KEY;
    /**
     * FEED and ALL wrap each feed name, so getMusicTopSong("us") requests
     * api/v1/us/apple-music/top-songs/all/50/explicit.json relative to the base URL.
     */
    private static final String FEED = "api/v1/{region}/";
    private static final String ALL = "/all/50/explicit.json";

    /**
     * Cached proxies, built on the first call to their getter and reused after.
     */
    private static YouTube instant;
    private static Apple instanceApple;

    public interface YouTube {
        @GET("playlistItems?part=snippet&maxResults=6&key=" + Const.API_KEY)
        Call<PlayListItem> getListVideoPlayList(@Query("playlistId") String playListId);

        /**
         * Order is fixed to date here; getVideoChannelMore sends the same query plus the pageToken
         * of the page before.
         */
        @GET(SEARCH + "&order=date")
        Call<ChannelVideos> getVideoChannel(@Query("channelId") String channelId);

        @GET(SEARCH + "&order=date")
        Call<ChannelVideos> getVideoChannelMore(@Query("channelId") String channelId, @Query("pageToken") String pageToken);

        @GET(SEARCH)
        Call<ChannelVideos> getRelatedVideo(@Query("relatedToVideoId") String videoId);

        @GET(SEARCH)
        Call<ChannelVideos> getRelatedVideoWithToken(@Query("relatedToVideoId") String videoId, @Query("pageToken") String pageToken);

        /**
         * The int order goes out as its name from ORDERS, so 2 becomes order=viewCount; only 0 to
         * 3 have a name.
         */
        @GET(SEARCH)
        Call<ChannelVideos> getVideoKeyword(@Query("q") String keyword, @Query("order") int orderBy);

        /**
         * Region's most popular chart; the WithToken variant adds pageToken for the following
         * page.
         */
        @GET(MOST_POPULAR)
        Call<TrendingVideos> getTrendingVideo(@Query("regionCode") String region);

        @GET(MOST_POPULAR)
        Call<TrendingVideos> getTrendingVideoWithToken(@Query("regionCode") String region, @Query("pageToken") String pageToken);
    }

    public interface Apple {
        @GET(FEED + "apple-music/hot-tracks" + ALL)
        Call<MusicFeed> getMusicHotTrack(@Path("region") String region);

        @GET(FEED + "apple-music/top-songs" + ALL)
        Call<MusicFeed> getMusicTopSong(@Path("region") String region);

        @GET(FEED + "apple-music/top-albums" + ALL)
        Call<MusicFeed> getMusicTopAlbum(@Path("region") String region);

        @GET(FEED + "apple-music/new-releases" + ALL)
        Call<MusicFeed> getNewRelease(@Path("region") String region);

        @GET(FEED + "apple-music/coming-soon" + ALL)
        Call<MusicFeed> getMusicComingSoon(@Path("region") String region);

        @GET(FEED + "tv-shows/top-tv-seasons" + ALL)
        Call<MusicFeed> getTvShowTopSeason(@Path("region") String region);

        @GET(FEED + "tv-shows/top-tv-episodes" + ALL)
        Call<MusicFeed> getTvShowTopEpisode(@Path("region") String region);
    }

    public static YouTube getInstant() {
        if (instant == null) {
            // Retrofit requires a base URL ending in "/", which both defaults do and any property
            // value must too.
            instant = build(System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/")).create(YouTube.class);
        }
        return instant;
    }

    public static Apple getInstanceApple() {
        if (instanceApple == null) {
            instanceApple = build(System.getProperty("apple.api.url", "https://rss.itunes.apple.com/")).create(Apple.class);
        }
        return instanceApple;
    }

    /**
     * Answers come back on the main thread, as Retrofit does on Android, and an int "order" query
     * goes out as its order name.
     */
    private static Retrofit build(String baseUrl) {
        // One Handler per build; every callback the executor gets is posted to it.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        for (Annotation annotation : annotations) {
                            // The match is by query name, not by parameter type.
                            if (annotation instanceof Query && ((Query) annotation).value().equals("order")) {
                                return new Converter<Integer, String>() {
                                    @Override
                                    public String convert(Integer orderBy) {
                                        // orderBy is the boxed int argument and indexes ORDERS,
                                        // e.g. 0 gives "relevance".
                                        return ORDERS[orderBy];
                                    }
                                };
                            }
                        }
                        return null;
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Posting to the main looper means Callback methods run on the UI thread
                        // and may touch views.
                        mainThread.post(command);
                    }
                })
                .build();
    }
}
