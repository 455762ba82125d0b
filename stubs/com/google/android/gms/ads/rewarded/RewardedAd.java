// Stand-in for Google Mobile Ads (not served here): a rewarded ad that is filled with a blank ad on
// the main looper; shown, it grants its reward and closes at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private ResponseInfo responseInfo;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        // Always loads on the next main-looper turn with no request, unlike Google Mobile Ads,
        // which can call onRewardedAdFailedToLoad.
        mainHandler.post(() -> {
            loaded = true;
            responseInfo = new ResponseInfo();
            callback.onRewardedAdLoaded();
        });
    }

    /**
     * Nothing is displayed here, and a reward of 1 comes at once, whereas Google Mobile Ads
     * rewards only after the ad is watched.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        mainHandler.post(() -> {
            callback.onUserEarnedReward(new RewardItem() {
                @Override
                public String getType() {
                    return "reward";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
            callback.onRewardedAdClosed();
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
