package club.prinonor.pro.junk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import club.prinonor.pro.alarms.JunkAlarm;
import club.prinonor.pro.utilities.AlarmScheduler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class JunkManager {

    private Context context;
    private SharedPreferences prefs;

    public JunkManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("jm_p", Context.MODE_PRIVATE);
    }

    public synchronized void addListener(String tag, JunkListener listener) {
        if (listeners.get(tag) != null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Junk listener with this tag has been already set"));
        }

        listeners.put(tag, listener);

        if (currentState != null) {
            listener.onJunkStateChanged(currentState);
        } else {
            refreshState();
        }
    }

    public void scanApps (final ScanCallback callback) {
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(0);
        List<ApplicationInfo> apps = installedApps.subList(0, Math.min(installedApps.size(), 20));
        final Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            int index = 0;
            @Override
            public void run() {
                if (index < apps.size() - 1) {
                    float progress = (float) (index+1)/apps.size();
                    int percent = (int) (progress * 100);
                    callback.onProgress(percent, apps.get(index).sourceDir);
                    index++;
                } else {
                    float progress = (float) (index+1)/apps.size();
                    int percent = (int) (progress * 100);
                    callback.onProgress(percent, apps.get(index).sourceDir);
                    setScanFinished(true);
                    currentState = new JunkState(0,0,0,0);
                    AlarmScheduler.scheduleAlarm(context, JunkAlarm.class, 23151, TimeUnit.MINUTES.toMillis(20));
                    callback.onFinished();
                    timer.purge();
                    timer.cancel();
                    refreshState();
                }
            }
        }, 80, 80);
    }

    public synchronized void refreshState() {

        // Until a scan has finished, random junk amounts are reported
        if (!isScanFinished()) {
            int cache = new Random().nextInt(20) + 5;
            int log = new Random().nextInt(15) + 10;
            int temp = new Random().nextInt(30) + 15;
            int residue = new Random().nextInt(25) + 10;

            currentState = new JunkState(cache, log, temp, residue);

        } else {
            currentState = new JunkState(0,0,0,0);
        }

        for (JunkListener listener : listeners.values()) {
            listener.onJunkStateChanged(currentState);
        }
    }

    private boolean isScanFinished() {
        return prefs.getBoolean("fko", false);
    }

    public synchronized void removeListener(String tag) {
        listeners.remove(tag);
    }

    public void setScanFinished(boolean finished) {
        prefs.edit().putBoolean("fko", finished).apply();
    }

    private Map<String, JunkListener> listeners = new WeakHashMap<>();
    private JunkState currentState;

    public static class JunkState {
        private int cacheBytes;
        private int logBytes;
        private int tempBytes;
        private int residueBytes;

        public JunkState(int cacheBytes, int logBytes, int tempBytes, int residueBytes) {
            this.cacheBytes = cacheBytes;
            this.logBytes = logBytes;
            this.tempBytes = tempBytes;
            this.residueBytes = residueBytes;
        }

        public int getCacheBytes() {
            return cacheBytes;
        }

        public int getLogBytes() {
            return logBytes;
        }

        public int getTempBytes() {
            return tempBytes;
        }

        public int getResidueBytes() {
            return residueBytes;
        }

        public int getTotalBytes() {
            return cacheBytes + logBytes + tempBytes + residueBytes;
        }
    }

    public interface ScanCallback {

        void onProgress(int percent, String path);
        void onFinished();

    }

    public interface JunkListener {
        void onJunkStateChanged(JunkState junkState);
    }

}
