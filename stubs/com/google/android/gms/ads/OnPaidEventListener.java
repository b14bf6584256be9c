// Plain stand-in for Google Mobile Ads (OnPaidEventListener): told when an ad earns.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
