/*
 * Opens a private SharedPreferences file by name once, at construction, and hands subclasses the
 * preferences and editors. The context is held only weakly, so getContext can return null once it
 * is collected.
 */
package day.workout.fitness.gym.myapplication.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class SharedPreferencesService {

    private WeakReference<Context> context;
    private SharedPreferences settings;

    public SharedPreferencesService(Context context, String name) {
        this.context = new WeakReference<>(context);
        settings = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEditor() {
        return settings.edit();
    }

    protected SharedPreferences getSettings() {
        return settings;
    }

    protected Context getContext() {
        return context.get();
    }

}
