/*
 * Builds the purchases/register request, which reports a completed purchase with its order id,
 * product id, purchase time, token and conversion id. The body is signed through
 * AnDataLib.processLight.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRegisterRequest extends BaseServerRequest {

    private final String orderId;
    private final String productId;
    /**
     * Kept as an int and written as a JSON number, not a string.
     */
    private final int purchaseTime;
    private final String purchaseToken;
    private final String conversionId;
    private final String serverKey;

    public PurchaseRegisterRequest(Context context, String orderId, String productId, int purchaseTime,
                                   String purchaseToken, String conversionId, String serverKey,
                                   Response.Listener<String> listener,
                                   Response.ErrorListener errorListener) {
        super(context, "purchases/register", listener, errorListener);
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.conversionId = conversionId;
        this.serverKey = serverKey;
    }

    @Override
    protected String computeHash() {
        // The signature is computed over the freshly built body string, using the request time and
        // client id fixed at construction.
        return new AnDataLib().processLight(getStringBody(), requestTime, clientId);
    }

    @Override
    protected String getStringBody() {
        JSONObject myObject = new JSONObject();
        try {
            // JSONObject.put removes the key for a null value, so null string fields simply do not
            // appear in the body.
            myObject.put("orderId", orderId);
            myObject.put("productId", productId);
            myObject.put("purchaseTime", purchaseTime);
            myObject.put("purchaseToken", purchaseToken);
            myObject.put("conversionId", conversionId);
            // A null or empty server key is left out of the body rather than sent.
            if (!TextUtils.isEmpty(serverKey)) {
                myObject.put("serverKey", serverKey);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject.toString();
    }
}
