/*
 * Keeps the battery temperature current through a battery-changed receiver registered in the
 * constructor, and a "cooled" flag in preferences; both go to listeners keyed by tag whenever
 * either changes. refresh sets the flag and schedules CoolAlarm, while startCooling clears it at
 * once or schedules the alarm. getItems lists installed apps with their package file sizes for
 * display.
 */
package club.prinonor.pro.energy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;

import club.prinonor.pro.alarms.CoolAlarm;
import club.prinonor.pro.utilities.AlarmScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The CPU cooler's state: the device temperature, read from the battery, and whether cooling is
 * due. Running the cooler (refresh) marks the device cooled until CoolAlarm makes cooling due
 * again.
 */
public class CacheSection {

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * Keyed by tag, so adding with an existing tag replaces that listener; a HashMap gives no
     * fixed call order.
     */
    private final Map<String, CoolListener> listeners = new HashMap<>();
    private float temperature;

    public CacheSection(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("cool_prefs", Context.MODE_PRIVATE);
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the last broadcast at once,
        // which seeds the temperature before the first update arrives.
        Intent battery = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onBatteryChanged(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // The extra is in tenths of a degree Celsius, so 315 becomes 31.5; a missing extra
            // gives 0.
            temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        }
    }

    private void onBatteryChanged(Intent intent) {
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        notifyListeners();
    }

    public void addListener(String tag, CoolListener listener) {
        listeners.put(tag, listener);
        // A new listener gets the current state at once instead of waiting for the next battery
        // change.
        listener.onCoolStateChanged(temperature, isCoolingDue());
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public boolean isCoolingDue() {
        // With no flag stored, the default false makes cooling due, so a fresh install starts with
        // cooling due.
        return !prefs.getBoolean("cooled", false);
    }

    /**
     * The cooler has run: cooled until CoolAlarm fires in 20 minutes.
     */
    public void refresh() {
        prefs.edit().putBoolean("cooled", true).apply();
        AlarmScheduler.scheduleAlarm(context, CoolAlarm.class, 23152, TimeUnit.MINUTES.toMillis(20));
        notifyListeners();
    }

    /**
     * Makes cooling due again after the given minutes; 0 means now.
     */
    public void startCooling(int delayMinutes) {
        // A positive delay only schedules CoolAlarm and leaves the flag as it is; zero or a
        // negative delay clears the flag now.
        if (delayMinutes > 0) {
            AlarmScheduler.scheduleAlarm(context, CoolAlarm.class, 23152, TimeUnit.MINUTES.toMillis(delayMinutes));
            return;
        }
        prefs.edit().putBoolean("cooled", false).apply();
        notifyListeners();
    }

    private void notifyListeners() {
        // Iterating a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        for (CoolListener listener : new ArrayList<>(listeners.values())) {
            listener.onCoolStateChanged(temperature, isCoolingDue());
        }
    }

    /**
     * Up to max installed apps, with their icon, label and the size of their package file.
     */
    public List<CacheItem> getItems(int max) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<CacheItem> items = new ArrayList<>();
        for (ApplicationInfo app : packageManager.getInstalledApplications(0)) {
            // Checked before each add, so a max of 0 or less yields an empty list and a max of 3
            // yields at most three items.
            if (items.size() >= max) {
                break;
            }
            // File.length gives 0 for a missing file, and a null sourceDir also counts as 0; the
            // value is the package file's length in bytes.
            long size = app.sourceDir != null ? new File(app.sourceDir).length() : 0;
            items.add(new CacheItem(app.loadIcon(packageManager), String.valueOf(app.loadLabel(packageManager)), size));
        }
        return items;
    }

    public interface CoolListener {
        void onCoolStateChanged(float temperature, boolean coolingDue);
    }

    /**
     * Display row for one app: its icon, its label and the byte count that getItems puts in
     * cacheSize.
     */
    public static class CacheItem {
        private final Drawable icon;
        private final String appName;
        private final long cacheSize;

        public CacheItem(Drawable icon, String appName, long cacheSize) {
            this.icon = icon;
            this.appName = appName;
            this.cacheSize = cacheSize;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getAppName() {
            return appName;
        }

        public long getCacheSize() {
            return cacheSize;
        }
    }
}
