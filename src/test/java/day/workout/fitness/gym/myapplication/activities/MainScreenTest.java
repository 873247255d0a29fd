/*
 * Drives the whole app under Robolectric through the AppHost helpers and checks what the screens
 * show. The tests cover seeding the database on launch, the bottom-bar tabs with their titles,
 * colours and content fragments, the banner retry limit, back handling, each tab's list and the
 * tap that opens DetailActivity with its Exercise extra, workout row recycling, debounced detail
 * opening, an ad closed after recreation, and theme events. Private helpers at the end find the
 * content fragment, pager pages by fragment tag, texts and colours.
 */
package day.workout.fitness.gym.myapplication.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.DatabaseAdapter;
import day.workout.fitness.gym.myapplication.Utils.EventBusUtils;
import day.workout.fitness.gym.myapplication.adapters.video.music.WorkoutAdapter;
import day.workout.fitness.gym.myapplication.fragments.videofragment.BaseFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.musicfragment.MusicParentFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.trending_tab.TrendingParentFragment;
import day.workout.fitness.gym.myapplication.fragments.videofragment.tvshowfragment.TvShowParentFragment;
import day.workout.fitness.gym.myapplication.loader.AdsLoader;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.Workout;
import day.workout.fitness.gym.myapplication.model.eventbus.UpdateTheme;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static day.workout.fitness.gym.myapplication.AppHost.idle;
import static day.workout.fitness.gym.myapplication.AppHost.layout;
import static day.workout.fitness.gym.myapplication.AppHost.list;
import static day.workout.fitness.gym.myapplication.AppHost.startApp;
import static day.workout.fitness.gym.myapplication.AppHost.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startFillsTheDatabaseOnceAndOpensMainActivity() {
        Intent next = startLauncher();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Three chest exercises; running the launcher a second time leaves three, because
        // createData returns early once the exercise table has rows.
        assertEquals(3, DatabaseAdapter.getInstant().getAllExercise("chest").size());
        startLauncher();
        assertEquals(3, DatabaseAdapter.getInstant().getAllExercise("chest").size());
        // The "4" plan is bound as text and still matches the INTEGER week column, giving 8
        // workouts.
        assertEquals(8, DatabaseAdapter.getInstant().getWorkoutExercise("fitness", "4").size());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // SplashActivity finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensOnTabOneAndSwitchesTabs() {
        MainActivity main = startApp();
        TextView title = (TextView) main.findViewById(R.id.tvTitle);
        assertEquals("Exercises", title.getText().toString());
        // The active tab's colour is shared by the title and its bottom-bar label, while the other
        // labels turn dark grey.
        assertEquals(Color.parseColor("#2BBAE0"), title.getCurrentTextColor());
        assertTrue(content(main) instanceof MusicParentFragment);
        assertEquals(Color.parseColor("#2BBAE0"), label(main, R.id.tvTvShows));
        assertEquals(Color.DKGRAY, label(main, R.id.tvMovie));

        // View ids are used as they stand: viewMovie leads to the Stretching page, whose content
        // is a TrendingParentFragment.
        main.findViewById(R.id.viewMovie).performClick();
        idle();
        assertEquals("Stretching", title.getText().toString());
        assertEquals(Color.parseColor("#E1331A"), title.getCurrentTextColor());
        assertTrue(content(main) instanceof TrendingParentFragment);
        assertEquals(Color.parseColor("#E1331A"), label(main, R.id.tvMovie));
        assertEquals(Color.DKGRAY, label(main, R.id.tvTvShows));

        main.findViewById(R.id.imvLanguage).performClick();
        idle();
        assertEquals("Powerlifting", title.getText().toString());
        // This tab hides its own button once it is selected.
        assertEquals(View.GONE, main.findViewById(R.id.imvLanguage).getVisibility());
        assertEquals(Color.parseColor("#337ab7"), label(main, R.id.tvProfile));
        assertEquals("powerlifting", ((TvShowParentFragment) content(main)).category);

        // No banner ever loads, so after its retries the ad view hides.
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        // With no search open, back finishes the main screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerRetriesFiveTimesInARowThenHides() {
        MainActivity main = startApp();
        // After a load, five failures in a row leave the banner visible and the sixth hides it.
        main.adListener.onAdLoaded();
        for (int i = 0; i < 5; i++) {
            main.adListener.onAdFailedToLoad(3);
        }
        assertEquals(View.VISIBLE, main.mAdView.getVisibility());
        main.adListener.onAdFailedToLoad(3);
        assertEquals(View.GONE, main.mAdView.getVisibility());
    }

    @Test
    public void backCollapsesAnOpenSearchFirst() {
        MainActivity main = startApp();
        // Expands the search view so that back has something to collapse.
        main.searchView.setIconified(false);
        main.onBackPressed();
        assertTrue(main.searchView.isIconified());
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabZeroShowsStretchingGridAndATapOpensTheDetail() {
        MainActivity main = startApp();
        main.findViewById(R.id.viewMovie).performClick();
        idle();
        // list() finds the first RecyclerView inside the fragment's view, and layout() sizes it so
        // rows exist as children for getChildAt.
        RecyclerView grid = layout(list(content(main).getView()));
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView image = (ImageView) grid.getChildAt(0).findViewById(R.id.imvVideo);
        // The shadow records the resource id a drawable was created from, which ties the first
        // cell to its image.
        assertEquals(R.drawable.stretching_hamstring, shadowOf(image.getDrawable()).getCreatedFromResId());
        image.performClick();
        assertEquals("Hamstring stretch", openedExercise(main).getExercise());
    }

    @Test
    public void tabOneListsEachCategoryPageAndATapOpensTheDetail() {
        MainActivity main = startApp();
        ViewPager pager = (ViewPager) content(main).getView().findViewById(R.id.vpr_movie);
        // Five category pages; titles are upper case, page 3 being "TRICEPS".
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("TRICEPS", pager.getAdapter().getPageTitle(3).toString());
        // The SmartTabLayout's first child holds one view per page, so clicking child 3 must move
        // the pager to page 3.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) content(main).getView().findViewById(R.id.sliding_tabs)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        idle();
        assertEquals(3, pager.getCurrentItem());
        // page() picks the pager's child fragment by its position tag; this reads page 3 only
        // after the tab click has created it.
        RecyclerView rows = layout(list(page(content(main), 3)));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Triceps dip", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("triceps", text(rows.getChildAt(0), R.id.tvArtistName));
        rows.getChildAt(1).performClick();
        assertEquals("Rope pushdown", openedExercise(main).getExercise());
    }

    @Test
    public void planTabsListWorkoutsByDayAndATapOpensTheDetail() {
        MainActivity main = startApp();
        main.findViewById(R.id.viewTvChanel).performClick();
        idle();
        ViewPager pager = (ViewPager) content(main).getView().findViewById(R.id.vpr_movie);
        assertEquals("3 days", pager.getAdapter().getPageTitle(1).toString());
        RecyclerView rows = layout(list(page(content(main), 0)));
        // Four workouts on page 0: the day header shows on the first row of each day only, so row
        // 0 reads "Day 1", row 1 hides it and row 2 reads "Day 2".
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Day 1", text(rows.getChildAt(0), R.id.tvTitleDay));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tvTitleDay).getVisibility());
        assertEquals("Day 2", text(rows.getChildAt(2), R.id.tvTitleDay));
        assertEquals("Squat", text(rows.getChildAt(1), R.id.tvTitle));
        assertEquals("legs", text(rows.getChildAt(1), R.id.tvArtistName));
        assertEquals("3 x 15", text(rows.getChildAt(1), R.id.tvReleaseDay));
        // The tap target is the row's itemParent view, not the row itself.
        rows.getChildAt(1).findViewById(R.id.itemParent).performClick();
        assertEquals("Squat", openedExercise(main).getExercise());

        // Another plan tab reuses the same layout with its own category and title.
        main.findViewById(R.id.viewWatchList).performClick();
        idle();
        assertEquals("Bodybuilding", ((TextView) main.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView bodybuilding = layout(list(page(content(main), 0)));
        assertEquals("Bench press", text(bodybuilding.getChildAt(0), R.id.tvTitle));
    }

    @Test
    public void recycledWorkoutRowsShowOnlyTheirOwnWorkout() {
        Exercise squat = new Exercise("Squat", "legs", "legs_squat", "");
        final List<Exercise> taps = new ArrayList<>();
        WorkoutAdapter workouts = new WorkoutAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new Workout("1", "3 x 10", squat), new Workout("2", "rest", null), null, new Workout("3", "3 x 5", squat)));
        workouts.setListener(new WorkoutAdapter.selectedItemListener() {
            @Override
            public void onSelectedItem(Exercise exercise) {
                taps.add(exercise);
            }
        });
        RecyclerView.Adapter adapter = workouts;
        // Built once with a bare FrameLayout parent and view type 0; the same holder is bound
        // again below, as a recycled row would be.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(row, 0);
        // A workout without an exercise keeps nothing of the row's earlier exercise.
        adapter.bindViewHolder(row, 1);
        assertEquals("Day 2", text(row.itemView, R.id.tvTitleDay));
        assertEquals("", text(row.itemView, R.id.tvTitle));
        assertNull(((ImageView) row.itemView.findViewById(R.id.imvVideo)).getDrawable());
        row.itemView.findViewById(R.id.itemParent).performClick();
        // A workout with no exercise must not report a tap to the listener.
        assertTrue(taps.isEmpty());
        // A missing workout before a row hides that row's day header.
        adapter.bindViewHolder(row, 3);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tvTitleDay).getVisibility());
        assertEquals("Squat", text(row.itemView, R.id.tvTitle));
    }

    @Test
    public void anAdClosedAfterTheScreenIsRecreatedOpensNothingFromTheOldPage() {
        // The controller is kept so the same activity can be recreated later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, startLauncher()).setup();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BaseFragment page = (BaseFragment) childFragment(content(controller.get()), 0);
        page.openDetailScreen(DatabaseAdapter.getInstant().getAllExercise("chest").get(1));
        // Takes the start made here, so the final null check sees only starts made after
        // recreation.
        shadowOf(controller.get()).getNextStartedActivity();
        // Destroys the activity and builds a new one, so the page that asked for the detail screen
        // is gone.
        controller.recreate();
        idle();
        // The interstitial is fetched on the application, so its listener outlives the recreated
        // activity; calling onAdClosed stands for the user closing the ad.
        AdsLoader.getInstanceInterstitialAd(ApolloApplication.getInstance()).getAdListener().onAdClosed();
        idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void detailShowsTheExerciseAndTapsAreDebounced() {
        MainActivity main = startApp();
        BaseFragment page = (BaseFragment) childFragment(content(main), 0);
        Exercise pushUp = DatabaseAdapter.getInstant().getAllExercise("chest").get(1);
        page.openDetailScreen(pushUp);
        // Two calls at once must start only one activity.
        page.openDetailScreen(pushUp);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Advancing the clock 600 ms puts the next call outside the debounce window, so it opens
        // the detail screen again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.openDetailScreen(pushUp);
        assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The first intent, with its Exercise extra, builds the detail screen that the asserts
        // read.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals(R.drawable.chest_push_up, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
        assertEquals("Push up", activity.tvVideoName.getText().toString());
        assertEquals(pushUp.getGuide(), activity.tvViewDetail.getText().toString());
    }

    @Test
    public void themeColoursScreensAndUpdateThemeEventsRecolour() {
        // setTheme(true) is the dark setting, set before the app starts so the first screens come
        // up black.
        ApolloApplication.getInstance().getAppSettings().setTheme(true);
        MainActivity main = startApp();
        assertEquals(Color.BLACK, ((ColorDrawable) main.toolbar.getBackground()).getColor());
        assertEquals(Color.WHITE, label(main, R.id.tvMovie));
        main.findViewById(R.id.viewMovie).performClick();
        idle();
        Fragment trending = content(main);
        assertEquals(Color.BLACK, background(trending.getView()));

        // There is no looper idle before the next assert, so the fragment must recolour on the
        // posting thread.
        EventBusUtils.post(new UpdateTheme(false));
        assertEquals(Color.WHITE, background(trending.getView()));
        // The activity's handler is called directly, and it recolours the toolbar and the ad
        // strip.
        main.updateTheme(new UpdateTheme(false));
        assertEquals(Color.WHITE, ((ColorDrawable) main.toolbar.getBackground()).getColor());
        assertEquals(Color.WHITE, background(main.viewAd));

        main.findViewById(R.id.viewTvShows).performClick();
        idle();
        // Leaving the tab replaces the fragment, which must have unregistered from the bus by
        // then.
        assertFalse(EventBus.getDefault().isRegistered(trending));
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static Fragment childFragment(Fragment parent, int position) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            // FragmentPagerAdapter tags its pages with a name ending in ":" and the position, so
            // ":3" picks page 3 and not page 13; null entries in the fragment list are skipped.
            if (child != null && child.getTag().endsWith(":" + position)) {
                return child;
            }
        }
        // Thrown when the pager has not created that page.
        throw new AssertionError("no page " + position);
    }

    private static View page(Fragment parent, int position) {
        return childFragment(parent, position).getView();
    }

    private static int label(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View view) {
        // Assumes a plain colour background; any other drawable throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static Exercise openedExercise(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen gets its Exercise whole, under the "exercise" key.
        return (Exercise) intent.getSerializableExtra("exercise");
    }
}
