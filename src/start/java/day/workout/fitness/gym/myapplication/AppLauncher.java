/*
 * Runs as one Robolectric test that boots the app as the home screen would: it resolves the
 * package's launch intent, builds that activity, then builds the activity it started and drains
 * the main looper. With the tab property set, it clicks that index among the children of the
 * bottom bar's first child. It then lays the window out at 480×800, prints the title and a text
 * dump of bars, page tabs and list rows, and saves the drawing as a PNG.
 */
package day.workout.fitness.gym.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import day.workout.fitness.gym.myapplication.customviews.CustomBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, then the activity it
 * starts; prints what the screen shows and writes target/screen.png. -Dtab=N taps bottom tab N.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume; the class comes from the
        // launch intent, so whatever the manifest marks as launcher is what runs.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Null when the launcher activity started nothing, in which case the print below throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", finishing: " + splash.isFinishing()
                + ", which started " + next.getComponent().getShortClassName());
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs the tasks already posted to the main looper, so posted work has happened before the
        // tab click and the dump.
        shadowOf(Looper.getMainLooper()).idle();
        String tab = System.getProperty("tab");
        if (tab != null && !tab.isEmpty()) {
            CustomBottomBar bottomBar = (CustomBottomBar) activity.findViewById(R.id.bottomBar);
            // The tab views are the children of the bar's first child, in order; a non-numeric tab
            // value throws NumberFormatException.
            ViewGroup navigation = (ViewGroup) bottomBar.getChildAt(0);
            navigation.getChildAt(Integer.parseInt(tab)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        // An exact 480×800 measure and layout give every view a size, so list rows exist as
        // children and the drawing fills the bitmap of the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        print(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Prints the bottom bar's labels, the page tabs and the shown rows of each list. */
    private static void print(View view, String indent) {
        // A hidden or gone view prints nothing, and neither does anything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Bars and page tabs print as one line of all their texts, without descending further.
        if (view instanceof CustomBottomBar || view instanceof SmartTabLayout) {
            System.out.println((view instanceof CustomBottomBar ? "Bottom bar:" : "Page tabs:") + texts(view));
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Only rows attached after layout are printed, not the whole adapter; each is labelled
            // with its adapter position, e.g. "Row 1: [Squat] [legs]".
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Row " + list.getChildAdapterPosition(list.getChildAt(i)) + ":" + texts(list.getChildAt(i)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A visible TextView with text gives " [text]"; a hidden or empty one gives nothing.
            return view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0 ? " [" + ((TextView) view).getText() + "]" : "";
        }
        StringBuilder builder = new StringBuilder();
        // The instanceof test in the condition makes a view that is neither a TextView nor a
        // ViewGroup yield an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }
}
