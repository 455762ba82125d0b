// Stand-in for MoPub (not served here): logs what it is given.
package com.mopub.common;

import android.content.Context;
import android.util.Log;

public class MoPub {
    /**
     * The listener is never called here.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, Object initializationListener) {
        Log.d("MoPub", "initializeSdk " + configuration);
    }
}
