/*
 * Drives the paid screens of the running main activity under Robolectric: the subscriptions
 * screen, the purchase flow and the time-limited offer. Each test launches the activity with the
 * first launch already done, moves to a screen through the activity's own navigation methods, and
 * then clicks views and reads them back. Purchases come only from the test purchase list on the
 * billing client. That list is emptied after every test, so a purchase added in one test never
 * subscribes the next.
 */
package club.prinonor.pro.fragments;

import static club.prinonor.pro.TestSupport.idle;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static club.prinonor.pro.fragments.ToolsTest.current;
import static club.prinonor.pro.fragments.ToolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    /**
     * Runs after each test, including failed ones, so a purchase added by one test cannot leave
     * later tests subscribed.
     */
    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    /**
     * No test purchase is added here, so every purchase attempt in this test has to end
     * unsubscribed.
     */
    @Test
    public void subscriptionsShowPricesPlansReviewsAndLinksAndBuyingStaysUnpaid() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        activity.goToSubscriptions();
        idle(100);
        assertTrue(current(activity) instanceof SubsFragment);

        // The price labels are filled from the billing client's product details, not typed into
        // the layout, so these strings check that the query returned and the formatting was
        // applied.
        assertEquals("$4.99 a week", text(activity, R.id.weeklyPrice));
        assertEquals("$29.99 a year", text(activity, R.id.yearlyPrice));
        // The pager holds three review pages, and the test reads the count from its adapter rather
        // than from the laid-out views.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());

        // Clicking the whole yearly row, not the radio button itself, must check the year button
        // and clear the week button, so the two act as one choice.
        activity.findViewById(R.id.yearlyGroup).performClick();
        assertTrue(((RadioButton) activity.findViewById(R.id.yearRadioButton)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.weekRadioButton)).isChecked());
        // With an empty purchase list the flow returns nothing, so the user stays unsubscribed and
        // the subscriptions screen stays open.
        activity.findViewById(R.id.subsButton).performClick();
        idle(100);
        assertFalse(activity.getSubscriptionManager().isSubscribed());
        assertTrue(current(activity) instanceof SubsFragment);

        // Each link click starts an activity whose data string is the page address;
        // getNextStartedActivity removes it from the queue, so terms has to be read before
        // privacy.
        activity.findViewById(R.id.termText).performClick();
        assertEquals("https://app.example/terms_of_use.html", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.privacyText).performClick();
        assertEquals("https://app.example/privacy_policy.html", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.close).performClick();
        idle(100);
        assertTrue(current(activity) instanceof MainFragment);
        // The subscriptions only hid the banner: back on the main screen it is filled again.
        assertNotNull(((AdView) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0)).getResponseInfo());
    }

    /**
     * The purchase is added only after the subscriptions screen is open, so the activity could not
     * have found it at launch and can only learn of it when the flow returns.
     */
    @Test
    public void aPurchaseFoundAfterTheFlowSubscribesAndListenersHear() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        // The banner is visible before any purchase, which gives the later GONE check a real
        // change to detect.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        activity.goToSubscriptions();
        idle(100);

        // Bought on another device: the store lists it once the flow returns.
        BillingClient.addTestPurchase(new Purchase("order-2", "weekly", "token-2", System.currentTimeMillis()));
        activity.findViewById(R.id.subsButton).performClick();
        idle(100);

        // One purchase found after the flow is enough to subscribe, to close the subscriptions
        // screen back to the main one, and to hide the banner.
        assertTrue(activity.getSubscriptionManager().isSubscribed());
        assertTrue(current(activity) instanceof MainFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void offerCountsDownShowsPricesAndCloses() throws InterruptedException {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        activity.goToOffer();
        idle(100);
        assertTrue(current(activity) instanceof OfferFragment);

        // The countdown text is zero-padded hours, minutes and seconds, such as 23:59:58.
        String before = text(activity, R.id.timer_text);
        assertTrue(before.matches("\\d\\d:\\d\\d:\\d\\d"));
        // The real sleep lets more than a second of wall time pass while idle moves the looper on,
        // so the countdown has advanced whichever clock it reads.
        Thread.sleep(1100);
        idle(1000);
        // Fixed-width zero-padded strings sort the same way as the times they show, so a smaller
        // string means less time left; for example 23:59:57 sorts before 23:59:58.
        assertTrue(text(activity, R.id.timer_text).compareTo(before) < 0);
        // The old price is the yearly price from the subscriptions screen, and the actual price is
        // the discounted offer.
        assertEquals("$29.99 a year", text(activity, R.id.old_price));
        assertEquals("$14.99 a year", text(activity, R.id.actual_price));

        // Pressing the offer button without a test purchase must leave the user unsubscribed, just
        // as on the subscriptions screen.
        activity.findViewById(R.id.offer_button).performClick();
        idle(100);
        assertFalse(activity.getSubscriptionManager().isSubscribed());
        activity.findViewById(R.id.close).performClick();
        idle(100);
        assertTrue(current(activity) instanceof MainFragment);
    }
}
