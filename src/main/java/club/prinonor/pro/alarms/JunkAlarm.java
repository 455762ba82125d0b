package club.prinonor.pro.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import club.prinonor.pro.App;
import club.prinonor.pro.energy.JunkCleaner;

public class JunkAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PrinoNor", "Junk alarm");
        // The active flag is cleared before start() on every alarm run, so each run begins from an
        // inactive cleaner.
        final JunkCleaner controller = ((App) context.getApplicationContext()).getJunkController();
        controller.setActive(false);
        controller.start();
    }
}
