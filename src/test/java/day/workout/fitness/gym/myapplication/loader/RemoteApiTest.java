package day.workout.fitness.gym.myapplication.loader;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import apiserver.ApiServer;
import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.adapters.video.music.MusicTrackAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.VideoParentFragment;
import day.workout.fitness.gym.myapplication.interfaces.SimpleCallBack;
import day.workout.fitness.gym.myapplication.model.PlayListItem;
import day.workout.fitness.gym.myapplication.model.channel.ChannelVideos;
import day.workout.fitness.gym.myapplication.model.music.MusicTrack;
import day.workout.fitness.gym.myapplication.services.DatabaseAPI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static day.workout.fitness.gym.myapplication.AppHost.idleUntil;
import static day.workout.fitness.gym.myapplication.AppHost.layout;
import static day.workout.fitness.gym.myapplication.AppHost.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The loaders against the stand-in server of stubs/server, started here on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server for the whole test run: the API clients keep the base URL they were made with.
        if (System.getProperty("apple.api.url") == null) {
            int port = ApiServer.start(0, "stubs/server/api_data.tsv").getAddress().getPort();
            System.setProperty("youtube.api.url", "http://127.0.0.1:" + port + "/youtube/v3/");
            System.setProperty("apple.api.url", "http://127.0.0.1:" + port + "/");
        }
    }

    @Test
    public void channelVideosAndTheirNextPage() throws Exception {
        ChannelVideos first = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getListVideosChannel("UC_home_workouts", callBack);
            }
        });
        assertEquals(6, first.getItems().size());
        assertEquals("Apartment cardio part 2 workout", title(first, 0));
        assertTrue(first.getItems().get(0).getSnippet().getThumbnails().getHigh().getUrl().contains("/thumb/v09.png"));
        final String token = first.getNextPageToken();
        ChannelVideos next = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getListVideosChannelMore("UC_home_workouts", token, callBack);
            }
        });
        assertEquals(3, next.getItems().size());
        assertEquals("Home workout for beginners", title(next, 2));
        assertNull(next.getNextPageToken());
    }

    @Test
    public void relatedVideosAreTheChannelsOthersPageByPage() throws Exception {
        ChannelVideos related = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getRelatedVideo("v19", callBack);
            }
        });
        assertEquals(Arrays.asList("Hip mobility workout", "Yoga flow workout", "Back pain stretch for beginners",
                "Evening relax stretch workout", "Morning stretch part 2 workout", "Hip mobility part 2 for beginners"), titles(related));
        final String token = related.getNextPageToken();
        ChannelVideos more = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getRelatedVideoMore("v19", token, callBack);
            }
        });
        assertEquals(Arrays.asList("Yoga flow part 2 workout", "Back pain stretch part 2 workout"), titles(more));
    }

    @Test
    public void keywordSearchFollowsTheOrder() throws Exception {
        List<String> byTitle = titles((ChannelVideos) answer(keyword("stretch", 3)));
        List<String> sorted = new ArrayList<>(byTitle);
        java.util.Collections.sort(sorted, String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, byTitle);
        assertEquals(5, byTitle.size());
        List<String> byRelevance = titles((ChannelVideos) answer(keyword("evening stretch", 0)));
        assertEquals("Evening relax stretch workout", byRelevance.get(0));
    }

    @Test
    public void trendingVideosOfTheStoredRegionAndTheirNextPage() throws Exception {
        ApolloApplication.getInstance().getAppSettings().setRegion("jp");
        ChannelVideos trending = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getTrendingVideo(callBack);
            }
        });
        assertEquals("Evening relax stretch workout", title(trending, 0));
        assertEquals("Home workout for beginners", title(trending, 1));
        final String token = trending.getNextPageToken();
        ChannelVideos more = (ChannelVideos) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getTrendingVideoMore(token, callBack);
            }
        });
        assertEquals("Apartment cardio part 2 workout", title(more, 0));
    }

    @Test
    public void feedOfTheStoredRegionFillsMusicTrackRows() throws Exception {
        ApolloApplication.getInstance().getAppSettings().setRegion("gb");
        List<MusicTrack> tracks = (List<MusicTrack>) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                AppleLoader.getInstance().getTvshowTopEpisode(callBack);
            }
        });
        assertEquals(3, tracks.size());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new MusicTrackAdapter(activity, tracks));
        activity.setContentView(rows);
        layout(rows);
        MusicTrack first = tracks.get(0);
        assertTrue(first.getName().endsWith("(GB 1)"));
        assertEquals(first.getName(), text(rows, R.id.tvTitle));
        assertEquals(first.getArtistName(), text(rows, R.id.tvArtistName));
        assertEquals(first.getCollectionName(), text(rows, R.id.tvCollectionName));
        assertEquals(first.getReleaseDate(), text(rows, R.id.tvReleaseDay));
        // A missing track in the list empties a recycled row instead of crashing the bind.
        tracks.add(null);
        RecyclerView.Adapter adapter = rows.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 3);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void unreachableFeedServerGivesFailedForEveryFeed() throws Exception {
        String url = System.getProperty("apple.api.url");
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("apple.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        closed.close();
        ReflectionHelpers.setStaticField(DatabaseAPI.class, "instanceApple", null);
        try {
            AppleLoader feeds = AppleLoader.getInstance();
            for (Call feed : Arrays.<Call>asList(feeds::getListMusicHotTrack, feeds::getListMusicTopSong, feeds::getListMusicTopAlbum,
                    feeds::getListMusicNewRelease, feeds::getListMusicComingSoon, feeds::getTvshowTopSeason, feeds::getTvshowTopEpisode)) {
                assertEquals(FAILED, answer(feed));
            }
        } finally {
            System.setProperty("apple.api.url", url);
            ReflectionHelpers.setStaticField(DatabaseAPI.class, "instanceApple", null);
        }
    }

    @Test
    public void playlistAnswersItsVideosAndAnErrorStatusGivesFailed() throws Exception {
        PlayListItem playlist = (PlayListItem) answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getListVideoPlayList(callBack, "PL_yoga_stretch_basics");
            }
        });
        assertEquals(5, playlist.getItems().size());
        assertEquals("Yoga flow workout", playlist.getItems().get(1).getSnippet().getTitle());
        // Without a playlist id the server answers 404.
        assertEquals(FAILED, answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getListVideoPlayList(callBack, null);
            }
        }));
    }

    @Test
    public void errorStatusOrEmptyFeedGivesFailed() throws Exception {
        assertEquals(FAILED, answer(new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getListVideosChannelMore("UC_home_workouts", "not-a-token", callBack);
            }
        }));
        ApolloApplication.getInstance().getAppSettings().setRegion("de");
        assertEquals(FAILED, answer(new Call() {
            public void run(SimpleCallBack callBack) {
                AppleLoader.getInstance().getListMusicHotTrack(callBack);
            }
        }));
    }

    @Test
    public void channelVideosScreenShowsAChannelAndLoadsTheNextPageAtTheEnd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.content);
        activity.setContentView(frame);
        final VideoParentFragment parent = VideoParentFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content, parent).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        layout(frame);
        ViewPager pager = (ViewPager) parent.getView().findViewById(R.id.vpr_movie);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Home Workouts", pager.getAdapter().getPageTitle(0).toString());
        final Fragment page = parent.getChildFragmentManager().getFragments().get(0);
        // Six videos do not fill the screen, so the end of the list shows at once and the next
        // page is appended; its answer carries no next page token, so loading stops there.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView grid = list(page.getView());
                return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 9;
            }
        });
        RecyclerView grid = layout(list(page.getView()));
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("Apartment cardio part 2 workout", text(grid, R.id.tvTitle));
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder last = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(last, 8);
        assertEquals("Home workout for beginners", ((TextView) last.itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    private static final Object FAILED = "failed";

    interface Call {
        void run(SimpleCallBack callBack);
    }

    private static Call keyword(final String keyword, final int order) {
        return new Call() {
            public void run(SimpleCallBack callBack) {
                VideoLoader.getInstance().getVideoKeyWord(keyword, order, callBack);
            }
        };
    }

    /** What the loader hands its callback: the value of success, or FAILED. */
    private static Object answer(Call call) throws Exception {
        final Object[] answer = new Object[1];
        call.run(new SimpleCallBack() {
            @Override
            public void success(Object... data) {
                answer[0] = data[0];
            }

            @Override
            public void failed() {
                answer[0] = FAILED;
            }
        });
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return answer[0] != null;
            }
        });
        return answer[0];
    }

    private static String title(ChannelVideos videos, int position) {
        return videos.getItems().get(position).getSnippet().getTitle();
    }

    private static List<String> titles(ChannelVideos videos) {
        List<String> titles = new ArrayList<>();
        for (ChannelVideos.Item item : videos.getItems()) {
            titles.add(item.getSnippet().getTitle());
        }
        return titles;
    }

    private static String text(RecyclerView rows, int id) {
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }
}
