// Stand-in for Play Billing (not served here): qb7cniKiwt0 is the price, under the name its caller
// uses.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String qb7cniKiwt0() {
        return price;
    }
}
