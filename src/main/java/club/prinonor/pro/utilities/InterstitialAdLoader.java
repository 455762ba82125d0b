/*
 * Loads and shows one full-screen Google Mobile Ads interstitial for a host, and reports paid
 * events to the app's revenue tracker and failures and timeouts to analytics. loadInterstitial is
 * the entry point. It stores the caller's listener and show-after-load flag, then starts a load
 * when none is loaded or in progress, or shows at once when an ad is ready. The ad callbacks then
 * show the ad, retry a failed load or report failure. Each close preloads the next ad with no
 * listener.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import club.prinonor.pro.App;
import club.prinonor.pro.activities.BackPressHandler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

public class InterstitialAdLoader extends AdListener {

    /**
     * Read by onAdLoaded and by retries, and set by each loadInterstitial call that passes the
     * host check.
     */
    private boolean showAfterLoaded;
    private InterstitialListener listener;

    private BackPressHandler host;

    private InterstitialAd interstitialAd;
    private String adUnitId;
    private Context context;
    /**
     * Failed loads retried so far. It is cleared only in onAdLoaded; once it reaches 3, the next
     * failure is reported instead of retried.
     */
    private int retryCount = 0;

    private static final long adTimeoutMillis = TimeUnit.SECONDS.toMillis(10);
    /**
     * Bound to the constructing thread's looper. It carries only timeout callbacks, so
     * removeCallbacksAndMessages(null) cancels every pending timeout at once.
     */
    private Handler handler = new Handler();
    private final AnalyticsTracker analytics;
    private AdRevenueTracker revenueTracker;

    public InterstitialAdLoader(Context context, BackPressHandler host, String adUnitId) {
        this.host = host;
        this.adUnitId = adUnitId;
        this.context = context;

        this.analytics = ((App) context.getApplicationContext()).getAnalytics();
        this.revenueTracker = ((App) context.getApplicationContext()).getAdRevenueTracker();

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setOnPaidEventListener(this::reportPaidEvent);
        interstitialAd.setAdUnitId(adUnitId);
        // Preloads without showing; this call also has to pass the host check in loadInterstitial.
        loadInterstitial(false, null);
    }

    private void reportPaidEvent(AdValue value) {
        revenueTracker.onPaidEvent(value, interstitialAd.getResponseInfo());
    }

    public void loadInterstitial(boolean showOnLoaded, InterstitialListener interstitialListener) {
        Log.d("CleanMaster", "loadInterstitial(), showAfterLoaded=" + showOnLoaded +
            " adUnit=" + adUnitId);

        // When the host check fails nothing is stored or loaded, so listener and showAfterLoaded
        // keep their earlier values.
        if (!host.consumeBackPress()) {
            Log.d("CleanMaster", "loadInterstitial() called out of Lifecycle");
            return;
        }

        listener = interstitialListener;
        showAfterLoaded = showOnLoaded;

        if (showOnLoaded) {
            // Logs a timeout event if no ad loads within 10 seconds. onAdLoaded, the final failure
            // or a show from an ad already loaded clears it.
            handler.postDelayed(this::logInterstitialTimeout, adTimeoutMillis);
        }

        // While a load is in progress only the flag and listener change, and onAdLoaded later
        // decides whether to show. A ready ad with showOnLoaded false stays loaded for a later
        // call.
        if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            AdRequest adRequest = AdRequestFactory.buildAdRequest(context).build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(this);
        } else {
            if (interstitialAd.isLoaded() && showOnLoaded) {
                handler.removeCallbacksAndMessages(null);
                showInterstitial();
                interstitialAd.setAdListener(this);
            }
        }
    }

    private void logInterstitialTimeout() {
        Bundle bundle = new Bundle();
        bundle.putString("ad_unit_id", adUnitId);
        analytics.logEventWithParams("interstitial_timeout", bundle);
    }

    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            Log.d("CleanMaster", "displayInterstitial");
            if (listener != null) {
                listener.onBeforeShow();
            }
            // If the host check fails after onBeforeShow, a close is simulated 100 ms later so the
            // caller still gets onClosed and the next ad is preloaded.
            if (host.consumeBackPress()) {
                interstitialAd.show();
            } else {
                new Handler().postDelayed(this::handleAdClosed, 100);
            }
        } else {
            // No ad is loaded yet, so this starts or joins a load that shows the ad once it
            // arrives.
            loadInterstitial(true, listener);
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("CleanMaster", "onInterAdLoaded");
        retryCount = 0;
        handler.removeCallbacksAndMessages(null);
        if (showAfterLoaded) {
            showInterstitial();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("CleanMaster", "onInterAdFailed");

        Bundle bundle = new Bundle();
        bundle.putInt("error_code", errorCode);
        analytics.logEventWithParams("failed_load_inter", bundle);

        // Detached here; a retry attaches it again through loadInterstitial.
        interstitialAd.setAdListener(null);

        ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline: no retry.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }

        // Example: three retryable failures raise retryCount to 3 and trigger three reloads. A
        // fourth failure, or any invalid-request error, cancels the timeout and calls
        // onLoadFailed. Each retry passes the host check again and posts another timeout when
        // showing was requested.
        if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST && retryCount < 3) {
            retryCount++;
            loadInterstitial(showAfterLoaded, listener);
            Log.d("MegaCleaner", "Retrying to load ad " + retryCount + " time");
        } else {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onLoadFailed();
            }
            Log.d("MegaCleaner", "Wasn't able to load ad at all");
        }
    }

    @Override
    public void onAdClosed() {
        Log.d("MegaCleaner", "onInterAdClosed");
        handleAdClosed();
    }

    private void handleAdClosed() {
        if (listener != null) {
            listener.onClosed();
        }
        // Detached before the next ad is preloaded; that load starts with no listener and no
        // automatic show.
        interstitialAd.setAdListener(null);
        loadInterstitial(false, null);
    }

    public interface InterstitialListener {
        void onClosed();

        void onLoadFailed();

        void onBeforeShow();
    }
}
