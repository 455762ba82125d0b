// Stand-in for Google Mobile Ads (not served here): the stand-in's ads come from no mediation adapter.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
