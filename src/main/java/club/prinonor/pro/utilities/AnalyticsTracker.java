/*
 * Sends each event to both Firebase Analytics and Yandex AppMetrica, and keeps a random
 * per-install UUID in private preferences that serves as the AppMetrica profile ID when a user
 * property is set. The UUID is created on first construction and read back afterwards, so every
 * instance in the same install shares it.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AnalyticsTracker {

    private String uuid;
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // An empty or missing stored value means no UUID was saved yet, so a new one is generated
        // and written asynchronously with apply().
        uuid = getPrefs(context).getString("uuid_string", "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            getPrefs(context).edit().putString("uuid_string", this.uuid).apply();
        }
    }

    public void logEvent(String event) {
        YandexMetrica.reportEvent(event);
        firebaseAnalytics.logEvent(event, null);
    }

    public void logEventWithParams(String event, Bundle properties) {
        firebaseAnalytics.logEvent(event, properties);
        // Yandex.AppMetrica
        Map<String, Object> params = new HashMap<>();
        // properties must be non-null, since its keys are iterated here after Firebase has already
        // received the event.
        for (String key : properties.keySet()) {
            // Null values are reported as the string "null"
            params.put(key, properties.get(key) == null ? "null" : properties.get(key));
        }
        YandexMetrica.reportEvent(event, params);
    }

    void setUserProperty(String property, String value) {
        firebaseAnalytics.setUserProperty(property, value);

        // Add this to Yandex.AppMetrica
        final UserProfile userProfile = UserProfile.newBuilder()
                .apply(Attribute.customString(property).withValue(value))
                .build();
        // The profile ID is set before each report so the attribute attaches to this install's
        // UUID.
        YandexMetrica.setUserProfileID(this.uuid);
        YandexMetrica.reportUserProfile(userProfile);
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("uuid_prefs", Context.MODE_PRIVATE);
    }

    public String getUuid() {
        return this.uuid;
    }
}
