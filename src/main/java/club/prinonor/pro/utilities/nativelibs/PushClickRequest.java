/*
 * Builds the push-click request, which reports a tapped notification by its uuid. The body is
 * signed through AnDataLib.processLight using the request time and client id fixed at
 * construction.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PushClickRequest extends BaseServerRequest {

    private final String uuid;

    public PushClickRequest(Context context, String uuid,
                            Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        super(context, "push-click", listener, errorListener);
        this.uuid = uuid;
    }

    @Override
    protected String computeHash() {
        return new AnDataLib().processLight(getStringBody(), requestTime, clientId);
    }

    @Override
    protected String getStringBody() {
        JSONObject myObject = new JSONObject();
        // Logs the uuid every time the body is built, including the build made for the signature.
        Log.d("Firebasemes", "getStringBody: " + uuid);
        try {
            myObject.put("uuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myObject.toString();
    }


}
