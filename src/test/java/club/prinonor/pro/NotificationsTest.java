/*
 * Checks the app's notifications in Robolectric: the foreground panel and its buttons, closing the
 * panel and the offer to reopen it, the daily alarm notification, and push messages handled
 * through WorkManager. Robolectric only records started services, started activities and scheduled
 * alarms without running them. Each test therefore reads those records and then runs the service,
 * receiver or activity itself. Notifications are looked up by their fixed ids, and RemoteViews
 * panels are inflated into a throwaway FrameLayout so their icons can be inspected.
 */
package club.prinonor.pro;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.idle;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static club.prinonor.pro.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.alarms.BoostAlarm;
import club.prinonor.pro.alarms.MyFirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static int iconOf(View panel, int id) {
        // Returns the resource id the ImageView's drawable was created from, so it can be compared
        // with R.drawable constants.
        return shadowOf(((ImageView) panel.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int succeededWork() {
        try {
            // Counts all work in the SUCCEEDED state. get() blocks until the query answers, and
            // any failure becomes an AssertionError, so the test fails without needing a throws
            // clause.
            return WorkManager.getInstance(app()).getWorkInfos(WorkQuery.Builder
                    .fromStates(Collections.singletonList(WorkInfo.State.SUCCEEDED)).build()).get().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void foregroundNotificationIconsFollowTheMonitorsAndItsButtonsOpenTheApp() throws Exception {
        notFirstLaunch();
        start(launcherIntent());
        // Gives the app's start-up a second of looper time to request ForegroundService.
        idle(1000);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run the recorded start, so the service is built from that intent
        // and given one start command, with flags 0 and start id 1.
        Robolectric.buildService(ForegroundService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(notifications()).getNotification(1523);
        View panel = notification.contentView.apply(app(), new FrameLayout(app()));
        assertEquals(R.drawable.boost_on, iconOf(panel, R.id.boostBtn));

        // boost() alone is enough to change the posted panel to boost_off, and BoostAlarm's
        // receiver turns it back to boost_on; both are read from notification 1523 again.
        app().getPowerMonitor().boost();
        notification = shadowOf(notifications()).getNotification(1523);
        panel = notification.contentView.apply(app(), new FrameLayout(app()));
        assertEquals(R.drawable.boost_off, iconOf(panel, R.id.boostBtn));
        new BoostAlarm().onReceive(app(), new Intent());
        panel = shadowOf(notifications()).getNotification(1523).contentView.apply(app(), new FrameLayout(app()));
        assertEquals(R.drawable.boost_on, iconOf(panel, R.id.boostBtn));

        // The CPU button opens the app on the cooler.
        panel.findViewById(R.id.cpuBtn).performClick();
        // The click fires the button's PendingIntent, which Robolectric records as a started
        // activity with action cpu1.
        Intent cpu = shadowOf(app()).getNextStartedActivity();
        assertEquals("cpu1", cpu.getAction());
        MainActivity activity = start(cpu).get();
        // Page 2 of the pager is the CPU cooler.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void closeRemovesThePanelAndTheNextLaunchOffersToReopenIt() {
        notFirstLaunch();
        MainActivity activity = start(new Intent(app(), MainActivity.class).setAction("close").putExtra("fromWidget", true)).get();
        AlertDialog close = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one that closes the panel: it stops ForegroundService and
        // stores notify101 as true.
        close.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(ForegroundService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.getSharedPreferences("NOTIFY", Context.MODE_PRIVATE).getBoolean("notify101", false));

        start(launcherIntent());
        // A later launch with notify101 set shows the reopen dialog, and its positive button
        // clears the flag.
        AlertDialog reopen = (AlertDialog) ShadowDialog.getLatestDialog();
        reopen.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // With a default of true, this passes only when false is stored, not when the key is
        // missing.
        assertTrue(!activity.getSharedPreferences("NOTIFY", Context.MODE_PRIVATE).getBoolean("notify101", true));
    }

    @Test
    public void theDailyAlarmPostsANotificationThatOpensTheApp() {
        // No activity is started here, so this alarm is the one scheduled when the application was
        // created.
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm daily = shadowOf(alarms).getNextScheduledAlarm();
        Intent scheduled = shadowOf(daily.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), scheduled.getComponent().getClassName());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);

        // Robolectric does not fire alarms, so the receiver is run directly with the scheduled
        // intent.
        new AlarmReceiver().onReceive(app(), scheduled);
        Notification notification = shadowOf(notifications()).getNotification(43126);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void aPushMessagePostsANotificationThroughTheWorker() throws InterruptedException {
        // Android starts the manifest's startup provider, and with it WorkManager, before the app.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // onMessageReceived is called directly with a data map holding the uuid and a notification
        // part carrying a title and a body.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("uuid", "push-7"),
                new RemoteMessage.Notification("Hello", "Clean now", null)));

        // The notification is posted from work on WorkManager's threads, so the test polls with
        // the looper running instead of checking at once.
        assertTrue(waitFor(() -> shadowOf(notifications()).getNotification(3548) != null));
        Notification notification = shadowOf(notifications()).getNotification(3548);
        assertEquals("Hello", shadowOf(notification).getContentTitle().toString());
        PendingIntent open = notification.contentIntent;
        // The uuid from the message data is carried in the content intent's extras.
        assertEquals("push-7", shadowOf(open).getSavedIntent().getStringExtra("uuid"));
        assertNotNull(open);

        // A second message, with an image: its work ends only once the image is shown, and
        // opening it sends the second uuid.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("uuid", "push-8"),
                new RemoteMessage.Notification("Again", "Clean now", Uri.parse("android.resource://club.prinonor.pro/" + R.drawable.flag_de))));
        // The second message uses the same id, 3548, so it replaces the first. This wait ends at
        // the new title, which can appear before the image is set.
        assertTrue(waitFor(() -> "Again".equals(shadowOf(shadowOf(notifications()).getNotification(3548)).getContentTitle().toString())));
        Thread.sleep(1000);
        // Checks the order: if both works already count as succeeded, the image must already be on
        // the notification.
        assertTrue(succeededWork() < 2 || shadowOf(notifications()).getNotification(3548).getLargeIcon() != null);
        // Then waits for the second work to finish and checks that the icon is present.
        assertTrue(waitFor(() -> succeededWork() == 2));
        assertNotNull(shadowOf(notifications()).getNotification(3548).getLargeIcon());
        open = shadowOf(notifications()).getNotification(3548).contentIntent;
        // The content intent now carries the second message's uuid, push-8.
        assertEquals("push-8", shadowOf(open).getSavedIntent().getStringExtra("uuid"));
    }
}
