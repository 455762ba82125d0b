/*
 * Keeps per-purchase-token flags and persists them as JSON in SecurePrefs, so verified and valid
 * states survive restarts. Entries are loaded once in the constructor and the whole set is
 * rewritten on every mark. The processed set is held only in memory.
 */
package club.prinonor.pro.utilities.ads;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PurchaseCache {

    /**
     * Keyed by purchase token; when the loaded JSON holds the same token twice, the later entry
     * wins.
     */
    private final Map<String, Entry> entries = new HashMap<>();
    /**
     * Never saved, so after a restart every token counts as unprocessed again.
     */
    private final Set<String> processedTokens = new HashSet<>();
    private final Gson gson = new Gson();
    private final SecurePrefs preferences;

    /**
     * Serialized with short field keys; renaming a SerializedName value would drop the stored
     * flags on the next load.
     */
    static class Entry {
        @SerializedName("pt")
        String purchaseToken;
        @SerializedName("vf")
        boolean valid;
        @SerializedName("sts")
        boolean verified;

        public Entry(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }
    }

    /**
     * Nothing is loaded when the stored string is null or empty.
     */
    public PurchaseCache(SecurePrefs preferences) {
        this.preferences = preferences;
        String json = preferences.getPurchaseStatus();
        if (!TextUtils.isEmpty(json)) loadEntries(json);
    }

    /**
     * Unknown tokens report false.
     */
    public boolean isVerified(String purchaseToken) {
        return entries.containsKey(purchaseToken) && entries.get(purchaseToken).verified;
    }

    /**
     * Creates the entry when it is missing and keeps its other flag, then persists all entries at
     * once.
     */
    public void markVerified(String purchaseToken) {
        Entry entry = entries.get(purchaseToken);
        if (entry == null) entry = new Entry(purchaseToken);
        entry.verified = true;
        entries.put(purchaseToken, entry);
        save();
    }

    public void markValid(String purchaseToken) {
        Entry entry = entries.get(purchaseToken);
        if (entry == null) entry = new Entry(purchaseToken);
        entry.valid = true;
        entries.put(purchaseToken, entry);
        save();
    }

    public boolean isProcessed(String purchaseToken) {
        return processedTokens.contains(purchaseToken);
    }

    public void markProcessed(String purchaseToken) {
        processedTokens.add(purchaseToken);
    }

    /**
     * Builds a fresh set on each call, so callers cannot change the cache through it.
     */
    public Set<String> getValidTokens() {
        Set<String> verifiedTokens = new HashSet<>();
        for (Entry entry : entries.values()) {
            if (entry.valid) verifiedTokens.add(entry.purchaseToken);
        }
        return verifiedTokens;
    }

    /**
     * Expects a JSON array of entries, the same shape that save writes.
     */
    private void loadEntries(String json) {
        Type type = new TypeToken<List<Entry>>(){}.getType();
        List<Entry> list = gson.fromJson(json, type);
        for (Entry entry : list) {
            entries.put(entry.purchaseToken, entry);
        }
    }

    /**
     * Writes every entry, not just the changed one.
     */
    private void save() {
        String json = gson.toJson(entries.values());
        preferences.setPurchaseStatus(json);
    }

}
