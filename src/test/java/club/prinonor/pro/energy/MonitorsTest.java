/*
 * Checks EnergyMonitor's estimates and listeners, then JunkManager's scan, its zero state
 * afterwards and the alarm that brings junk back. Listeners are keyed by a name and hear the
 * current value as soon as they are added, which is why index 0 is read before any action. The
 * junk scan runs off the main thread, so its end is awaited with waitFor.
 */
package club.prinonor.pro.energy;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import club.prinonor.pro.alarms.JunkAlarm;
import club.prinonor.pro.junk.JunkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonitorsTest {

    @Test
    public void energyMinutesFollowTheBatteryLevelOnItsScaleAndTheAppliedMode() {
        // Level 30 on a scale of 60 is 50 percent, so the figures below would differ if the scale
        // were taken as 100.
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30)
                .putExtra(BatteryManager.EXTRA_SCALE, 60));
        EnergyMonitor monitor = new EnergyMonitor(app());
        List<Integer> heard = new ArrayList<>();
        monitor.addListener("test", (event, minutes) -> heard.add(minutes));

        EnergyMonitor.BatteryEvent event = monitor.getEvent();
        assertEquals(360, event.getNormalMinutes());
        assertEquals(450, event.getExtreme());
        assertEquals(600, event.getUltraMinutes());
        // The listener heard 300 minutes at once on being added, before any mode was applied.
        // applyExtreme then reports 450, the extreme estimate.
        assertEquals(300, (int) heard.get(0));

        monitor.applyExtreme();
        assertEquals(450, (int) heard.get(1));
        monitor.removeListener("test");
        monitor.applyUltra();
        // After removeListener the ultra change is not heard, yet getMinutesLeft returns 600, the
        // ultra estimate.
        assertEquals(2, heard.size());
        assertEquals(600, monitor.getMinutesLeft());
    }

    @Test
    public void junkScanReportsProgressToTheEndThenZeroJunkUntilItsAlarm() {
        JunkManager junk = app().getJunkController();
        List<Integer> progress = new ArrayList<>();
        List<JunkManager.JunkState> states = new ArrayList<>();
        junk.addListener("test", states::add);
        // The listener is handed the current state on being added, and before a scan that state
        // holds some junk.
        assertTrue(states.get(0).getTotalBytes() > 0);

        boolean[] finished = {false};
        junk.scanApps(new JunkManager.ScanCallback() {
            @Override
            public void onProgress(int percent, String path) {
                progress.add(percent);
            }

            @Override
            public void onFinished() {
                finished[0] = true;
            }
        });
        assertTrue(waitFor(() -> finished[0]));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // Progress never goes backwards between reports.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) >= progress.get(i - 1));
        }
        // The zero state can arrive after onFinished, so it is awaited as well.
        assertTrue(waitFor(() -> states.get(states.size() - 1).getTotalBytes() == 0));

        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        boolean scheduled = false;
        // Any scheduled alarm that targets JunkAlarm counts.
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            scheduled |= JunkAlarm.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(scheduled);
        // Running the receiver directly brings the junk total back above zero.
        new JunkAlarm().onReceive(app(), new Intent());
        assertTrue(states.get(states.size() - 1).getTotalBytes() > 0);
    }
}
