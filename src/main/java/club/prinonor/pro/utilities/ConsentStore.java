/*
 * Persists whether the user gave consent as one boolean in private preferences; a value never set
 * reads as false, which AdRequestFactory treats as no consent.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentStore {

    public static void setConsent(Context context, boolean consent) {
        getConsentPrefs(context).edit().putBoolean("consent_was_given", consent).apply();
    }

    public static boolean hasConsent(Context context) {
        return getConsentPrefs(context).getBoolean("consent_was_given", false);
    }

    private static SharedPreferences getConsentPrefs(Context context) {
        return context.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }
}
