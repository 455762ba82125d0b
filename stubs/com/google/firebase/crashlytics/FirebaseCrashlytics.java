// Stand-in for Firebase Crashlytics (not served here): logs what it is given.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        // The exception is only logged here; Crashlytics keeps it as a report.
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
