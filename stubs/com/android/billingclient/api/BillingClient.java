// Stand-in for Play Billing (billing 3.x is not served here): connects at once, sells the SKUs it
// is asked for at the prices of its own table, answers every purchase flow unpaid (user cancelled)
// and lists no purchases, unless a test's own call adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, String> PRICES = new HashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    static {
        PRICES.put("weekly", "$4.99");
        PRICES.put("yearly", "$29.99");
        PRICES.put("one_time_offer", "$14.99");
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the store then lists this purchase. */
    public static void addTestPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** For tests only: the store lists no purchase again. */
    public static void clearTestPurchases() {
        purchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        // This always reports OK and never calls onBillingServiceDisconnected, unlike Play
        // Billing, where setup can fail or the service can drop.
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (PRICES.containsKey(sku)) {
                details.add(new SkuDetails(sku, PRICES.get(sku)));
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen opens, and every flow ends as USER_CANCELED with a null list.
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // The SKU type is ignored, and a copy of the test purchases is returned.
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported, unlike Play Billing.
        return new BillingResult(BillingResponseCode.OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }
}
