// Stand-in for Google Mobile Ads (not served here): the adapter class that keys network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
