/*
 * Broadcast receiver that, on each alarm delivery, logs the event and starts a boost through the
 * application's shared power monitor.
 */
package club.prinonor.pro.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import club.prinonor.pro.App;

public class BoostAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PrinoNor", "Boost alarm");
        ((App) context.getApplicationContext()).getPowerMonitor().startBoost();
    }
}
