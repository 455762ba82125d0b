/*
 * Tracks the battery percent through a sticky battery-changed receiver and keeps the chosen mode's
 * name in preferences. Both feed getEvent and getMinutesLeft, which listeners keyed by tag receive
 * when they register, on each battery change and on each apply. isEnabled reads the subscription
 * flag from SecurePrefs, and showSubscription hands off to MainActivity's subscription screen.
 */
package club.prinonor.pro.energy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import club.prinonor.pro.Toggleable;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.utilities.ads.SecurePrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The power saving state. The battery's level gives the minutes left at normal use, six a percent;
 * each mode stretches them by its factor, and the minutes left follow the mode last applied.
 * Applying modes needs a subscription.
 */
public class EnergyMonitor implements Toggleable {

    /**
     * At 50 percent this gives 300 minutes of plain use.
     */
    static final int MINUTES_PER_PERCENT = 6;

    private final Context context;
    private final SharedPreferences prefs;
    private final SecurePrefs securePrefs;
    private final Map<String, EnergyListener> listeners = new HashMap<>();
    /**
     * 0 to 100 after percentOf scales it; stays 0 until a battery broadcast has been seen.
     */
    private int batteryPercent;

    public EnergyMonitor(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("energy_prefs", Context.MODE_PRIVATE);
        securePrefs = new SecurePrefs(context);
        Intent battery = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onBatteryChanged(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // Registration returns the sticky battery broadcast, so the percent is known before
            // the first change arrives.
            batteryPercent = percentOf(battery);
        }
    }

    private static int percentOf(Intent battery) {
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales the level to 100, so level 45 of scale 50 gives 90. A missing scale counts as
        // 100, and a zero or negative scale gives 0 instead of dividing by zero.
        return scale > 0 ? level * 100 / scale : 0;
    }

    private void onBatteryChanged(Intent intent) {
        batteryPercent = percentOf(intent);
        notifyListeners();
    }

    public void addListener(String tag, EnergyListener listener) {
        listeners.put(tag, listener);
        listener.onEnergyChanged(getEvent(), getMinutesLeft());
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    public BatteryEvent getEvent() {
        int minutes = batteryPercent * MINUTES_PER_PERCENT;
        // Integer math on the plain minutes, each result rounded down: 300 gives normal 360 (times
        // 1.2), extreme 450 (times 1.5) and ultra 600 (times 2).
        return new BatteryEvent(minutes * 6 / 5, minutes * 3 / 2, minutes * 2);
    }

    /**
     * Minutes left under the mode last applied, or at plain use when none was.
     */
    public int getMinutesLeft() {
        BatteryEvent event = getEvent();
        // A missing or unknown mode falls back to plain use, so before the first apply 50 percent
        // reads as 300 minutes.
        switch (prefs.getString("mode", "")) {
            case "normal":
                return event.getNormal();
            case "extreme":
                return event.getExtreme();
            case "ultra":
                return event.getUltra();
            default:
                return batteryPercent * MINUTES_PER_PERCENT;
        }
    }

    public void applyNormal() {
        apply("normal");
    }

    public void applyExtreme() {
        apply("extreme");
    }

    public void applyUltra() {
        apply("ultra");
    }

    private void apply(String mode) {
        // The write to disk is asynchronous, but the in-memory preferences already hold the new
        // mode, so the listeners notified next see it.
        prefs.edit().putString("mode", mode).apply();
        notifyListeners();
    }

    private void notifyListeners() {
        // Iterating a copy lets listeners unregister from inside their callback.
        for (EnergyListener listener : new ArrayList<>(listeners.values())) {
            listener.onEnergyChanged(getEvent(), getMinutesLeft());
        }
    }

    /**
     * The modes are for subscribers.
     */
    @Override
    public boolean isEnabled() {
        return securePrefs.getFlag();
    }

    /**
     * The cast means the activity passed must be a MainActivity; any other activity throws a
     * ClassCastException.
     */
    public void showSubscription(Activity activity) {
        ((MainActivity) activity).goToSubscriptions();
    }

    public interface EnergyListener {
        void onEnergyChanged(BatteryEvent event, int minutesLeft);
    }

    /**
     * Each mode's minutes left, readable under either name pair.
     */
    public static class BatteryEvent {
        private final int normal;
        private final int extreme;
        private final int ultra;

        public BatteryEvent(int normal, int extreme, int ultra) {
            this.normal = normal;
            this.extreme = extreme;
            this.ultra = ultra;
        }

        public int getNormal() {
            return normal;
        }

        public int getExtreme() {
            return extreme;
        }

        public int getUltra() {
            return ultra;
        }

        public int getNormalMinutes() {
            return normal;
        }

        public int getExtremeMinutes() {
            return extreme;
        }

        public int getUltraMinutes() {
            return ultra;
        }
    }
}
