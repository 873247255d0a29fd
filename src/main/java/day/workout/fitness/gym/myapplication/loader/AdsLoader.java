/*
 * Keeps one shared interstitial ad for the whole app. The first getInstanceInterstitialAd call
 * creates it, starts loading it and attaches adListener. Later calls return the same object, and
 * the listener then reloads it as failures and closes occur.
 */
package day.workout.fitness.gym.myapplication.loader;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import day.workout.fitness.gym.myapplication.R;

public class AdsLoader {
    /**
     * Counts reloads since the last successful load. For example, after five failed loads in a row
     * it reaches 5, and no further reload is requested until onAdLoaded resets it.
     */
    static int countBanner;
    private static InterstitialAd mInterstitialAd;

    /**
     * The context is used only on the first call to build and load the ad. Later callers get the
     * existing instance whatever context they pass.
     */
    public static InterstitialAd getInstanceInterstitialAd(Context context) {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            // The counter restarts whenever a new ad object is created.
            countBanner = 0;
            mInterstitialAd.setAdListener(adListener);
        }
        return mInterstitialAd;
    }

    // Reloads the interstitial after a failure or close, at most five times until one loads again.
    public static AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            // A successful load makes the full five retries available again.
            countBanner = 0;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if (countBanner < 5) {
                ++countBanner;
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(adListener);
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            // A close also counts toward the five, just like a failed load.
            if (countBanner < 5) {
                ++countBanner;
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(adListener);
            }
        }

        @Override
        public void onAdLeftApplication() {
        }
    };

}
