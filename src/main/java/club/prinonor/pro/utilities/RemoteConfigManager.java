/*
 * Wraps Firebase Remote Config: the constructor sets defaults and a one-hour minimum fetch
 * interval, then starts a fetch-and-activate and logs when it succeeds. Flags are read through
 * getFlag.
 */
package club.prinonor.pro.utilities;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigManager {
    private final FirebaseRemoteConfig remoteConfig;
    private final static Map<String, Object> defaults;

    private final Task<Boolean> fetchTask;

    static {
        defaults = new HashMap<>();
        defaults.put("show_additional_rewarded_ad", false);
    }

    public RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        // Defaults are registered first so getFlag returns false for show_additional_rewarded_ad
        // before any fetch is activated.
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.setConfigSettingsAsync(configSettings);

        fetchTask = remoteConfig.fetchAndActivate();
        fetchTask.addOnSuccessListener(RemoteConfigManager::logFetchResult);
    }

    private static void logFetchResult(Boolean r) {
        Log.d("MegaPhoneCleaner", "Remote config was fetched");
    }

    /**
     * Returns the activated value, else the default, else false for an unknown key.
     */
    public boolean getFlag(String key) {
        return remoteConfig.getBoolean(key);
    }

}
