// Stand-in for Firebase Remote Config (not served here): keeps the defaults it is given; a fetch
// completes at once. Members take the names their callers use: vgjvHnSD4vAkTrOrbFKyo sets the
// defaults or the settings, hEEX6bOY7 fetches and activates.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void vgjvHnSD4vAkTrOrbFKyo(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public void vgjvHnSD4vAkTrOrbFKyo(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Boolean> hEEX6bOY7() {
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
