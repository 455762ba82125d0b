// Stand-in for Google Mobile Ads (not served here): nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        // This only logs; nothing is set up, unlike the SDK.
        Log.d("MobileAds", "initialize");
    }
}
