/*
 * Schedules a one-shot broadcast to the given receiver class, due interval milliseconds after the
 * current wall-clock time.
 */
package club.prinonor.pro.utilities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {
    public static void scheduleAlarm(Context context, Class<? extends BroadcastReceiver> receiverClass, int requestCode, long interval) {
        Intent intent = new Intent(context, receiverClass);
        // FLAG_UPDATE_CURRENT with the same requestCode reuses the pending intent, so a repeat
        // call replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device when the alarm is due.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, pendingIntent);
    }
}
