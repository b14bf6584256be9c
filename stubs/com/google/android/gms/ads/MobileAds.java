// Plain stand-in for Google Mobile Ads (MobileAds): initialising completes at once; there is no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
