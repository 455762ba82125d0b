/*
 * Connects to Google Play Billing, loads subscription prices, and keeps a persisted subscribed
 * flag in step with the purchases Play reports. The constructor starts the connection; once setup
 * finishes it loads SKU details and then the owned subscriptions. Every purchase found is
 * acknowledged if needed, registered and verified through NativeApiClient, and tracked in
 * PurchaseCache. That decides the flag in SecurePrefs. Failed connections and failed SKU queries
 * are retried on their own Handlers with growing delays.
 */
package club.prinonor.pro.utilities.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.utilities.AdUnitConfig;
import club.prinonor.pro.utilities.nativelibs.NativeApiClient;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BillingManager {

    /**
     * Base retry delay in milliseconds, multiplied by 3 raised to the current retry count, so the
     * first retry waits 900 ms, the second 2700 ms and the third 8100 ms.
     */
    public final static Long retryDelayMs = 300L;

    public interface PurchaseListener {
        void onSubscriptionChanged();
    }

    public interface PriceListener {
        void onPricesLoaded(HashMap<String, String> prices);
    }

    /**
     * Product ids sent to the SKU details query as subscription-type products; launchPurchase can
     * only start a flow for ids that query returned.
     */
    private static final ArrayList<String> subscriptionSkus = new ArrayList<>();

    static {
        subscriptionSkus.add("weekly");
        subscriptionSkus.add("yearly");
        subscriptionSkus.add("one_time_offer");
    }

    private final BillingClient billingClient;
    private final Activity activity;
    private final NativeApiClient verifier;
    private final AdUnitConfig settings;
    private final Handler connectHandler;
    private final Handler skuHandler;
    private final SecurePrefs preferences;
    private final PurchaseCache purchaseCache;
    /**
     * Filled only by a successful SKU details response and read by launchPurchase, so purchases
     * fail with a toast until that response arrives.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap();
    /**
     * The same map instance is handed to PriceListener, so a later refresh clears and refills what
     * the listener already holds.
     */
    private final HashMap<String, String> skuPrices = new HashMap();
    private final Set<PurchaseListener> purchaseListeners = new HashSet();
    /**
     * Set after the first successful SKU response; it limits the automatic price callback to that
     * first load.
     */
    private boolean skuDetailsLoaded;
    /**
     * True only between a finished setup and the next disconnect; launchPurchase refuses to run
     * while it is false.
     */
    private boolean billingReady;
    private  final AcknowledgePurchaseResponseListener acknowledgeListener = BillingManager::logAcknowledgement;
    private PriceListener priceListener = null;
    /**
     * Counts consecutive failures for each retry loop and is reset to zero on success, so the
     * backoff starts again from 900 ms.
     */
    private int connectRetryCount = 0;
    private int skuRetryCount = 0;

    /**
     * Must be given an Activity whose application context is App, because the cast to reach the
     * settings object happens here. The connection starts before the constructor returns.
     */
    public BillingManager(Activity activity, NativeApiClient verifier) {
        this.activity = activity;
        this.verifier = verifier;
        this.settings = ((App)activity.getApplicationContext()).getNotificationScheduler();
        this.connectHandler = new Handler();
        this.skuHandler = new Handler();
        this.preferences = new SecurePrefs(activity);
        this.purchaseCache = new PurchaseCache(preferences);
        // Pending purchases must be enabled for the client to build; every purchase update from
        // Play goes to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this::onPurchasesUpdated)
                .build();
        startConnection();
    }

    private static void logAcknowledgement(BillingResult result) {
        Log.d("PrinoNor", "PaymentManager acknowledgePurchase: " + result.getResponseCode() + " " + result.getDebugMessage());
    }

    public void addPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListeners.add(purchaseListener);
    }

    public void removePurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListeners.remove(purchaseListener);
    }

    /**
     * A listener set after prices have loaded gets them at once, because onSkuDetailsResponse only
     * calls the listener on the first load.
     */
    public void setPriceListener(BillingManager.PriceListener priceListener) {
        this.priceListener = priceListener;
        if (priceListener != null && skuDetailsLoaded) {
            priceListener.onPricesLoaded(skuPrices);
        }
    }

    /**
     * Returns the flag stored by processPurchases, not a live query, so it reflects the last
     * processed purchase list, even across restarts.
     */
    public boolean isSubscribed() {
        Log.d("Payment", String.valueOf(preferences.getFlag()));
        return preferences.getFlag();
    }

    /**
     * Fails with a toast and a recorded exception when the client is not connected or when the
     * requested SKU was not among the loaded details. Otherwise it opens the Play purchase sheet,
     * and the result arrives later in onPurchasesUpdated.
     */
    public void launchPurchase(String sku) {
        if (billingClient == null || !billingReady) {
            Toast.makeText(activity, activity.getString(R.string.product_details_error_placeholder), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("billing_is_not_initialilzed"));
            return;
        }
        if (skuDetailsMap.isEmpty() || skuDetailsMap.get(sku) == null) {
            Toast.makeText(activity, activity.getString(R.string.product_details_error_placeholder), Toast.LENGTH_SHORT).show();
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("billing_sku_null"));
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(Objects.requireNonNull(skuDetailsMap.get(sku)))
                .build();
        billingClient.launchBillingFlow(activity, flowParams);
    }

    private void startConnection() {
        Log.d("PrinoNor", "BillingManager connection started");
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                Log.d("PrinoNor", "BillingManager connection success");
                connectHandler.removeCallbacksAndMessages(null);
                connectRetryCount = 0;
                querySkuDetails();
                billingReady = true;
                queryPurchases2();
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("PrinoNor", "BillingManager connection failed");
                billingReady = false;
                // The count is raised before the delay is computed, so the first reconnect waits
                // 300 × 3 = 900 ms.
                connectRetryCount++;
                // Exponential backoff before reconnecting
                connectHandler.postDelayed(this::retryConnection, (long) (retryDelayMs * Math.pow(3, connectRetryCount)));
            }

            private void retryConnection() {
                BillingManager.this.startConnection();
            }
        });
    }

    /**
     * Reads the owned subscriptions synchronously and processes them only when there is at least
     * one, so an empty result leaves the stored flag as it was.
     */
    private void queryPurchases2() {
        List<Purchase> purchases = getSubscriptionPurchases();
        if (!purchases.isEmpty()) processPurchases(purchases);
    }

    /**
     * A successful update carrying purchases is processed directly. Any other result, including a
     * cancelled flow or an empty list, falls back to re-reading owned purchases.
     */
    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            processPurchases(purchases);
        } else queryPurchases2();
    }

    /**
     * Each purchase is first acknowledged and registered, then the list decides the flag. Only the
     * active case notifies the PurchaseListeners; the inactive case only stores false.
     */
    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) handlePurchase(purchase);
        if (purchases != null && !purchases.isEmpty()) {
            boolean activeSubs = false;
            Set<String> validTokens = purchaseCache.getValidTokens();
            for (Purchase purchase : purchases) {
                // A purchase counts as active only when its token is absent from the cache's valid
                // set. For example, with tokens A and B where only A is in that set, B makes the
                // subscription active.
                if (!validTokens.contains(purchase.getPurchaseToken())) {
                    activeSubs = true;
                }
            }
            if (activeSubs) onSubscriptionActive();
            else onSubscriptionInactive();
            // Verification runs after the flag is set, so the flag can be written once here and
            // again after a negative verification result re-reads purchases.
            verifyPurchases(purchases);
        } else {
            onSubscriptionInactive();
        }
    }

    /**
     * Each token is sent for verification at most once per PurchaseCache instance. It is marked
     * processed before the asynchronous call, so a repeated update cannot send it twice while the
     * call is pending.
     */
    private void verifyPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (!purchaseCache.isProcessed(purchase.getPurchaseToken())) {
                purchaseCache.markProcessed(purchase.getPurchaseToken());
                String uuid = settings.getUuid();
                String fcm = settings.getFcmToken();
                verifier.verifySubscription(purchase.hEEX6bOY7(), purchase.getPurchaseToken(), uuid, fcm,
                        verified->onVerificationResult(purchase, verified));
            }
        }
    }

    /**
     * A negative result puts the token in the valid set and re-reads purchases. That token then no
     * longer counts as active in processPurchases. A positive result changes nothing.
     */
    private void onVerificationResult(Purchase p, boolean verified) {
        if (!verified) {
            purchaseCache.markValid(p.getPurchaseToken());
            queryPurchases2();
        }
    }

    /**
     * Only purchases in the PURCHASED state that Play has not yet acknowledged are acknowledged;
     * the result is only logged. Registration repeats on each pass until its callback marks the
     * token verified.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,  acknowledgeListener);
        }
        if (!purchaseCache.isVerified(purchase.getPurchaseToken())) {
            String uuid = settings.getUuid();
            String fcm = settings.getFcmToken();
            // Purchase time is converted from milliseconds to seconds and cast to int before it is
            // sent.
            verifier.registerSubscription(purchase.vgjvHnSD4vAkTrOrbFKyo(), purchase.hEEX6bOY7(),
                    (int)(purchase.getPurchaseTime() / 1000L), purchase.getPurchaseToken(), uuid, fcm,
                    ()->onPurchaseVerified(purchase));
        }
    }

    private void onPurchaseVerified(Purchase p) {
        purchaseCache.markVerified(p.getPurchaseToken());
    }

    /**
     * The flag is stored before listeners run, so a listener that calls isSubscribed already sees
     * true.
     */
    private void onSubscriptionActive() {
        preferences.setFlag(true);
        for (PurchaseListener purchaseListener : purchaseListeners) {
            purchaseListener.onSubscriptionChanged();
        }
    }

    private void onSubscriptionInactive() {
        preferences.setFlag(false);
    }

    /**
     * Queries the three fixed ids as subscriptions; the answer arrives asynchronously in
     * onSkuDetailsResponse.
     */
    private void querySkuDetails() {
        Log.d("PrinoNor", "BillingManager querying SKU details started");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(subscriptionSkus).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(), this::onSkuDetailsResponse);
    }

    /**
     * Any non-OK code or null list counts as a failure and schedules another query.
     */
    private void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            Log.d("PrinoNor", "BillingManager querying SKU details success");
            skuHandler.removeCallbacksAndMessages(null);
            skuRetryCount = 0;
            // Both maps are rebuilt from scratch, so an id missing from this response disappears
            // from prices and from launchPurchase.
            skuDetailsMap.clear();
            skuPrices.clear();
            for (SkuDetails skuDetails : skuDetailsList) {
                skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                skuPrices.put(skuDetails.getSku(), skuDetails.qb7cniKiwt0());
            }
            if (!skuDetailsLoaded && priceListener != null) {
                priceListener.onPricesLoaded(skuPrices);
            }
            skuDetailsLoaded = true;
        }
        else {
            Log.d("PrinoNor", "BillingManager querying SKU details failed");
            // As with reconnects, the first retry waits 900 ms and each later one three times
            // longer. The retry timer is cleared only on success.
            skuRetryCount++;
            // Exponential backoff before querying again
            skuHandler.postDelayed(this::querySkuDetails, (long) (retryDelayMs * Math.pow(3, skuRetryCount)));
        }
    }

    /**
     * A null purchase list is reported and replaced with an empty list, so callers can always
     * iterate the result.
     */
    private List<Purchase> getSubscriptionPurchases() {
        Purchase.PurchasesResult result = billingClient.queryPurchases
                (BillingClient.SkuType.SUBS);
        if (result.getPurchasesList() == null) {
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Purchases list null on queryPurchases(), code is " + result.getResponseCode()));
            return new ArrayList<>();
        } else {
            return result.getPurchasesList();
        }
    }

    /**
     * True only when Play answers OK for the subscriptions feature; any other response code
     * returns false.
     */
    public boolean isSubscriptionsSupported() {
        int responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode();
        return responseCode == BillingClient.BillingResponseCode.OK;
    }
}
