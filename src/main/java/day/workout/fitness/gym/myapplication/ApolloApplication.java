package day.workout.fitness.gym.myapplication;

import android.app.Application;
import android.graphics.Typeface;

import day.workout.fitness.gym.myapplication.Utils.AppSettings;

/**
 * The application: a process-wide handle on the settings and the app's font.
 */
public class ApolloApplication extends Application {

    private static ApolloApplication instance;
    private AppSettings appSettings;
    private Typeface customFont;

    public static ApolloApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line has run; DatabaseAdapter.getInstant() reads
        // it, so no database work can start before onCreate.
        instance = this;
        appSettings = new AppSettings(this);
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * Loaded from assets once, on first use.
     */
    public Typeface getCustomFont() {
        // Cached, so the asset is read once per process and every caller shares one Typeface.
        if (customFont == null) {
            customFont = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
        }
        return customFont;
    }
}
