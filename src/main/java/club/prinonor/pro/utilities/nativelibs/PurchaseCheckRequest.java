/*
 * Builds the purchases/check request, which asks the backend whether a purchase token for a
 * product is valid. The conversion id goes into the body unencoded, and the body is signed with
 * AnDataLib.processLight. NativeApiClient reads the response as a data.valid flag.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseCheckRequest extends BaseServerRequest {

    private final String productId;
    private final String purchaseToken;
    private final String conversionId;
    private final String serverKey;

    public PurchaseCheckRequest(Context context, String productId, String purchaseToken,
                                String conversionId, String serverKey,
                                Response.Listener<String> listener,
                                Response.ErrorListener errorListener) {
        super(context, "purchases/check", listener, errorListener);
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.conversionId = conversionId;
        this.serverKey = serverKey;
    }

    @Override
    protected String computeHash() {
        // Builds the body again, so the signature covers the same fields that getBody sends.
        return new AnDataLib().processLight(getStringBody(), requestTime, clientId);
    }

    @Override
    protected String getStringBody() {
        JSONObject myObject = new JSONObject();
        try {
            myObject.put("productId", productId);
            myObject.put("purchaseToken", purchaseToken);
            myObject.put("conversionId", conversionId);
            // TextUtils.isEmpty drops both null and empty server keys, unlike the null-only check
            // in the statistic request.
            if (!TextUtils.isEmpty(serverKey)) {
                myObject.put("serverKey", serverKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject.toString();
    }
}
