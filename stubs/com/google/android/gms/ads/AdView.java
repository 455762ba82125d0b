// Stand-in for Google Mobile Ads (not served here): a banner view that is filled with a blank ad,
// told on the main looper, that shows as a grey strip. It reports no paid event of its own; a test may hand one to its
// listener. A destroyed view loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        // Every load succeeds one main-looper turn later, and no failure, impression or paid event
        // is reported, unlike the SDK.
        mainHandler.post(() -> {
            responseInfo = new ResponseInfo();
            setBackgroundColor(Color.LTGRAY);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        responseInfo = null;
        destroyed = true;
    }
}
