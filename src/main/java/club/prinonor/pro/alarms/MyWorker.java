/*
 * Builds and shows the notification for a pushed message inside a background WorkManager job.
 * doWork asks Glide to load the input's image URL as a bitmap and waits on a one-count latch until
 * the load succeeds, fails or is cleared. A text-only notification is posted when loading starts
 * and, on success, posted again with the bitmap as large icon; both use the same id, so the second
 * replaces the first. Tapping it opens MainActivity with the message's uuid.
 */
package club.prinonor.pro.alarms;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public class MyWorker extends Worker {
    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The work ends only once the image has loaded or failed, so its notification is posted.
        final CountDownLatch loaded = new CountDownLatch(1);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(getInputData().getString("icon"))
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Posting the text first means that when the load later fails, the
                        // text-only notification stays, since onLoadFailed and onLoadCleared post
                        // nothing.
                        showNotification(getInputData().getString("title"), getInputData().getString("body"), null, getInputData().getString("uuid"));
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        showNotification(getInputData().getString("title"), getInputData().getString("body"), bitmap, getInputData().getString("uuid"));
                        loaded.countDown();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loaded.countDown();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        loaded.countDown();
                    }
                });

        try {
            // Blocks the worker thread until one of the three callbacks counts the latch down; the
            // wait has no timeout.
            loaded.await();
        } catch (InterruptedException e) {
            // On interrupt the thread's interrupted flag is restored, and the work still reports
            // success.
            Thread.currentThread().interrupt();
        }
        // Return the result of the work.
        return Result.success();
    }

    /**
     * Builds and posts the notification; every call uses the fixed id 3548, so each post replaces
     * the one shown before, and the PendingIntent uses the same number as its request code.
     */
    private void showNotification(String title, String body, Bitmap icon, String uuid) {
// Create an intent that will open the main activity when the user clicks on the notification.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // A null uuid leaves the extra out; the empty string from the messaging service is still
        // added.
        if (uuid != null)
            intent.putExtra("uuid", uuid);
        // If MainActivity is already in the task, the activities above it are cleared so it comes
        // to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; FLAG_UPDATE_CURRENT gives it the
        // latest message's uuid.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 3548, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

// Get the channel ID.
        String channelId = getApplicationContext().getString(R.string.default_notification_channel_id);

// Get the default notification sound.
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

// Create the notification builder.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.ic_splash_foreground)
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

// Get the notification manager.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

// Create the notification channel on Android O and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's visible name is the same string as its id. Creating a channel whose id
            // already exists does not reset the user's settings, so repeating this on each
            // notification is harmless; on these versions the channel, not setSound, decides the
            // sound.
            NotificationChannel channel = new NotificationChannel(channelId, getApplicationContext().getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_DEFAULT);
            // requireNonNull throws NullPointerException if the system returns no notification
            // manager.
            Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
        }

// Show the notification.
        Objects.requireNonNull(notificationManager).notify(3548, notificationBuilder.build());
    }
}
