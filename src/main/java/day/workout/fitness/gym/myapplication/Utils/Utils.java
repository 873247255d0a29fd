package day.workout.fitness.gym.myapplication.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import day.workout.fitness.gym.myapplication.model.localjson.ChannelJsonItem;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class Utils {

    /**
     * Reads the first thermal zone (millidegrees Celsius); a device that does not expose it counts
     * as cool.
     */
    public static boolean isCpuCool() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/thermal/thermal_zone0/temp"))) {
            // The file holds millidegrees, so 45000 is 45 °C. For example, a reading of 52000
            // counts as hot and 44000 as cool.
            return Integer.parseInt(reader.readLine().trim()) < 45000;
        } catch (IOException | RuntimeException e) {
            return true;
        }
    }

    /**
     * The channel list shipped in assets/channels.json, or null when it cannot be read.
     */
    public static ChannelJsonItem loadChannelListLocal(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("channels.json"), "UTF-8")) {
            return new Gson().fromJson(reader, ChannelJsonItem.class);
        } catch (IOException e) {
            return null;
        }
    }

    public static void showImageFromUrlIntoView(Context context, String url, ImageView imageView, int position) {
        Glide.with(context).load(url).into(imageView);
    }
}
