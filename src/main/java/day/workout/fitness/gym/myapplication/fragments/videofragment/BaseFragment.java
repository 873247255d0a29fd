/*
 * Gives the video fragments a shared event-bus registration and a way to open an exercise's detail
 * screen behind an interstitial ad. The bus from EventBusUtils.getDefault() is registered in
 * onStart and released in onDestroy. openDetailScreen ignores taps that come too close together,
 * then either shows the app-wide interstitial or opens DetailActivity at once. It also leaves a
 * listener on the ad that opens the exercise and loads a fresh ad when the ad is closed; onDestroy
 * takes that listener back.
 */
package day.workout.fitness.gym.myapplication.fragments.videofragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import day.workout.fitness.gym.myapplication.ApolloApplication;
import day.workout.fitness.gym.myapplication.Utils.EventBusUtils;
import day.workout.fitness.gym.myapplication.activities.DetailActivity;
import day.workout.fitness.gym.myapplication.loader.AdsLoader;
import day.workout.fitness.gym.myapplication.model.Exercise;

public class BaseFragment extends Fragment {

    /**
     * Taken once in the constructor, so registration and unregistration use the same holder.
     */
    protected EventBusUtils.Holder eventBus;

    public BaseFragment() {
        eventBus = EventBusUtils.getDefault();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBusUtils.register(eventBus, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(eventBus, this);
        // The shared interstitial outlives this fragment: if its listener is still this fragment's,
        // the ad's own reload listener takes it back, so a later close opens nothing from here.
        if (adListener != null) {
            InterstitialAd interstitialAd = AdsLoader.getInstanceInterstitialAd(ApolloApplication.getInstance());
            if (interstitialAd.getAdListener() == adListener) interstitialAd.setAdListener(AdsLoader.adListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private long mLastClickTime;
    /**
     * The listener this fragment last put on the shared ad, kept so onDestroy can tell whether the
     * ad still points here.
     */
    private AdListener adListener;
    /**
     * Milliseconds; a tap counts only when more than this has passed since the previous tap.
     */
    private static final long MIN_CLICK_INTERVAL = 500;

    public void openDetailScreen(final Exercise exercise) {
        // uptimeMillis doesn't jump with wall-clock changes. The time is stored even for rejected
        // taps, so with taps at 1000, 1300 and 1900 the second (300 elapsed) is dropped and the
        // third (600 elapsed) passes.
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        mLastClickTime = currentClickTime;
        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return;
        }
        final InterstitialAd mInterstitialAd = AdsLoader.getInstanceInterstitialAd(ApolloApplication.getInstance());
        // When no ad is ready, the detail screen opens at once and no new load is started here;
        // the next load happens only after an ad closes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
            openActivity(exercise);
        }
        // Set on every call, replacing whatever listener an earlier tap or another fragment left,
        // so closing the ad opens only the latest exercise; after opening it, the ad reloads for
        // the next tap.
        mInterstitialAd.setAdListener(adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                openActivity(exercise);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    /**
     * Needs the fragment attached, since the intent is built from getContext() and started through
     * the host; the exercise travels as the "exercise" extra.
     */
    public void openActivity(Exercise exercise) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("exercise", exercise);
        startActivity(intent);
    }
}
