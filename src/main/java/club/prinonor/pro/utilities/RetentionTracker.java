/*
 * Works out how many whole days have passed since the first recorded run and reports the 1-, 3-
 * and 7-day retention milestones once each, both to the statistics API and to analytics. All state
 * lives in private preferences: the first-run time and the last day already handled. A milestone's
 * day is saved only after the API success callback runs, so a report that never succeeds is
 * retried on the next trackRetention call.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import club.prinonor.pro.utilities.nativelibs.NativeApiClient;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Tracks day-based user retention milestones and reports them.
 */
public class RetentionTracker {

    private final Context context;
    private final AnalyticsTracker analytics;
    private final NativeApiClient apiClient;
    private final AdUnitConfig adUnitConfig;
    private final SharedPreferences retentionPrefs;

    public RetentionTracker(Context context, AnalyticsTracker analytics, NativeApiClient apiClient, AdUnitConfig adUnitConfig) {
        this.context = context;
        this.analytics = analytics;
        this.apiClient = apiClient;
        this.adUnitConfig = adUnitConfig;
        this.retentionPrefs = context.getSharedPreferences("retention_prefs", Context.MODE_PRIVATE);
    }

    private enum RetentionMilestone {
        RETENTION1, RETENTION3, RETENTION7
    }

    public void trackRetention() {
        // Integer division floors the elapsed time to whole days; on the very first call
        // getInstallTime stores the current time, giving 0.
        int installDay = (int) ((System.currentTimeMillis() - getInstallTime()) / TimeUnit.DAYS.toMillis(1));
        int lastRetainedDay = retentionPrefs.getInt("last_retained_day", 0);
        // Example: a first call on day 4 with nothing saved gives RETENTION3, skipping RETENTION1;
        // once day 4 is saved, a call on day 7 gives RETENTION7.
        RetentionMilestone milestone = getRetentionMilestone(lastRetainedDay, installDay);

        if (milestone != null) {
            Runnable onDone = () -> markRetainedDay(installDay);
            reportRetention(milestone, onDone);
        } else {
            // No new milestone; just store the current day
            saveRetainedDay(installDay);
        }
    }

    private void markRetainedDay(int day) {
        saveRetainedDay(day);
    }

    private long getInstallTime() {
        long time = retentionPrefs.getLong("install_time", 0);
        // Zero marks a missing value, so the first call records the current time as the install
        // time.
        if (time == 0) {
            time = System.currentTimeMillis();
            retentionPrefs.edit().putLong("install_time", time).apply();
        }
        return time;
    }

    private void saveRetainedDay(int day) {
        retentionPrefs.edit().putInt("last_retained_day", day).apply();
    }

    private RetentionTracker.RetentionMilestone getRetentionMilestone(int lastRetainedDay, int installDay) {
        // Checked from the largest milestone down, so a late call reports only the highest
        // milestone reached.
        if (lastRetainedDay < 7 && installDay >= 7) {
            return RetentionTracker.RetentionMilestone.RETENTION7;
        } else if (lastRetainedDay < 3 && installDay >= 3) {
            return RetentionTracker.RetentionMilestone.RETENTION3;
        } else if (lastRetainedDay == 0 && installDay >= 1) {
            return RetentionTracker.RetentionMilestone.RETENTION1;
        } else {
            return null;
        }
    }

    private void reportRetention(RetentionTracker.RetentionMilestone milestone, Runnable onDone) {
        final Runnable onSuccess = () -> logRetentionAndRun(milestone, onDone);

        apiClient.sendDeviceStatistic(adUnitConfig.getUuid(), adUnitConfig.getFcmToken(),
                retentionEventName(milestone), onSuccess, null);
    }

    private void logRetentionAndRun(RetentionTracker.RetentionMilestone milestone, Runnable onSuccess) {
        // The analytics event name is the milestone name in lower case, such as retention3.
        analytics.logEvent(milestone.toString().toLowerCase(Locale.ROOT));
        onSuccess.run();
    }

    private String retentionEventName(RetentionTracker.RetentionMilestone milestone) {
        switch (milestone) {
            case RETENTION1: return "event3";
            case RETENTION3: return "event4";
            default: return "event5";
        }
    }
}
