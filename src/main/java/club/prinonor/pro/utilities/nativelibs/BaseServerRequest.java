/*
 * Serves as the common base for signed POST requests to the backend. The URL is a configurable
 * base plus a method path, and the constructor fixes the package name, a timestamp in seconds and
 * the client id. Subclasses supply the JSON body through getStringBody and a signature through
 * computeHash. getHeaders sends that signature with the timestamp and identity headers, and
 * getBody sends the same body string.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import club.prinonor.pro.App;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaseServerRequest extends StringRequest {

    protected final String packageName;
    protected final int requestTime;
    protected final String clientId;

    public BaseServerRequest(Context context, String method, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The base URL comes from the backend.url system property, with a built-in default when it
        // is unset; the method path is appended directly.
        super(Method.POST, System.getProperty("backend.url", "https://api.backend.example/") + method, listener, errorListener);
        packageName = context.getPackageName();
        // Captured once, so every header and body built later, including on retries, uses the same
        // time.
        requestTime = getCurrentTimeSeconds();
        // The application context must be an App instance, or this cast throws ClassCastException.
        clientId = ((App)context.getApplicationContext()).getAnalytics().getUuid();

        Log.d("NativeLib", "BasicServerRequest: " + computeHash());
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("API-VERSION", "0.0.1");
        headers.put("API-CLIENT-APP", packageName);
        headers.put("API-CLIENT-DEVICE-NAME", getDeviceName());
        headers.put("API-TIME", Integer.toString(requestTime));
        headers.put("API-CLIENT-ID", clientId);
        headers.put("API-HASH", computeHash());
        headers.put("API-SID", "YOUR_API_SID");
        return headers;
    }

    protected abstract String computeHash();

    protected abstract String getStringBody();

    @Override
    public byte[] getBody() {
        return getStringBody().getBytes();
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // When the model already starts with the manufacturer, as with "Google Pixel" under
        // "Google", only the model is used, so the prefix is not doubled.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }
    private Integer getCurrentTimeSeconds() {
        return (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
