/*
 * Runs the app against a local backend server under Robolectric and checks what the app posts to
 * it. The server starts before each test, and its address is handed to the app through the
 * backend.url system property. Tests wait for a path to reach the server and then read the last
 * JSON body posted there. They cover subscription registration and verification, paid ad events,
 * retention milestones, push tokens and clicks, and install referrer handling with a store
 * referrer service faked in the package manager.
 */
package club.prinonor.pro.utilities;

import static club.prinonor.pro.TestSupport.app;
import static club.prinonor.pro.TestSupport.launcherIntent;
import static club.prinonor.pro.TestSupport.notFirstLaunch;
import static club.prinonor.pro.TestSupport.start;
import static club.prinonor.pro.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.utilities.nativelibs.NativeApiClient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * A fresh server is started for every test, so the paths and bodies it records belong to that
     * test only.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        // Must be set before the app code reads it, so it is set here ahead of any launch or
        // client call in the test.
        System.setProperty("backend.url", server.url());
    }

    @After
    public void stopBackend() {
        // The property is cleared and the server stopped before purchases are reset, so no later
        // test can reach this server.
        System.clearProperty("backend.url");
        server.stop();
        BillingClient.clearTestPurchases();
    }

    /**
     * Parses the most recent body posted to the path; call it only after the path is known to have
     * been hit, or the lookup of the last element fails on an empty list.
     */
    private JSONObject lastBody(String path) throws Exception {
        List<String> bodies = server.bodies(path);
        return new JSONObject(bodies.get(bodies.size() - 1));
    }

    /**
     * Verifies the token against the yearly product and waits for the answer, which is read from
     * element 0.
     */
    private List<Boolean> verify(NativeApiClient client, String token) {
        List<Boolean> answers = new ArrayList<>();
        client.verifySubscription("yearly", token, "conversion-1", null, answers::add);
        assertTrue(waitFor(() -> !answers.isEmpty()));
        return answers;
    }

    @Test
    public void verificationIsValidOnlyForARegisteredTokenAndWhenTheServerIsDown() {
        NativeApiClient client = app().getApiClient();
        List<Boolean> registered = new ArrayList<>();
        // Registration has to reach the server before verification, so the test waits for its
        // callback.
        client.registerSubscription("order-1", "yearly", 1, "token-1", "conversion-1", null, () -> registered.add(true));
        assertTrue(waitFor(() -> !registered.isEmpty()));

        // A registered token verifies as valid and an unknown token as invalid.
        assertEquals(true, verify(client, "token-1").get(0));
        assertEquals(false, verify(client, "token-other").get(0));
        // With the server stopped, the test expects even the unknown token to verify as valid.
        server.stop();
        assertEquals(true, verify(client, "token-other").get(0));
    }

    @Test
    public void aPurchaseIsAcknowledgedRegisteredAndVerified() throws Exception {
        // The purchase exists before launch, so the activity finds it, acknowledges it and sends
        // it to the backend during start.
        Purchase purchase = new Purchase("order-3", "yearly", "token-3", System.currentTimeMillis());
        BillingClient.addTestPurchase(purchase);
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();

        assertTrue(activity.getSubscriptionManager().isSubscribed());
        assertTrue(purchase.isAcknowledged());
        // The test waits for the check request, then reads the register body, so registration must
        // have been posted before the check.
        assertTrue(waitFor(() -> server.paths().contains("purchases/check")));
        JSONObject register = lastBody("purchases/register");
        assertEquals("token-3", register.getString("purchaseToken"));
        // The conversion id sent is the analytics uuid.
        assertEquals(app().getAnalytics().getUuid(), register.getString("conversionId"));
        assertEquals("token-3", lastBody("purchases/check").getString("purchaseToken"));
    }

    @Test
    public void aPaidBannerEventIsReportedAsADeviceStatistic() throws Exception {
        notFirstLaunch();
        MainActivity activity = start(launcherIntent()).get();
        // The banner's ad view is the first child of its container.
        AdView banner = (AdView) ((android.view.ViewGroup) activity.findViewById(club.prinonor.pro.R.id.banner)).getChildAt(0);

        // AdValue takes micros, so 250,000 micros is 0.25 in the currency.
        banner.getOnPaidEventListener().onPaidEvent(new AdValue("USD", 250_000));
        assertTrue(waitFor(() -> server.paths().contains("device-usage-statistic")));
        JSONObject body = lastBody("device-usage-statistic");
        assertEquals("event2", body.getString("eventType"));
        assertEquals(0.25, body.getDouble("eventValue"), 1e-9);
        assertEquals("USD", body.getJSONObject("eventParams").getString("currency"));
    }

    /**
     * Retention is counted in whole days since the install time kept in preferences, and each day
     * is reported once.
     */
    @Test
    public void retentionMilestonesAreReportedOncePerStep() throws Exception {
        android.content.SharedPreferences prefs = app().getSharedPreferences("retention_prefs", Context.MODE_PRIVATE);
        RetentionTracker tracker = app().getRetentionTracker();

        tracker.trackRetention();
        // Pretending the install was 25 hours ago makes it day 1, which is reported as event3.
        prefs.edit().putLong("install_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
        tracker.trackRetention();
        assertTrue(waitFor(() -> prefs.getInt("last_retained_day", 0) == 1));
        assertEquals("event3", lastBody("device-usage-statistic").getString("eventType"));

        tracker.trackRetention();
        // An install 8 days ago is day 8, reported as event5.
        prefs.edit().putLong("install_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit();
        tracker.trackRetention();
        assertTrue(waitFor(() -> prefs.getInt("last_retained_day", 0) == 8));
        assertEquals("event5", lastBody("device-usage-statistic").getString("eventType"));
        int reports = server.paths().size();
        // A further call on the same day must post nothing, so the count of recorded paths stays
        // the same.
        tracker.trackRetention();
        assertEquals(reports, server.paths().size());
    }

    @Test
    public void pushTokenAndPushClickReachTheBackend() throws Exception {
        club.prinonor.pro.alarms.MyFirebaseMessagingService service =
                Robolectric.setupService(club.prinonor.pro.alarms.MyFirebaseMessagingService.class);
        // A new push token must be posted to the fcm path in a JSON body.
        service.onNewToken("token-from-push");
        assertTrue(waitFor(() -> server.bodies("fcm").toString().contains("\"token\":\"token-from-push\"")));

        notFirstLaunch();
        // Opening the activity with a uuid extra stands for a push click and must post that uuid
        // to push-click.
        start(new Intent(app(), MainActivity.class).putExtra("uuid", "push-42"));
        assertTrue(waitFor(() -> server.paths().contains("push-click")));
        assertEquals("push-42", lastBody("push-click").getString("uuid"));
    }

    @Test
    public void referrerSettingsAreReadyWithoutAStore() {
        // With no store installed, the settings are ready at once and the whenReady callback runs
        // before the call returns.
        AdUnitConfig settings = new AdUnitConfig(app(), app().getAnalytics());
        assertTrue(settings.isReady());
        List<Boolean> ran = new ArrayList<>();
        settings.whenReady(() -> ran.add(true));
        assertFalse(ran.isEmpty());
        assertEquals(app().getAnalytics().getUuid(), settings.getUuid());
    }

    /** Installs the store with its referrer service answering the given referrer. */
    private static void storeAnswers(String referrer) {
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = "com.android.vending";
        // Both the long and the int version code are set, so either one reads the same value.
        store.setLongVersionCode(90_000_000);
        store.versionCode = 90_000_000;
        store.applicationInfo = new android.content.pm.ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        org.robolectric.shadows.ShadowPackageManager packageManager = shadowOf(app().getPackageManager());
        packageManager.installPackage(store);
        android.content.ComponentName service = new android.content.ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        android.content.pm.ResolveInfo resolveInfo = new android.content.pm.ResolveInfo();
        resolveInfo.serviceInfo = new android.content.pm.ServiceInfo();
        resolveInfo.serviceInfo.packageName = store.packageName;
        resolveInfo.serviceInfo.name = service.getClassName();
        // The bind intent must resolve to the referrer service inside the store package.
        packageManager.addResolveInfoForIntent(new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(service), resolveInfo);
        android.os.Bundle answer = new android.os.Bundle();
        answer.putString("install_referrer", referrer);
        // Binding that component gets a stub whose method c always returns the given referrer in a
        // bundle.
        shadowOf(app()).setComponentNameAndServiceForBindService(service,
                new com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub() {
                    @Override
                    public android.os.Bundle c(android.os.Bundle request) {
                        return answer;
                    }
                });
    }

    @Test
    public void aStoreReferrerIsStoredItsPostbackSentAndTheSettingsGetReady() throws Exception {
        // The postback address is URL-safe Base64 without padding or wrapping, so it fits in one
        // referrer parameter.
        String postback = android.util.Base64.encodeToString((server.url() + "postback?cid=").getBytes(),
                android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
        storeAnswers("src=partner&country=DE&cnv_id=conv-9&pbk_url=" + postback);

        AdUnitConfig settings = new AdUnitConfig(app(), app().getAnalytics());
        assertTrue(waitFor(settings::isReady));
        // The cnv_id value is added after cid= in the decoded address, and the sent flag and the
        // src value are stored in preferences.
        assertTrue(waitFor(() -> server.paths().contains("postback?cid=conv-9")));
        assertTrue(waitFor(() -> app().getSharedPreferences("ReferrerPrefs", Context.MODE_PRIVATE).getBoolean("referrer_has_been_sent", false)));
        assertEquals("partner", app().getSharedPreferences("source_prefs", Context.MODE_PRIVATE).getString("source_string", null));
    }

    @Test
    public void aMalformedReferrerStillGetsTheSettingsReadyAndPostsBackToTheDefaultAddress() {
        // A default postback address is set for when the referrer's own address cannot be used.
        System.setProperty("postback.url", server.url() + "default?cid=");
        try {
            // pbk_url=a is no usable address, and a bare percent sign is not a valid escape.
            storeAnswers("src=partner&cnv_id=conv-9&pbk_url=a&note=100%");
            AdUnitConfig settings = new AdUnitConfig(app(), app().getAnalytics());
            assertTrue(waitFor(settings::isReady));
            assertTrue(waitFor(() -> server.paths().contains("default?cid=conv-9")));
        } finally {
            System.clearProperty("postback.url");
        }
    }
}
