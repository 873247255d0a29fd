// Stand-in for Google Mobile Ads (not served here): there is no ad service to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
