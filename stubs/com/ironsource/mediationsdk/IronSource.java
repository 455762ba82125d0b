// Stand-in for IronSource (not served here): logs the activity's resume and pause.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    /**
     * The call is only logged here, not passed to the IronSource SDK.
     */
    public static void onResume(Activity activity) {
        Log.d("IronSource", "resume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.d("IronSource", "pause " + activity.getLocalClassName());
    }
}
