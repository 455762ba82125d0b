package club.prinonor.pro.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import club.prinonor.pro.App;
import club.prinonor.pro.junk.JunkManager;

public class JunkAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("PrinoNor", "Junk alarm");
        // The finished flag is cleared before refreshState() on every alarm run, so junk is found
        // again.
        final JunkManager controller = ((App) context.getApplicationContext()).getJunkController();
        controller.setScanFinished(false);
        controller.refreshState();
    }
}
