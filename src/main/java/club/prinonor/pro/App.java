/*
 * Sets up the application process at start and holds one shared instance of each helper used
 * across the app. onCreate registers for process lifecycle events, gives each process its own
 * WebView data directory on API 28 and later, and activates Yandex metrics in every process. Only
 * the main process then creates the API client, starts Firebase and forwards its messaging token,
 * starts OneSignal and schedules a daily alarm. Each getter creates its object on first call and
 * returns the same one afterwards, so helpers built by different getters share one analytics
 * tracker, API client and AdUnitConfig.
 */
package club.prinonor.pro;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import club.prinonor.pro.energy.CacheSection;
import club.prinonor.pro.energy.EnergyMonitor;
import club.prinonor.pro.energy.PowerMonitor;
import club.prinonor.pro.junk.JunkManager;
import club.prinonor.pro.utilities.AdRevenueTracker;
import club.prinonor.pro.utilities.AdUnitConfig;
import club.prinonor.pro.utilities.AnalyticsTracker;
import club.prinonor.pro.utilities.NativeAdLoader;
import club.prinonor.pro.utilities.RemoteConfigManager;
import club.prinonor.pro.utilities.RetentionTracker;
import club.prinonor.pro.utilities.nativelibs.NativeApiClient;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

public class App extends Application implements LifecycleObserver {

    private AdUnitConfig notificationScheduler;
    private RetentionTracker retentionTracker;
    private AdRevenueTracker adRevenueTracker;
    private AnalyticsTracker analytics;
    private RemoteConfigManager remoteConfig;
    private NativeApiClient apiClient;
    private JunkManager junkController;
    private PowerMonitor powerMonitor;
    private EnergyMonitor energyMonitor;
    private CacheSection coolController;

    /**
     * Starts false; the process lifecycle callbacks at the end of the class set it true on stop
     * and false on start.
     */
    private boolean inBackground = false;
    private NativeAdLoader nativeAdLoader;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("PrinoNor", "App.onCreate()");
        // Registering the App itself is what makes onAppForegrounded and onAppBackgrounded run for
        // the whole process rather than for one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // setDataDirectorySuffix exists only from API 28 and takes effect only before any WebView
        // is created in the process, so it runs early in onCreate; the suffix is the 32-character
        // hex MD5 of the process name.
        if(Build.VERSION.SDK_INT>=28){
            // Each process gets its own WebView data directory
            WebView.setDataDirectorySuffix(md5(currentProcessName()));
        }

        // Activation runs before the process check, so every process reports to metrics, including
        // the event sent by non-main processes below.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        // Everything in this branch runs only in the process whose name equals the package name.
        if(isMainProcess()){
            // Assigned directly so the token callback below can reach the field; getApiClient
            // would build the same client lazily.
            apiClient = new NativeApiClient(this, getAnalytics());
            FirebaseApp.initializeApp(this);

            // The token arrives asynchronously; on failure nothing is sent and no retry is made
            // here.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.d("PrinoNor", "Firebase token received");
                            apiClient.sendFcmToken(task.getResult());
                        }
                    });

            // These two calls are made only to create the instances eagerly at startup; their
            // results are discarded.
            getRemoteConfig();
            getNativeAdLoader();
            // Pushes that arrive while the app is in focus are shown as notifications, and the
            // device unsubscribes when the user turns notifications off.
            OneSignal.startInit(this)
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .init();
            scheduleDailyNotification();
            // The referrer settings start reading the install referrer here, unless the ad loader
            // above already created them.
            getNotificationScheduler();


        }else {
            YandexMetrica.reportEvent("starting_from_another_process");
        }
    }

    /**
     * A null process name makes equals return false, so an unmatched process is treated as a
     * non-main one.
     */
    private boolean isMainProcess(){
        return getPackageName().equals(currentProcessName());
    }

    /**
     * The first trigger is 17:38 today, or tomorrow if that time has passed. For example, at 18:00
     * it fires next day at 17:38, then about once a day. A fixed request code with
     * FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so rescheduling replaces the
     * alarm instead of adding one.
     */
    private void scheduleDailyNotification() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 38);
        // Strictly greater, so being exactly at the set time keeps today's date; seconds and
        // milliseconds are kept from the current time.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Log.d("PrinoNor", "createNotification: +" + calendar.getTime());
        }

        Log.d("PrinoNor", "createNotification: -" + calendar.getTime());
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this, 43126, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Inexact repeating lets the system batch the alarm, so firings can drift from the set
        // time; RTC_WAKEUP wakes the device to deliver it.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Hashes the string's bytes in the platform charset and returns lowercase hex, 32 characters;
     * if MD5 is unavailable it returns an empty string.
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Looks up this process's pid among the running app processes and returns its name, or null
     * when no entry matches.
     */
    public String currentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * None of these getters is synchronized; each checks the field for null, creates the object
     * once and then returns it.
     */
    public AdUnitConfig getNotificationScheduler(){
        if (notificationScheduler == null) {
            notificationScheduler = new AdUnitConfig(this, getAnalytics());
        }

        return notificationScheduler;
    }

    /**
     * Calls the analytics, API client and AdUnitConfig getters, creating any that do not yet
     * exist, so the tracker shares those instances with the rest of the app.
     */
    public RetentionTracker getRetentionTracker(){
        if (retentionTracker == null) {
            retentionTracker = new RetentionTracker(this, getAnalytics(), getApiClient(), getNotificationScheduler());
        }

        return retentionTracker;
    }

    /**
     * Shares the same analytics tracker, API client and AdUnitConfig as the retention tracker.
     */
    public AdRevenueTracker getAdRevenueTracker(){
        if (adRevenueTracker == null) {
            adRevenueTracker = new AdRevenueTracker(getAnalytics(), getApiClient(), getNotificationScheduler());
        }

        return adRevenueTracker;
    }

    /**
     * This helper and the three below get the App as context; ForegroundService takes the same
     * instances and registers listeners on them.
     */
    public JunkManager getJunkController(){
        if (junkController == null) {
            junkController = new JunkManager(this);
        }

        return junkController;
    }

    public PowerMonitor getPowerMonitor(){
        if (powerMonitor == null) {
            powerMonitor = new PowerMonitor(this);
        }

        return powerMonitor;
    }

    public CacheSection getCoolController(){
        if (coolController == null) {
            coolController = new CacheSection(this);
        }

        return coolController;
    }

    public EnergyMonitor getEnergyMonitor(){
        if (energyMonitor == null) {
            energyMonitor = new EnergyMonitor(this);
        }

        return energyMonitor;
    }

    /**
     * Most other getters call this one, so the tracker is often created as a side effect of asking
     * for another helper.
     */
    public AnalyticsTracker getAnalytics() {
        if (analytics == null) {
            analytics = new AnalyticsTracker(this);
        }
        return analytics;
    }

    public RemoteConfigManager getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigManager();
        }

        return remoteConfig;
    }

    public NativeAdLoader getNativeAdLoader() {
        if (nativeAdLoader == null) {
            nativeAdLoader = new NativeAdLoader(this);
        }
        return nativeAdLoader;
    }

    /**
     * In the main process onCreate has already set this field, so this branch creates a client
     * only in other processes or when called earlier.
     */
    public NativeApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new NativeApiClient(this, getAnalytics());
        }

        return apiClient;
    }

    /**
     * Reached through App_LifecycleAdapter when the process lifecycle reports ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d("PrinoNor", "App backgrounded");
        inBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        Log.d("PrinoNor", "App foregrounded");
        inBackground = false;
    }

}
