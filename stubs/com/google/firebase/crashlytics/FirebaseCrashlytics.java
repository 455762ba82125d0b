// Stand-in for Firebase Crashlytics (not served here): logs what it is given. vgjvHnSD4vAkTrOrbFKyo
// takes a log line, under the name its caller uses.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }

    public void vgjvHnSD4vAkTrOrbFKyo(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
