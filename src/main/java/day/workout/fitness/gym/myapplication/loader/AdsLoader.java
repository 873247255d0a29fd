package day.workout.fitness.gym.myapplication.loader;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import day.workout.fitness.gym.myapplication.R;

/**
 * Keeps a single interstitial for the whole process. countBanner counts reload attempts since the
 * last successful load.
 */
public class AdsLoader {
    static int countBanner;
    private static g mInterstitialAd;

    /**
     * Only the first call creates, configures and loads the ad. Later calls return the same
     * instance and ignore their context argument.
     */
    public static g getInstanceInterstitialAd(Context context) {
        if (mInterstitialAd == null) {
            mInterstitialAd = new g(context);
            mInterstitialAd.a(context.getResources().getString(R.string.interstitial_id));
            c_2 adRequest = new c_2.a_2().a();
            mInterstitialAd.a(adRequest);
            countBanner = 0;
            mInterstitialAd.a(adListener);
        }
        return mInterstitialAd;
    }

    // Reloads the interstitial after a failure or close, at most five times until one loads again.
    static a_2 adListener = new a_2() {
        @Override
        public void onAdLoaded() {
            // A successful load resets the retry budget. For example, after 5 failed attempts and
            // then one success, five more reloads are allowed.
            countBanner = 0;
        }

        @Override
        public void onAdFailedToLoad(int i) {
            if (countBanner < 5) {
                ++countBanner;
                c_2 adRequest1 = new c_2.a_2().a();
                mInterstitialAd.a(adRequest1);
                mInterstitialAd.a(adListener);
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            if (countBanner < 5) {
                ++countBanner;
                c_2 adRequest1 = new c_2.a_2().a();
                mInterstitialAd.a(adRequest1);
                mInterstitialAd.a(adListener);
            }
        }

        @Override
        public void onAdLeftApplication() {
        }
    };

}
