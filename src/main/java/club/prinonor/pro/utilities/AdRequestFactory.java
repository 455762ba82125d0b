/*
 * Builds an AdMob request that asks for non-personalized ads unless consent is stored, and
 * registers two test devices.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public static AdRequest.Builder buildAdRequest(Context context) {
        Bundle extras = new Bundle();
        // With no stored consent, "npa" set to "1" in the AdMobAdapter extras requests
        // non-personalized ads.
        if (!ConsentStore.hasConsent(context)) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("29C5AE01E2F9F830E9EC3EEC54B43886");
    }
}
