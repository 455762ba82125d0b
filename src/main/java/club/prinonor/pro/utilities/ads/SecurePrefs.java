/*
 * Reads and writes two values in the app-private "secure_prefs" SharedPreferences file. The
 * setters are package-private, so only code in this package can change them.
 */
package club.prinonor.pro.utilities.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The subscription flag and the purchase status JSON, kept on the device. Only BillingManager's
 * purchase processing sets the flag.
 */
public class SecurePrefs {

    private final SharedPreferences prefs;

    public SecurePrefs(Context context) {
        prefs = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    public boolean getFlag() {
        // Returns false until a value has been stored.
        return prefs.getBoolean("subscribed", false);
    }

    void setFlag(boolean subscribed) {
        // apply writes to disk asynchronously, but reads through these preferences see the new
        // value at once.
        prefs.edit().putBoolean("subscribed", subscribed).apply();
    }

    public String getPurchaseStatus() {
        // Returns an empty string, not null, when no status has been stored.
        return prefs.getString("purchase_status", "");
    }

    void setPurchaseStatus(String json) {
        prefs.edit().putString("purchase_status", json).apply();
    }
}
