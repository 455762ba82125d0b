/*
 * Runs when its alarm fires: makes sure the notification channel exists, builds a tap action that
 * reopens MainActivity marked as coming from a notification, and posts one notification whose
 * texts come from resources.
 */
package club.prinonor.pro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import club.prinonor.pro.activities.MainActivity;

/**
 * The daily alarm that App schedules: posts a notification that opens MainActivity with
 * "fromNotification".
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0, and there a notification without a channel is not
        // shown; creating a channel with an existing id does not fail, so this can run on every
        // alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtra("fromNotification", true);
        // CLEAR_TOP closes the activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // UPDATE_CURRENT keeps the extras of a matching pending intent current; IMMUTABLE is
        // required for apps targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 43127, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_splash_foreground)
                .setContentTitle(context.getString(R.string.daily_notification_title))
                .setContentText(context.getString(R.string.daily_notification_text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Reusing id 43126 replaces the previous notification instead of adding another one each
        // day.
        notificationManager.notify(43126, builder.build());
    }
}
