package club.prinonor.pro.utilities;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import club.prinonor.pro.utilities.nativelibs.NativeApiClient;

/**
 * Class to record events, analytics with ad revenue.
 */
public class AdRevenueTracker {
    private final AnalyticsTracker analytics;
    private final NativeApiClient eventLogger;
    private final AdUnitConfig adUnitConfig;

    public AdRevenueTracker(AnalyticsTracker analytics, NativeApiClient eventLogger, AdUnitConfig adUnitConfig) {
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.adUnitConfig = adUnitConfig;
    }

    /**
     * The same bundle goes to eventLogger and to analytics. "provider" is left out when
     * responseInfo is null. AppMetrica reports a null currency or adapter name as "null".
     */
    public void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        double cpm = adValue.getValueMicros() / 1_000_000.0;
        Bundle adInfo = new Bundle();
        adInfo.putString("currency", adValue.getCurrencyCode());
        if (responseInfo != null) {
            adInfo.putString("provider", responseInfo.getMediationAdapterClassName());
        }
        eventLogger.sendDeviceStatisticWithValue(adUnitConfig.getAppId(), adUnitConfig.getAdUnitId(),
                "event2", cpm, adInfo, null, null);
        analytics.logEventWithParams("paid_ad_impression", adInfo);
    }
}
