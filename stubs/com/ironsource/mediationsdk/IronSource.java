// Stand-in for IronSource (not served here): logs the activity's resume (vgjvHnSD4vAkTrOrbFKyo) and
// pause (hEEX6bOY7), under the names its caller uses.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    public static void vgjvHnSD4vAkTrOrbFKyo(Activity activity) {
        Log.d("IronSource", "resume " + activity.getLocalClassName());
    }

    public static void hEEX6bOY7(Activity activity) {
        Log.d("IronSource", "pause " + activity.getLocalClassName());
    }
}
