/*
 * Builds the device-usage-statistic request: an event type with an optional server key, numeric
 * value and extra parameters, keyed by a conversion id. The conversion id passes through
 * AnDataLib.process with the request time and client id before it enters the body. The whole body
 * string is then passed to AnDataLib.processLight to produce the API-HASH header value.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStatisticRequest extends BaseServerRequest {

    private final String conversionId;
    private final String serverKey;
    private final String eventType;
    private final Double eventValue;
    private final Bundle eventParams;


    public DeviceStatisticRequest(Context context,
                                  String conversionId,
                                  String serverKey, String eventType,
                                  Double eventValue,
                                  Bundle eventParams,
                                  Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(context, "device-usage-statistic", listener, errorListener);
        Log.d("NativeLib", "StatisticRequest: "+conversionId);
        this.conversionId = conversionId;
        this.serverKey = serverKey;
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.eventParams = eventParams;
    }

    @Override
    protected String computeHash() {
        // Rebuilds the body on each call, so the signature covers exactly the fields that getBody
        // sends.
        return new AnDataLib().processLight(getStringBody(), requestTime, clientId);
    }

    @Override
    protected String getStringBody() {
        JSONObject myObject = new JSONObject();
        try {
            AnDataLib lib = new AnDataLib();
            String conversionIdEncoded = lib.process(conversionId, requestTime, clientId);
            myObject.put("conversionId", conversionIdEncoded);
            myObject.put("eventType", eventType);
            // Optional keys are left out entirely when null rather than sent as JSON null.
            if (serverKey != null) {
                myObject.put("serverKey", serverKey);
            }
            if (eventValue != null) {
                // A NaN or infinite value makes put throw JSONException, and the catch below then
                // returns the body built so far, without eventValue or eventParams.
                myObject.put("eventValue", eventValue);
            }
            if (eventParams != null) {
                JSONObject jsonParams = new JSONObject();
                // Bundle values are copied by key into a nested object. For example, a Bundle
                // holding level=3 gives eventParams {"level":3}.
                for (String key : eventParams.keySet()) {
                    jsonParams.put(key, eventParams.get(key));
                }
                myObject.put("eventParams", jsonParams);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject.toString();
    }
}
