/*
 * Drives MainActivity through its launch and screens in Robolectric. TestSupport is used to mark a
 * returning user, start from the launcher intent and run the main looper between clicks. The tests
 * read the fragment in main_fragment_container, the toolbar title, the pager and bottom bar, and
 * dialogs through ShadowDialog. The MyLanguage and Rate_prefs files are seeded directly to shape a
 * launch, and Robolectric gives each test a fresh application, so stored values do not carry over
 * between tests.
 */
package club.prinonor.pro.activities;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.idle;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import club.prinonor.pro.R;
import club.prinonor.pro.fragments.DescriptionFragment;
import club.prinonor.pro.fragments.MainFragment;
import club.prinonor.pro.fragments.OfferFragment;
import club.prinonor.pro.fragments.SubsFragment;
import club.prinonor.pro.utilities.ConsentStore;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static Fragment current(MainActivity activity) {
        // Returns null when no fragment sits in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    @Test
    public void startsThroughSplashAndConsentToTheMainScreenWithItsBanner() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();

        assertEquals(View.GONE, activity.splashGroup.getVisibility());
        assertTrue(current(activity) instanceof MainFragment);
        // These English titles rely on Robolectric's default English locale.
        assertEquals("Memory boost", activity.toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        assertTrue(activity.bannerView.getChildAt(0) instanceof AdView);
        // The consent step asked and the form answered non-personalized: skip_consent_dialog is off.
        assertFalse(app().getRemoteConfig().getFlag("skip_consent_dialog"));
        assertFalse(ConsentStore.hasConsent(activity));
    }

    @Test
    public void bottomBarMovesThePagerAndTheTitleFollows() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        ViewPager pager = activity.findViewById(R.id.viewPager);

        // Selecting the CPU item moves the pager to page 2 and sets the title. The reverse is
        // checked next: moving the pager to page 1 selects the battery item.
        navView.setSelectedItemId(R.id.nav_cpu);
        idle(100);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("CPU cooler", activity.toolbarTitle.getText().toString());

        pager.setCurrentItem(1);
        idle(100);
        assertEquals(R.id.nav_battery, navView.getSelectedItemId());
        assertEquals("Power saving", activity.toolbarTitle.getText().toString());
    }

    @Test
    public void firstLaunchShowsTheIntroPagesThenTheSubscriptions() {
        // Without notFirstLaunch, has_visited is unset, so the launch opens the intro pages.
        MainActivity activity = start(launcherIntent()).get();
        assertTrue(current(activity) instanceof DescriptionFragment);

        Button next = activity.findViewById(R.id.button);
        // Two clicks reach the third intro page, and a third click leaves the intro for the
        // subscriptions.
        next.performClick();
        next.performClick();
        assertEquals(activity.getString(R.string.desc_title_third),
                ((android.widget.TextView) activity.findViewById(R.id.large_text_view)).getText().toString());
        next.performClick();
        idle(100);
        assertTrue(current(activity) instanceof SubsFragment);

        // Closing the subscriptions on the first launch offers the limited offer.
        activity.findViewById(R.id.close).performClick();
        // On a first launch, the subscriptions' close button opens OfferFragment, whose own close
        // button then lands on MainFragment.
        idle(100);
        assertTrue(current(activity) instanceof OfferFragment);
        activity.findViewById(R.id.close).performClick();
        idle(100);
        assertTrue(current(activity) instanceof MainFragment);
    }

    @Test
    public void premiumOpensTheOfferAndSettingsChangeTheLanguage() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();

        // The premium button opens the offer, and going back returns to the main screen.
        activity.premium.performClick();
        idle(100);
        assertTrue(current(activity) instanceof OfferFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(current(activity) instanceof MainFragment);

        activity.settingsButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // The language picker lists 13 entries. Entry 5 is the one that sets German, as the checks
        // after the new launch show.
        assertEquals(13, picker.getListView().getAdapter().getCount());
        shadowOf(picker.getListView()).performItemClick(5);
        idle(100);

        // A fresh launch shows the choice lasting: the locale is de and the settings menu item
        // shows flag_de.
        MainActivity recreated = start(launcherIntent()).get();
        assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.drawable.flag_de, shadowOf(recreated.navView.getMenu().findItem(R.id.action_settings_country).getIcon()).getCreatedFromResId());
    }

    @Test
    public void rateDialogAfterThreeStartsAndThreeDays() {
        notFirstLaunch();
        // Stores start_app 2 and a start time four days back, so this launch meets the three
        // starts and three days in the test's name, and the rate dialog appears during start.
        app().getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE).edit()
                .putInt("start_app", 2)
                .putLong("start_time", System.currentTimeMillis() - 4L * 24 * 3600 * 1000)
                .commit();
        MainActivity activity = start(launcherIntent()).get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // is_rate_show is already true while the dialog is on screen.
        assertTrue(activity.getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE).getBoolean("is_rate_show", false));
        // The positive button opens the market: link for the app's package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("market://details?id=club.prinonor.pro", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noRateDialogBeforeThreeDays() {
        notFirstLaunch();
        // Five starts but only two days since start_time, so the day rule alone keeps the dialog
        // away.
        app().getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE).edit()
                .putInt("start_app", 5)
                .putLong("start_time", System.currentTimeMillis() - 2L * 24 * 3600 * 1000)
                .commit();
        start(launcherIntent());
        // No dialog of any kind was shown during this launch.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void appHearsTheProcessGoToTheBackgroundAndComeBack() {
        // Android starts the manifest's providers, ProcessLifecycleOwner's among them, with the app.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        notFirstLaunch();
        ActivityController<MainActivity> controller = start(launcherIntent());

        // Logs are cleared so only messages from this change are counted.
        ShadowLog.clear();
        controller.pause().stop();
        // ProcessLifecycleOwner reports the stop only after a delay of under a second, so a full
        // second of looper time lets it arrive.
        idle(1000);
        assertEquals(Collections.singleton("App backgrounded"), appLogs());

        ShadowLog.clear();
        // Starting the activity again is reported as a foreground at once, so 100 ms is enough.
        controller.start();
        idle(100);
        assertEquals(Collections.singleton("App foregrounded"), appLogs());
    }

    /** Each App of this test run hears the one process lifecycle: messages are counted once. */
    private static Set<String> appLogs() {
        // Only messages on the PrinoNor tag that start with "App " are counted.
        return ShadowLog.getLogsForTag("PrinoNor").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("App ")).collect(Collectors.toSet());
    }
}
