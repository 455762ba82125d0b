// Stand-in for Firebase Analytics (not served here): logs what it is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The event is only logged here; Firebase Analytics records it for upload.
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.d("FirebaseAnalytics", "user property " + name + "=" + value);
    }
}
