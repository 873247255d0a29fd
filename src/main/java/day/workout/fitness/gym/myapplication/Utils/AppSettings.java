/*
 * Keeps a few user preferences (region code, theme flag, rated flag and list-update flag) in a
 * private preferences file named after the app package, reached through the inherited
 * getSettings(). Each setter writes with apply(), so getters see the new value at once while the
 * disk write happens later; each getter returns a fixed default when its key is absent.
 */
package day.workout.fitness.gym.myapplication.Utils;

import android.content.Context;

public class AppSettings extends SharedPreferencesService {
    public Context mContext;

    public AppSettings(Context context) {
        super(context, context.getPackageName());
        this.mContext = context;
    }

    public void setUpdate(boolean update) {
        getSettings().edit().putBoolean("updateList", update).apply();
    }

    public boolean isUpdate() {
        return getSettings().getBoolean("updateList", false);
    }

    public void setRegion(String region) {
        getSettings().edit().putString("Region", region).apply();
    }

    public String getRegion() {
        // Defaults to "us" when no region was stored, which matches the first code in Const's
        // country list.
        return getSettings().getString("Region", "us");
    }

    public void setTheme(boolean theme) {
        getSettings().edit().putBoolean("Theme", theme).apply();
    }

    /**
     * True makes DetailActivity use a black background with white text; the default false gives a
     * white background.
     */
    public boolean getTheme() {
        return getSettings().getBoolean("Theme", false);
    }

    public void savePageToken(String playlistId, String token) {

    }

    public void setRated(boolean rated) {
        getSettings().edit().putBoolean("isRated", rated).apply();
    }

    public boolean isRated() {
        return getSettings().getBoolean("isRated", false);
    }
}
