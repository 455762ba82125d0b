package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentPrefs {
    public static void setConsentGiven(Context context, boolean consent) {
        getPrefs(context).edit().putBoolean("consent_was_given", consent).apply();
    }
    public static boolean isConsentGiven(Context context) {
        return getPrefs(context).getBoolean("consent_was_given", false);
    }
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }
}
