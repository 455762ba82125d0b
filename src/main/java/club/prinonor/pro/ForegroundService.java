/*
 * Keeps a foreground notification with a custom layout whose four icons show on and off states
 * reported by the app's shared power, energy, cache and junk helpers. onCreate takes these helpers
 * from App, creates the channel and registers one keyed listener on each; every listener updates a
 * WidgetState flag and rebuilds the notification. Updates are posted only between onStartCommand,
 * which starts the foreground notification and sets widgetRunning, and onDestroy, which clears the
 * flag and removes the listeners by the same keys. The buttons open MainActivity with an action
 * string and a fromWidget extra.
 */
package club.prinonor.pro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.energy.CacheSection;
import club.prinonor.pro.energy.EnergyMonitor;
import club.prinonor.pro.energy.PowerMonitor;
import club.prinonor.pro.junk.JunkManager;

public class ForegroundService extends Service {

    private NotificationManager notificationManager;
    /**
     * All flags start false, so the first notification shows every icon off until a listener
     * reports.
     */
    private WidgetState widgetState = new WidgetState();

    private boolean widgetRunning = false;

    private PowerMonitor powerMonitor;
    private EnergyMonitor energyMonitor;
    private CacheSection coolController;
    private JunkManager junkController;

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        powerMonitor = ((App) getApplicationContext()).getPowerMonitor();
        energyMonitor = ((App) getApplicationContext()).getEnergyMonitor();
        coolController = ((App) getApplicationContext()).getCoolController();
        junkController = ((App) getApplicationContext()).getJunkController();

        createChannel();

        powerMonitor.addListener("boostNot", enabled -> onBoostToggled(enabled));
        energyMonitor.addListener("saveNot", (event, value) -> onBatteryEvent(event, value));
        coolController.addListener("coolNot", (temperature, enabled) -> onCoolToggled(temperature, enabled));
        junkController.addListener("junkNot", event -> onJunkEvent(event));
    }

    private void onBoostToggled(boolean enabled){
        widgetState.boostActive = enabled;
        refreshNotification();
    }

    private void onBatteryEvent(EnergyMonitor.BatteryEvent event, int value){
        // Integer division by 60 means the save icon is on for values below 180; for example 179
        // gives 2 (on) and 180 gives 3 (off).
        widgetState.saveActive = value/60<3;
        refreshNotification();
    }

    private void onCoolToggled(float temperature, boolean enabled){
        widgetState.coolActive = enabled;
        refreshNotification();
    }

    private void onJunkEvent(JunkManager.JunkState event){
        // Any total other than zero, negative included, turns the clean icon on.
        widgetState.junkActive = event.getTotalBytes()!=0;
        refreshNotification();
    }

    private void refreshNotification(){
        // Before onStartCommand or after onDestroy events only change the flags; the next built
        // notification picks them up.
        if(widgetRunning){
            // Same id as startForeground, so this replaces the foreground notification in place
            // instead of adding a second one.
            notificationManager.notify(1523, buildNotification());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    private Notification buildNotification(){
        // The channel id must match the one created in createChannel; sound and vibration are
        // cleared here as well as on the channel.
        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this, "ForegroundServiceChannel")
                .setSmallIcon(R.drawable.foreground_service_icon)
                .setSound((Uri) null)
                .setVibrate((long[]) null)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(buildRemoteViews());

        return notBuilder.build();
    }

    private RemoteViews buildRemoteViews(){
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notification);
        // The close button and four feature buttons each open MainActivity with their own action;
        // the icons whose images change below are separate views.
        rv.setOnClickPendingIntent(R.id.closeBtn, widgetIntent("close"));
        rv.setOnClickPendingIntent(R.id.sleepBtn, widgetIntent("boost1"));
        rv.setOnClickPendingIntent(R.id.batteryBtn, widgetIntent("battery1"));
        rv.setOnClickPendingIntent(R.id.cpuBtn, widgetIntent("cpu1"));
        rv.setOnClickPendingIntent(R.id.cleanBtn, widgetIntent("clean1"));

        if(widgetState.boostActive){
            rv.setImageViewResource(R.id.boostBtn, R.drawable.boost_on);
        }else {
            rv.setImageViewResource(R.id.boostBtn, R.drawable.boost_off);
        }
        if(widgetState.saveActive){
            rv.setImageViewResource(R.id.saveBtn, R.drawable.battery_on);
        }else {
            rv.setImageViewResource(R.id.saveBtn, R.drawable.battery_off);
        }
        if(widgetState.coolActive){
            rv.setImageViewResource(R.id.coolBtn, R.drawable.cpu_on);
        }else {
            rv.setImageViewResource(R.id.coolBtn, R.drawable.cpu_off);
        }
        if(widgetState.junkActive){
            rv.setImageViewResource(R.id.junkBtn, R.drawable.clean_on);
        }else {
            rv.setImageViewResource(R.id.junkBtn, R.drawable.clean_off);
        }

        return rv;
    }

    private PendingIntent widgetIntent(String action){
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(action);
        intent.putExtra("fromWidget", true);
        // Every button uses request code 0, yet the PendingIntents stay distinct because the
        // action takes part in intent matching; FLAG_UPDATE_CURRENT refreshes the extras.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Notification notification = buildNotification();

        // On API 26 and later a service started as foreground must call startForeground soon after
        // starting, so it happens first on every start command; repeated starts just repost the
        // notification.
        startForeground(1523, notification);
        widgetRunning = true;

        ((App) getApplicationContext()).getAnalytics().logEvent("widget_shown");

        // START_STICKY asks the system to recreate the service after it is killed and call this
        // again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared first so refreshNotification stops posting once the service is gone.
        widgetRunning = false;

        powerMonitor.removeListener("boostNot");
        energyMonitor.removeListener("saveNot");
        coolController.removeListener("coolNot");
        junkController.removeListener("junkNot");
    }

    private void createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Device protection",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            // Once created, the channel's sound and vibration cannot be changed by the app, so
            // these settings keep every notification on it silent.
            serviceChannel.setSound(null, null);
            serviceChannel.setVibrationPattern(null);

            notificationManager.createNotificationChannel(serviceChannel);
        }
    }

    private static class WidgetState {

        private boolean boostActive;
        private boolean saveActive;
        private boolean coolActive;
        private boolean junkActive;
    }
}
