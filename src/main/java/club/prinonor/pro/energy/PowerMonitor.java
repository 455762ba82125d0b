/*
 * Reads memory figures fresh from ActivityManager on every call and keeps a "boosted" flag in
 * preferences. Listeners keyed by tag hear about the flag when boost sets it and when startBoost
 * clears it. boost stops the other packages' background processes, sets the flag and schedules
 * BoostAlarm for 20 minutes later.
 */
package club.prinonor.pro.energy;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import club.prinonor.pro.alarms.BoostAlarm;
import club.prinonor.pro.utilities.AlarmScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The device's memory in MB and whether a boost is due. A boost stops the other apps' background
 * processes and is not due again until BoostAlarm fires.
 */
public class PowerMonitor {

    /**
     * 1,048,576 bytes; the divisions round down, so 4,294,967,296 bytes of total memory reads as
     * 4096.
     */
    private static final long MB = 1024 * 1024;

    private final Context context;
    private final SharedPreferences prefs;
    private final Map<String, BoostListener> listeners = new HashMap<>();

    public PowerMonitor(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("boost_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A new MemoryInfo on every call, so each getter reports the current figures.
     */
    private ActivityManager.MemoryInfo memoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public long getTotalMemory() {
        return memoryInfo().totalMem / MB;
    }

    public long getFreeMemory() {
        return memoryInfo().availMem / MB;
    }

    public long getUsedMemory() {
        // A single read keeps total and available from the same moment; two separate calls could
        // mix two readings.
        ActivityManager.MemoryInfo info = memoryInfo();
        return (info.totalMem - info.availMem) / MB;
    }

    public void addListener(String tag, BoostListener listener) {
        listeners.put(tag, listener);
        listener.onBoostChanged(isBoostDue());
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public boolean isBoostDue() {
        // No stored flag means the device was never boosted, so a boost is due.
        return !prefs.getBoolean("boosted", false);
    }

    /**
     * Stops the background processes of the other apps; a boost is due again when BoostAlarm
     * fires in 20 minutes.
     */
    public void boost() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // This app's own package is skipped so that it does not stop itself.
            if (!app.packageName.equals(context.getPackageName())) {
                activityManager.killBackgroundProcesses(app.packageName);
            }
        }
        prefs.edit().putBoolean("boosted", true).apply();
        AlarmScheduler.scheduleAlarm(context, BoostAlarm.class, 23150, TimeUnit.MINUTES.toMillis(20));
        notifyListeners();
    }

    /**
     * BoostAlarm's restore: a boost is due again.
     */
    public void startBoost() {
        prefs.edit().putBoolean("boosted", false).apply();
        notifyListeners();
    }

    private void notifyListeners() {
        // Iterating a copy lets a listener remove itself from inside the callback without
        // disturbing the loop.
        for (BoostListener listener : new ArrayList<>(listeners.values())) {
            listener.onBoostChanged(isBoostDue());
        }
    }

    public interface BoostListener {
        void onBoostChanged(boolean boostDue);
    }
}
