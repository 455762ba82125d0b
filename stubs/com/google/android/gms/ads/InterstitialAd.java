// Stand-in for Google Mobile Ads (not served here): each load is filled with a blank ad, told on
// the main looper; a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loading;
    private boolean loaded;
    private ResponseInfo responseInfo;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            loaded = true;
            responseInfo = new ResponseInfo();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        // The ad closes at once, even when nothing is loaded, and no impression or paid event is
        // reported, unlike the SDK's full-screen ad.
        loaded = false;
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
