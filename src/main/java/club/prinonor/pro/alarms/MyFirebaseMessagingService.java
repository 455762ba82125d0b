/*
 * Receives push messages and new registration tokens. For a message with a notification payload,
 * it copies the title, body, image URL and any "uuid" data value into WorkManager input data and
 * enqueues a one-time MyWorker job, which builds and shows the notification. A new token is handed
 * to the application's API client.
 */
package club.prinonor.pro.alarms;

import android.net.Uri;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import club.prinonor.pro.App;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FirebaseMes", "Is Running");
        Log.d("FirebaseMes", String.valueOf(remoteMessage.getData()));
        // A missing "uuid" key gives an empty string rather than null, so the worker receives ""
        // for messages without one.
        String uuid = remoteMessage.getData().isEmpty() || !remoteMessage.getData().containsKey("uuid") ? "" : remoteMessage.getData().get("uuid");

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Data-only messages reach this method but only get logged; nothing is scheduled for
            // them.
            scheduleNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl(), uuid);
        }
    }

    private void scheduleNotification(String title, String body, Uri icon, String uuid) {
        // Create a Data object to pass to the worker.
        Data.Builder data = new Data.Builder()
                .putString("title", title)
                .putString("body", body)
                .putString("icon", String.valueOf(icon))
                .putString("uuid", uuid);

        // Create a OneTimeWorkRequest that will run the MyWorker class.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                .setInputData(data.build())
                .build();

        // Enqueue the work request.
        WorkManager.getInstance().enqueue(workRequest).getResult();
    }

    @Override
    public void onNewToken(String token) {
        saveToken(token);
    }

    private void saveToken(String token) {
        ((App) getApplicationContext()).getApiClient().sendFcmToken(token);
    }
}
