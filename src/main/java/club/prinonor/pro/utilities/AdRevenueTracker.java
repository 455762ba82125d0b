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
    private final NativeApiClient apiClient;
    private final AdUnitConfig adUnitConfig;

    public AdRevenueTracker(AnalyticsTracker analytics, NativeApiClient apiClient, AdUnitConfig adUnitConfig) {
        this.analytics = analytics;
        this.apiClient = apiClient;
        this.adUnitConfig = adUnitConfig;
    }

    /**
     * The same bundle goes to apiClient and to analytics. "provider" is left out when
     * responseInfo is null. AppMetrica reports a null currency or adapter name as "null".
     */
    public void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        double cpm = adValue.getValueMicros() / 1_000_000.0;
        Bundle adInfo = new Bundle();
        adInfo.putString("currency", adValue.getCurrencyCode());
        if (responseInfo != null) {
            adInfo.putString("provider", responseInfo.getMediationAdapterClassName());
        }
        apiClient.sendDeviceStatisticWithValue(adUnitConfig.getUuid(), adUnitConfig.getFcmToken(),
                "event2", cpm, adInfo, null, null);
        analytics.logEventWithParams("paid_ad_impression", adInfo);
    }
}
