package day.workout.fitness.gym.myapplication.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.R;
import day.workout.fitness.gym.myapplication.Utils.AppSettings;
import day.workout.fitness.gym.myapplication.Utils.EventBusUtils;
import day.workout.fitness.gym.myapplication.Utils.ObjectSerializer;
import day.workout.fitness.gym.myapplication.activities.MainActivity;
import day.workout.fitness.gym.myapplication.customviews.CustomTextView;
import day.workout.fitness.gym.myapplication.customviews.ScalableImageView;
import day.workout.fitness.gym.myapplication.model.Country;
import day.workout.fitness.gym.myapplication.model.Exercise;
import day.workout.fitness.gym.myapplication.model.eventbus.UpdateTheme;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static day.workout.fitness.gym.myapplication.AppHost.idle;
import static day.workout.fitness.gym.myapplication.AppHost.layout;
import static day.workout.fitness.gym.myapplication.AppHost.startApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndUtilsTest {

    @Test
    public void countryDialogHandsTheTappedCountryToItsListener() {
        MainActivity main = startApp();
        final List<Country> picked = new ArrayList<>();
        CountryDialog dialog = new CountryDialog(main);
        dialog.setListener(new CountryDialog.selectedItemListener() {
            @Override
            public void onSelectedItem(Country country) {
                picked.add(country);
            }
        });
        dialog.show();
        idle();
        RecyclerView countries = layout(dialog.rcvCountry);
        assertEquals(17, countries.getAdapter().getItemCount());
        assertEquals("United Kingdom", ((TextView) countries.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());
        countries.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("United Kingdom", picked.get(0).getName());
    }

    @Test
    public void privacyPolicyDialogShowsThePolicy() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(startApp());
        dialog.show();
        idle();
        View content = dialog.findViewById(android.R.id.content);
        assertTrue(dialog.isShowing());
        assertEquals(main().getString(R.string.privacy_policy), text(content));
    }

    @Test
    public void settingsPersistAcrossInstances() {
        AppSettings settings = new AppSettings(main());
        assertEquals("us", settings.getRegion());
        assertFalse(settings.getTheme());
        settings.setRegion("vn");
        settings.setTheme(true);
        settings.setRated(true);
        settings.setUpdate(true);
        AppSettings again = new AppSettings(main());
        assertEquals("vn", again.getRegion());
        assertTrue(again.getTheme());
        assertTrue(again.isRated());
        assertTrue(again.isUpdate());
    }

    @Test
    public void objectSerializerRoundTripsAndEncodesNibblesAsLetters() {
        Exercise exercise = new Exercise("Plank", "abs", "abs_plank", "Hold it.");
        Exercise back = (Exercise) ObjectSerializer.deserialize(ObjectSerializer.serialize(exercise));
        assertEquals("Plank", back.getExercise());
        assertEquals("Hold it.", back.getGuide());
        assertEquals("dm", ObjectSerializer.encodeBytes(new byte[]{0x3C}));
        assertArrayEquals(new byte[]{(byte) 0xF0, 0x3C}, ObjectSerializer.decodeBytes("padm"));
        assertEquals("", ObjectSerializer.serialize(null));
        assertNull(ObjectSerializer.deserialize(""));
        assertNull(ObjectSerializer.deserialize("zz"));
    }

    @Test
    public void eventBusUtilsRegistersOnceAndStopsDeliveringAfterUnregister() {
        Subscriber subscriber = new Subscriber();
        EventBusUtils.Holder holder = EventBusUtils.register(subscriber);
        EventBusUtils.register(holder, subscriber);
        holder.post(new UpdateTheme(true));
        assertEquals(1, subscriber.received.size());
        EventBusUtils.unregister(subscriber);
        EventBusUtils.unregister(subscriber);
        EventBusUtils.post(new UpdateTheme(false));
        assertEquals(1, subscriber.received.size());
        // Nothing to subscribe with: the failure is logged, not thrown.
        EventBusUtils.register(new Object());
    }

    @Test
    public void scalableImageViewKeepsTheImageRatioAlongTheFreeSide() {
        ScalableImageView image = new ScalableImageView(main());
        image.setImageResource(R.drawable.legs_squat);
        image.setAdjustViewBounds(true);
        int width = image.getDrawable().getIntrinsicWidth() * 2;
        image.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        assertEquals(width, image.getMeasuredWidth());
        assertEquals(image.getDrawable().getIntrinsicHeight() * 2, image.getMeasuredHeight());
    }

    @Test
    public void customTextViewUsesTheAppFont() {
        assertSame(ApolloApplication.getInstance().getCustomFont(), new CustomTextView(main()).getTypeface());
    }

    public static class Subscriber {
        final List<UpdateTheme> received = new ArrayList<>();

        @Subscribe
        public void onEvent(UpdateTheme event) {
            received.add(event);
        }
    }

    private static ApolloApplication main() {
        return ApolloApplication.getInstance();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            builder.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }
}
