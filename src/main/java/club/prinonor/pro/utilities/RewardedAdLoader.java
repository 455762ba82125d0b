/*
 * Keeps a single rewarded ad and its loading state for one activity. load starts a request, and
 * when showAfterLoaded is set the load callback calls show. Failed loads go through onLoadFailed,
 * which either reloads or gives up. show reports the outcome to the callback it captured and then
 * starts the next load. All paths share showAfterLoaded and callback, so the latest call to load
 * or showRewardedAd decides whether a pending ad is shown and who hears the result.
 */
package club.prinonor.pro.utilities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import club.prinonor.pro.App;
import club.prinonor.pro.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps one rewarded ad loaded for the host, in the form of InterstitialAdLoader: failed loads are
 * retried a bounded number of times, and the next ad is loaded after each show.
 */
public class RewardedAdLoader {

    private final Activity activity;
    private final AnalyticsTracker analytics;
    private final AdRevenueTracker revenueTracker;
    private RewardedAd rewardedAd;
    private boolean loading;
    private boolean showAfterLoaded;
    private RewardedAdCallback callback;
    private int retryCount = 0;

    public RewardedAdLoader(Activity activity) {
        this.activity = activity;
        // The application context must be App; any other application class throws
        // ClassCastException here.
        this.analytics = ((App) activity.getApplicationContext()).getAnalytics();
        this.revenueTracker = ((App) activity.getApplicationContext()).getAdRevenueTracker();
    }

    public boolean isLoaded() {
        // The ad object is kept from the moment its load starts, so a non-null rewardedAd alone
        // does not mean an ad is ready.
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    /**
     * Loads an ad unless one is loaded or loading; with showOnLoaded it is shown once loaded and
     * the callback hears the outcome.
     */
    public void load(boolean showOnLoaded, RewardedAdCallback rewardedAdCallback) {
        // Both fields are set before the early return. A call made while a load is in flight
        // therefore changes whether that load shows its ad and which callback hears about it.
        showAfterLoaded = showOnLoaded;
        callback = rewardedAdCallback;
        if (isLoaded() || loading) {
            return;
        }
        loading = true;
        RewardedAd ad = new RewardedAd(activity, activity.getString(R.string.adUnitId_rewarded));
        ad.setOnPaidEventListener(value -> revenueTracker.onPaidEvent(value, ad.getResponseInfo()));
        // Stored at once so that show and isLoaded work on this object when its load callback
        // fires.
        rewardedAd = ad;
        ad.loadAd(AdRequestFactory.buildAdRequest(activity).build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Both callbacks clear loading first, so a reload from onLoadFailed or a later
                // load call is not turned away as already loading.
                loading = false;
                retryCount = 0;
                if (showAfterLoaded) {
                    show();
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                loading = false;
                onLoadFailed(errorCode);
            }
        });
    }

    private void onLoadFailed(int errorCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", errorCode);
        analytics.logEventWithParams("failed_load_rewarded", bundle);
        // Up to 3 retries, none for an invalid request.
        if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST && retryCount < 3) {
            // Retries start at once with the same show flag and callback. The first failure moves
            // the count from 0 to 1, and the fourth failure in a row, with the count at 3, takes
            // the else branch, so one ad gets at most four attempts.
            retryCount++;
            load(showAfterLoaded, callback);
        } else {
            // Reset so the next load after giving up again has the full set of retries. The
            // callback hears onFailed only when a show was waiting.
            retryCount = 0;
            if (showAfterLoaded && callback != null) {
                callback.onFailed();
            }
        }
    }

    /**
     * Shows the loaded ad. Without one, loadIfMissing loads one and shows it when it arrives;
     * otherwise the callback hears onFailed at once.
     */
    public void showRewardedAd(boolean loadIfMissing, RewardedAdCallback rewardedAdCallback) {
        callback = rewardedAdCallback;
        if (isLoaded()) {
            show();
        } else if (loadIfMissing) {
            // If a load is already running, this only marks it to be shown on arrival.
            load(true, rewardedAdCallback);
        } else {
            rewardedAdCallback.onFailed();
        }
    }

    private void show() {
        // Captured now because any later load call, including the load(false, null) these handlers
        // make, can replace callback while the ad is on screen.
        final RewardedAdCallback current = callback;
        // A one-element array so the anonymous callback can set the flag. It stays false unless
        // onUserEarnedReward fires before the close.
        final boolean[] rewarded = {false};
        // Cleared so that a load finishing later does not show an ad nobody asked for.
        showAfterLoaded = false;
        Log.d("PrinoNor", "show rewarded ad");
        rewardedAd.show(activity, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                rewarded[0] = true;
            }

            @Override
            public void onRewardedAdClosed() {
                if (current != null) {
                    // A close after the reward reports true; a close without it reports false.
                    current.onResult(rewarded[0]);
                }
                // Starts the next ad with no show pending and no callback.
                load(false, null);
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                if (current != null) {
                    current.onFailed();
                }
                load(false, null);
            }
        });
    }

    public interface RewardedAdCallback {
        void onResult(boolean wasRewarded);

        void onFailed();
    }
}
