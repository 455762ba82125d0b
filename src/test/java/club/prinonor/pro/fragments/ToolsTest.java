/*
 * Walks through the main tools under Robolectric: memory boost, power saving, the CPU cooler and
 * junk cleaning, from their start pages to the result screens. Memory and battery readings are
 * faked beforehand through the activity manager shadow and a sticky battery broadcast, so the
 * shown numbers can be predicted. The helpers current and text are package-visible and are reused
 * by the purchase screen tests. The power saving mode choice is a static field, and purchases are
 * a static test list, so both are reset after every test.
 */
package club.prinonor.pro.fragments;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.idle;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static club.prinonor.pro.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.alarms.CoolAlarm;
import club.prinonor.pro.alarms.JunkAlarm;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Both the test purchases and the static mode choice outlive a single test, so they are reset
     * here even when a test fails.
     */
    @After
    public void clearPurchasesAndTheStaticModeChoice() {
        BillingClient.clearTestPurchases();
        EnergyCleanFragment.selectedMode = null;
    }

    /**
     * Returns whatever fragment the activity's main container holds right now; the tests check
     * screen changes by comparing this against fragment classes.
     */
    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /**
     * The view with the given id must be a TextView, or the cast fails; the result is the plain
     * string with any styling removed.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The broadcast is sticky, so the battery screens read it when they register later. Scale 100
     * makes the level a percentage, and temperature is in tenths of a degree, so 415 means 41.5.
     */
    static void battery(int level, int temperatureTenths) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperatureTenths));
    }

    /**
     * Any fakes such as battery or purchases must be set before this call, because they are read
     * while the activity starts and moves to the chosen tab.
     */
    static MainActivity startOnPage(int navItem) {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(navItem);
        idle(100);
        return activity;
    }

    @Test
    public void memoryBoostShowsUsageCleansFiveSecondsThenTheResult() {
        // 4000 MB total with 1000 MB free means 3000 MB in use, which is the 75% and 3000 MB
        // checked below.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4000L * 1024 * 1024;
        info.availMem = 1000L * 1024 * 1024;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        notFirstLaunch();
        ActivityController<MainActivity> controller = start(launcherIntent());
        MainActivity activity = controller.get();

        assertEquals("75%", text(activity, R.id.used_ram_text));
        assertEquals("3000 MB", text(activity, R.id.busy_memory_text));
        // The test expects 4000 MB of total memory to read as 4.0GB.
        assertEquals("4.0GB", text(activity, R.id.TotalMemory));
        // A boost is due before the clean and no longer due after it, so the power monitor records
        // when the boost was done.
        assertTrue(app().getPowerMonitor().isBoostDue());

        // Robolectric runs the five-second animations through in one pass of the main looper.
        activity.findViewById(R.id.memory_button).performClick();
        // The test expects the freed amount to equal the 1000 MB that was free.
        assertTrue(waitFor(() -> "1000 MB".equals(text(activity, R.id.freed_memory))));
        assertFalse(app().getPowerMonitor().isBoostDue());
        // The interstitial covers the activity, which pauses it; the result comes up behind it.
        idle(3000);
        controller.pause().resume();
        idle(100);
        // The result screen is checked only after the pause and resume, because it comes up behind
        // the interstitial.
        assertTrue(current(activity) instanceof ResultFragment);
        assertEquals("Memory boosted", activity.getString(((ResultFragment) current(activity)).getTitle()));
        TextView title = activity.findViewById(R.id.resultTitle);
        assertEquals("Memory boosted", title.getText().toString());
        // The result screen has placed a native ad view in its container.
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.nativeContainer)).getChildCount() > 0);
    }

    @Test
    public void powerSavingShowsHoursAndOpensTheSubscriptionsWhenNotSubscribed() {
        // 50% charge at 30.0 degrees.
        battery(50, 300);
        MainActivity activity = startOnPage(R.id.nav_battery);

        // The test expects these figures for a 50% battery; the second label is the time with
        // power saving on.
        assertEquals("5 hours", text(activity, R.id.energyState));
        assertEquals("6 hours", text(activity, R.id.textView3));
        // Without a subscription the power saving button opens the subscriptions screen instead of
        // applying a mode.
        activity.findViewById(R.id.button2).performClick();
        idle(100);
        assertTrue(current(activity) instanceof SubsFragment);
    }

    @Test
    public void powerSavingModeForSubscribersShowsMinutesGainedAndApplies() {
        battery(50, 300);
        // The purchase is added before launch, so the activity finds it at start and the user is
        // subscribed from the first screen.
        BillingClient.addTestPurchase(new Purchase("order-1", "yearly", "token-1", System.currentTimeMillis()));
        MainActivity activity = startOnPage(R.id.nav_battery);
        assertTrue(activity.getSubscriptionManager().isSubscribed());

        activity.findViewById(R.id.button4).performClick();
        idle(100);
        assertTrue(current(activity) instanceof ActionEnergyFragment);
        // The test expects 300 minutes to be gained at 50% charge.
        assertEquals("300", text(activity, R.id.energy_minutes_text));

        // Applying adds the gained minutes at once; the test expects 600 minutes left afterwards.
        activity.findViewById(R.id.plus_apply_enrgy).performClick();
        assertEquals(600, app().getEnergyMonitor().getMinutesLeft());
        // Just over the five-second action, so the screen change that follows it has run.
        idle(5100);
        // Subscribers skip the result screen and go back to the main screen.
        assertTrue(current(activity) instanceof MainFragment);
    }

    @Test
    public void cpuCoolerCoolsFiveSecondsShowsTheResultAndStaysCooledUntilCoolAlarm() {
        // A temperature of 415 tenths is shown as 41.5°.
        battery(80, 415);
        MainActivity activity = startOnPage(R.id.nav_cpu);

        assertEquals("41.5°", text(activity, R.id.temperatureN));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button5).getVisibility());
        // The list shows at least one entry before cooling.
        assertTrue(((android.widget.ListView) activity.findViewById(R.id.listView)).getAdapter().getCount() > 0);

        activity.findViewById(R.id.button5).performClick();
        idle(5100);
        assertTrue(current(activity) instanceof ResultFragment);
        assertEquals("CPU cooled", text(activity, R.id.titleTextView));

        activity.onBackPressed();
        idle(100);
        assertTrue(current(activity) instanceof MainFragment);
        // After cooling, the cool button stays hidden but keeps its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.button5).getVisibility());

        // Calling the alarm receiver directly, with an empty intent, stands for the alarm firing,
        // and it must bring the button back on the live activity.
        new CoolAlarm().onReceive(app(), new Intent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button5).getVisibility());
    }

    @Test
    public void junkCleanGoesThroughTheRewardedDialogAndTheScanToTheResult() {
        MainActivity activity = startOnPage(R.id.nav_clear);
        // Junk shows as a non-zero amount before cleaning.
        assertNotEquals("0 MB", text(activity, R.id.busySystemText));

        activity.findViewById(R.id.startButton).performClick();
        // The start button opens the rewarded dialog, and the watch button in it starts the scan.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_btn).performClick();
        idle(100);
        assertTrue(current(activity) instanceof ActionFragment);
        // Back is swallowed while the scan runs.
        assertTrue(waitFor(() -> !activity.getString(R.string.scanning).equals(text(activity, R.id.progress_text))));
        activity.onBackPressed();
        idle(100);
        assertTrue(current(activity) instanceof ActionFragment);
        assertTrue(waitFor(() -> current(activity) instanceof ResultFragment));
        assertEquals("Junk cleaned", text(activity, R.id.titleTextView));

        // Back from the result returns to the junk page, which shows 0 MB until the junk alarm
        // fires and junk appears again.
        activity.onBackPressed();
        idle(100);
        assertEquals("0 MB", text(activity, R.id.busySystemText));
        new JunkAlarm().onReceive(app(), new Intent());
        idle(100);
        assertNotEquals("0 MB", text(activity, R.id.busySystemText));
    }
}
