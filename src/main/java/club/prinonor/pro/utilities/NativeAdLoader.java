/*
 * Keeps at most one Google Mobile Ads native ad preloaded and hands it to callers as an inflated
 * view, queuing callers that arrive while no ad is ready. showNativeAd either serves the held ad
 * and at once loads a replacement, or queues the request. Each successful load serves one queued
 * request, and serving it starts the next load, so a queue drains one ad per load. Failed loads
 * are retried twice, and analytics events time each ad from its first request to its show attempt
 * and impression. The constructor initializes the ad SDKs before any load.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import club.prinonor.pro.App;
import club.prinonor.pro.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Класс для предварительной загрузки и отображения нативной рекламы
 *
 * Main aim of this class is to preload native ad
 * as soon as possible
 */
public class NativeAdLoader extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private UnifiedNativeAd nativeAd;
    /**
     * FIFO of callers waiting for an ad. Entries stay queued after a final failure until some
     * later load succeeds.
     */
    private Queue<Pair<NativeLoadListener, ViewGroup>> pendingRequests = new ArrayDeque<>();
    private int retryCount = 0;
    /**
     * True from loadNativeAd until a success or the final failure; showNativeAd starts a load only
     * while it is false.
     */
    private boolean loading = false;
    private Context context;
    /**
     * Stamped only on the first attempt of a load chain, so retries do not reset it. Example: a
     * request at t=0 that succeeds on its second retry at t=3000 and is shown at t=5000 logs 5000
     * ms.
     */
    private long requestTimeMillis;
    private long shownRequestTimeMillis;

    private final AnalyticsTracker analytics;
    private AdRevenueTracker revenueTracker;

    public NativeAdLoader(Context context) {
        this.context = context;

        analytics = ((App) context.getApplicationContext()).getAnalytics();
        this.revenueTracker = ((App) context.getApplicationContext()).getAdRevenueTracker();

        MobileAds.initialize(context);
        // Initialize the SDK before loading ads
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID")
                .build();
        MoPub.initializeSdk(context, sdkConfiguration, null);
    }

    public void preload() {
        // Loads only when no ad is held.
        if (nativeAd == null) {
            loadNativeAd();
        }
    }

    public void showNativeAd(NativeLoadListener loadListener, ViewGroup container) {
        Log.d("MegaCleaner", "getAdView");
        if (nativeAd != null) {
            // The next load resets requestTimeMillis; the impression reports this ad's request.
            shownRequestTimeMillis = requestTimeMillis;
            View nativeAdView = inflateAdView(container, nativeAd);

            Bundle params = new Bundle();
            params.putLong("time_since_request", System.currentTimeMillis() - requestTimeMillis);

            analytics.logEventWithParams("admob_native_show_attempt", params);

            loadListener.onNativeLoaded(nativeAdView, nativeAd);
            // Clearing the field hands this ad to the caller; the reload that follows fills it for
            // the next show.
            nativeAd = null;
            loadNativeAd();
        } else {
            pendingRequests.add(new Pair<>(loadListener, container));
            if (!loading) {
                // if we are not loading at the moment we should start it immediately.
                // otherwise request will be handled once ad loaded.
                loadNativeAd();
            }
        }
    }

    /**
     * Ads from mediation adapters matched by the class-name check use their own layout and put the
     * advertiser name in the title slot; all other ads put the headline there. The view is
     * inflated without attaching, so the caller adds it to the container.
     */
    private View inflateAdView(ViewGroup container, UnifiedNativeAd nativeAd) {
        View adView;
        UnifiedNativeAdView adRoot;
        if (nativeAd.getMediationAdapterClassName() != null && nativeAd.getMediationAdapterClassName().toLowerCase().contains("facebook")) {
            adView = LayoutInflater.from(context).inflate(R.layout.minimal_native_ad_facebook_layout, container, false);
            adRoot = adView.findViewById(R.id.m_native_ad_view);
            adRoot.setAdvertiserView(adRoot.findViewById(R.id.ad_title));
            ((TextView) adRoot.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        } else {
            adView = LayoutInflater.from(context).inflate(R.layout.minimal_native_app_install_ad, container, false);
            adRoot = (UnifiedNativeAdView) adView;
            adRoot.setHeadlineView(adRoot.findViewById(R.id.ad_title));
            ((TextView) adRoot.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        adRoot.setMediaView(adRoot.findViewById(R.id.ad_media));
        adRoot.setCallToActionView(adRoot.findViewById(R.id.btn_call_to_install));
        // An empty call to action hides the button instead of showing blank text.
        if (!TextUtils.isEmpty(nativeAd.getCallToAction())) {
            ((Button) adRoot.getCallToActionView()).setText(nativeAd.getCallToAction());
        } else {
            adRoot.getCallToActionView().setVisibility(View.GONE);
        }
        adRoot.setIconView(adRoot.findViewById(R.id.ad_app_icon));
        if (nativeAd.getIcon() != null) {
            ((ImageView) adRoot.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        adRoot.setAdChoicesView(adRoot.findViewById(R.id.adChoicesView));
        // Called after every asset view is assigned, so the ad is registered with the finished
        // view.
        adRoot.setNativeAd(nativeAd);
        return adView;
    }

    private void loadNativeAd() {
        // Retries keep the original request time and log no new load attempt.
        if (retryCount == 0) {
            requestTimeMillis = System.currentTimeMillis();
            analytics.logEvent("admob_native_load_attempt");
        }
        loading = true;
        // A new AdLoader is built for each attempt, and this object receives both the loaded ad
        // and the failure and impression callbacks.
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.ad_unit_id_native))
                .forUnifiedNativeAd(this)
                .withAdListener(this)
                .withNativeAdOptions(new NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build())
                .build();
        adLoader.loadAd(AdRequestFactory.buildAdRequest(context).build());
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        retryCount = 0;
        loading = false;
        Log.d("MegaCleaner", "onNativeLoad");
        nativeAd = unifiedNativeAd;
        // The lambda captures this ad instance, because the field is cleared when the ad is shown
        // and replaced by the next load.
        nativeAd.setOnPaidEventListener(value -> reportPaidEvent(unifiedNativeAd, value));

        // Serves one waiting request; showNativeAd then clears the field and loads again for the
        // next one.
        if (!pendingRequests.isEmpty()) {
            Pair<NativeLoadListener, ViewGroup> request = pendingRequests.poll();
            showNativeAd(request.first, request.second);
        }
    }

    private void reportPaidEvent(UnifiedNativeAd unifiedNativeAd, AdValue value) {
        revenueTracker.onPaidEvent(value, unifiedNativeAd.getResponseInfo());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Bundle params = new Bundle();
        params.putInt("error_code", errorCode);
        analytics.logEventWithParams("admob_failed_load_native", params);

        // Up to two retries, so three loads in all; an invalid-request error is never retried.
        // Clearing retryCount and loading afterwards lets the next showNativeAd or preload start a
        // fresh chain with a new request time.
        if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST && retryCount < 2) {
            retryCount++;
            loadNativeAd();
            Log.d("PrinoNor", "Retrying to load native ad " + retryCount + " time");
        } else {
            retryCount = 0;
            loading = false;
            Log.d("PrinoNor", "Wasn't able to load native ad at all");
        }
    }

    /**
     * Logs native impression event
     */
    @Override
    public void onAdImpression() {
        Bundle params = new Bundle();
        // Uses the time saved when the ad was shown, since requestTimeMillis may already belong to
        // the next load.
        params.putLong("time_since_request",  System.currentTimeMillis() - shownRequestTimeMillis);
        analytics.logEventWithParams("admob_native_shown", params);
    }

    public interface NativeLoadListener {
        void onNativeLoaded(View adContainer, UnifiedNativeAd nativeAd);
    }
}
