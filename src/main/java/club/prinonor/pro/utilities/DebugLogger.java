/*
 * Writes a debug line to Logcat and also adds it to the Crashlytics log kept with crash reports.
 */
package club.prinonor.pro.utilities;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class DebugLogger {
    public static int logDebug(String tag, String line) {
        FirebaseCrashlytics.getInstance().log(line);
        return Log.d(tag, line);
    }
}
