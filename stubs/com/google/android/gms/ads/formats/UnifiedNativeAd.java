// Stand-in for Google Mobile Ads (not served here): a blank native ad, with no assets and no
// mediation adapter.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class UnifiedNativeAd {
    private final ResponseInfo responseInfo = new ResponseInfo();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getMediationAdapterClassName() {
        return responseInfo.getMediationAdapterClassName();
    }

    public String getHeadline() {
        return "";
    }

    public String getAdvertiser() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public Image getIcon() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * The listener is dropped, so no paid event ever arrives, unlike the SDK.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void destroy() {
    }
}
