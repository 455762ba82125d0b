/*
 * Covers ad loading and the limited-time offer under Robolectric: interstitial and native ad
 * retries, the rewarded dialog shown before junk cleaning, and the offer timer that is kept in
 * shared preferences. The ad loaders are driven by calling their failure callbacks directly, and
 * the test listeners record what the loaders report. Purchases come from the billing client's
 * static test list, which is cleared after every test.
 */
package club.prinonor.pro.utilities;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.idle;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.fragments.ActionFragment;
import club.prinonor.pro.fragments.MainFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsAndOfferTest {

    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /**
     * Any test purchase must be added before this call, because subscription is decided while the
     * activity starts.
     */
    private static MainActivity startOnJunk() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_clear);
        idle(100);
        return activity;
    }

    @Test
    public void aFailedInterstitialIsRetriedAndAnInvalidRequestGivesUp() {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        List<String> heard = new ArrayList<>();
        // The activity is passed twice, once as the host and once as the second constructor
        // argument, and "unit" is the ad unit name.
        InterstitialAdLoader loader = new InterstitialAdLoader(activity, activity, "unit");
        idle(100);
        // Each listener call adds a word, so the order of the words shows the order of the calls.
        InterstitialAdLoader.InterstitialListener listener = new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onClosed() {
                heard.add("closed");
            }

            @Override
            public void onLoadFailed() {
                heard.add("failed");
            }

            @Override
            public void onBeforeShow() {
                heard.add("show");
            }
        };
        // A load asked not to show, followed by a failure with code 0, must report nothing: no
        // failure and no show.
        loader.loadInterstitial(false, listener);
        loader.onAdFailedToLoad(0);
        idle(100);
        assertTrue(heard.isEmpty());
        // Asking to show afterwards must call before-show and then closed, so the earlier failure
        // was followed by a retry that loaded.
        loader.loadInterstitial(true, listener);
        idle(100);
        assertEquals("[show, closed]", heard.toString());

        InterstitialAdLoader another = new InterstitialAdLoader(activity, activity, "unit");
        another.loadInterstitial(true, listener);
        // An invalid-request failure must give up and call onLoadFailed; the list keeps the two
        // earlier words because the same listener is reused.
        another.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        assertEquals("[show, closed, failed]", heard.toString());
    }

    @Test
    public void aFailedNativeLoadIsRetriedAndServesTheWaitingContainer() {
        // The app's shared native loader is used, and the idle lets its first request get going.
        NativeAdLoader loader = app().getNativeAdLoader();
        idle(100);
        FrameLayout first = new FrameLayout(app());
        List<FrameLayout> served = new ArrayList<>();
        // Two containers wait for an ad. The first callback records the first container and the
        // second records null, so the served list shows which request was answered first.
        loader.showNativeAd((view, ad) -> served.add(first), first);
        loader.showNativeAd((view, ad) -> served.add(null), new FrameLayout(app()));
        // After a failure with code 0 both waiting containers must still be served, the first one
        // first.
        loader.onAdFailedToLoad(0);
        idle(100);
        assertEquals(2, served.size());
        assertEquals(first, served.get(0));
    }

    @Test
    public void rewardedDialogCancelShowsTheNetworkToastAndBuyJumpsToTheRoot() {
        MainActivity activity = startOnJunk();
        activity.findViewById(R.id.startButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the rewarded dialog must show the network problem toast and leave the main
        // screen in place.
        dialog.cancel();
        idle(100);
        assertEquals(activity.getString(R.string.problem_with_network_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof MainFragment);

        activity.findViewById(R.id.startButton).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The buy button must close the dialog and leave the activity at the root main screen.
        dialog.findViewById(R.id.buy_btn).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(current(activity) instanceof MainFragment);
    }

    @Test
    public void subscribersCleanJunkWithoutTheRewardedDialog() {
        // The purchase is in place before launch, so the start button must skip the dialog and go
        // straight to the cleaning screen.
        BillingClient.addTestPurchase(new Purchase("order-4", "weekly", "token-4", System.currentTimeMillis()));
        MainActivity activity = startOnJunk();
        activity.findViewById(R.id.startButton).performClick();
        idle(100);
        // No dialog is shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(current(activity) instanceof ActionFragment);
    }

    @Test
    public void aFinishedOfferShowsZeroAndRunsItsCallback() {
        // An offer start 25 hours in the past must count as finished.
        app().getSharedPreferences("offer_prefs", Context.MODE_PRIVATE).edit()
                .putLong("offer_start", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
        OfferTimer timer = new OfferTimer(app());
        assertTrue(timer.isOfferFinished());
        assertFalse(timer.isOfferActive());
        TextView text = new TextView(app());
        List<Boolean> finished = new ArrayList<>();
        // A finished offer shows zeros at once and runs its finish callback once, before
        // startTimer returns.
        timer.startTimer(text, () -> finished.add(true));
        assertEquals("00:00:00", text.getText().toString());
        assertEquals(1, finished.size());

        // With the stored start removed, refresh must treat the offer as active again.
        app().getSharedPreferences("offer_prefs", Context.MODE_PRIVATE).edit().remove("offer_start").commit();
        timer.refresh();
        assertTrue(timer.isOfferActive());
    }
}
