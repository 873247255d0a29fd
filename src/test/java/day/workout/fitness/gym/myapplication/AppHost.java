package day.workout.fitness.gym.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import day.workout.fitness.gym.myapplication.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: starts the app from its launcher activity, as Android does, and reads its views.
 */
public class AppHost {

    /** Runs the launcher activity and returns the activity that it started. */
    public static Intent startLauncher() {
        // The intent comes from the manifest's launcher entry, exactly as the platform would build
        // it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // The returned intent is not yet started, so the caller builds the next activity from
            // it.
            return shadowOf(Robolectric.buildActivity(launcher, launch).setup().get()).getNextStartedActivity();
        } catch (ClassNotFoundException e) {
            // A manifest activity missing from the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    public static MainActivity startApp() {
        // MainActivity is built from the launcher's intent, so any extras the splash sets reach
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startLauncher()).setup().get();
        idle();
        // Past the first 500 ms of uptime, so the first tap is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    public static void idle() {
        // This runs only tasks that are already due. Delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for answers that come from another thread. */
    public static void idleUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The ten-second timeout is measured in wall time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the clock also lets layout frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // A real sleep gives the other thread time to deliver its answer.
            Thread.sleep(20);
        }
    }

    /** The first RecyclerView at or below the view, such as the list inside an UltimateRecyclerView. */
    public static RecyclerView list(View view) {
        // The search is depth-first with children in order. It returns null when no RecyclerView
        // exists below the view.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the view out on a phone-sized screen, so that list rows and pager pages exist as views. */
    public static <T extends View> T layout(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Measuring alone creates no rows; layout places them.
        list.layout(0, 0, 480, 800);
        return list;
    }
}
