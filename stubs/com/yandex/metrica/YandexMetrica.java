// Stand-in for Yandex AppMetrica (not served here): logs what it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

public class YandexMetrica {
    /**
     * The config is ignored, and events below are only logged here, whereas AppMetrica sends them
     * to its servers.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.d("YandexMetrica", "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d("YandexMetrica", "activity auto tracking");
    }

    public static void reportEvent(String event) {
        Log.d("YandexMetrica", event);
    }

    public static void reportEvent(String event, Map<String, Object> params) {
        Log.d("YandexMetrica", event + " " + params);
    }

    public static void setUserProfileID(String profileId) {
        Log.d("YandexMetrica", "profile " + profileId);
    }

    public static void reportUserProfile(UserProfile profile) {
        Log.d("YandexMetrica", "user profile " + profile);
    }
}
