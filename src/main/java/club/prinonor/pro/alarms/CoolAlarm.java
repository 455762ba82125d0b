/*
 * Broadcast receiver that logs each alarm delivery and starts cooling through the application's
 * shared cool controller, always passing 0 as the argument.
 */
package club.prinonor.pro.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import club.prinonor.pro.App;

public class CoolAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PrinoNor", "Cool alarm");
        ((App) context.getApplicationContext()).getCoolController().startCooling(0);
    }
}
