// Plain stand-in for Google Mobile Ads (ResponseInfo): a plain ad is served by no mediation adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
