package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ReferrerTracker {

    private Context context;
    private RequestQueue requestQueue;
    private SharedPreferences prefs;
    private AnalyticsTracker analytics;

    /**
     * onHandled runs once the referrer's answer has been handled, whatever it was.
     */
    public ReferrerTracker (Context context, AnalyticsTracker analytics, Runnable onHandled) {
        this.context = context;
        this.analytics = analytics;
        prefs = context.getSharedPreferences("ReferrerPrefs", Context.MODE_PRIVATE);
        requestQueue = Volley.newRequestQueue(context);
        try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        case InstallReferrerResponse.OK:
                            analytics.logEvent("referrer_connected");
                            handleReferrer(referrerClient);
                            break;
                        case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("error", "feature_not_supported");
                            analytics.logEventWithParams("referrer_connect_failed", bundle1);
                            break;
                        case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            Bundle bundle = new Bundle();
                            bundle.putString("error", "service_unavailable");
                            analytics.logEventWithParams("referrer_connect_failed", bundle);
                            break;
                    }
                    onHandled.run();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    onHandled.run();
                }
            });
        } catch (NoClassDefFoundError exception) {
            Bundle bundle = new Bundle();
            bundle.putString("error", "security_exception_" + exception.getMessage());
            analytics.logEventWithParams("referrer_connect_failed", bundle);
            onHandled.run();
        } catch (SecurityException exception) {
            Bundle bundle = new Bundle();
            bundle.putString("error", "security_exception_" + exception.getMessage());
            analytics.logEventWithParams("referrer_connect_failed", bundle);
            onHandled.run();
        }
    }

    private void handleReferrer(InstallReferrerClient referrerClient) {
        String referrerRaw = "";
        ReferrerDetails referrerDetails = null;
        try {
            referrerDetails = referrerClient.getInstallReferrer();
            referrerRaw = referrerDetails.getInstallReferrer();
        } catch (RemoteException e) {
            Bundle bundle = new Bundle();
            bundle.putString("error", e.getMessage());
            analytics.logEventWithParams("referrer_remote_exception", bundle);
        }
        referrerClient.endConnection();
        if (!TextUtils.isEmpty(referrerRaw)) {
            String referrerStr = referrerRaw;
            try {
                referrerStr = URLDecoder.decode(referrerRaw);
            } catch (IllegalArgumentException e) {
                // A malformed escape leaves the referrer as it came.
            }
            processReferrer(referrerStr);
        }
    }

    private void processReferrer(String referrerStr) {
        if (prefs.getBoolean("referrer_has_been_sent", false)) return;

        analytics.logEvent("postback_should_be_sent");

        Map<String, String> params = new HashMap<>();
        String[] rawParams = referrerStr.split("&");
        for (String rawParam : rawParams) {
            String[] paramParts = rawParam.split("=");
            if (paramParts.length == 2) {
                params.put(paramParts[0], paramParts[1]);
            }
        }

        if (params.containsKey("src")) {
            context.getSharedPreferences("source_prefs", Context.MODE_PRIVATE).edit().putString("source_string", params.get("src")).apply();
            analytics.setUserProperty("source_user", params.get("src"));
        }

        if (params.containsKey("country")) {
            context.getSharedPreferences("source_prefs", Context.MODE_PRIVATE).edit().putString("country_string", params.get("country")).apply();
            analytics.setUserProperty("country", params.get("country"));
        }

        if (params.containsKey("zone_id")) {
            context.getSharedPreferences("source_prefs", Context.MODE_PRIVATE).edit().putString("zone_id_string", params.get("zone_id")).apply();
            analytics.setUserProperty("zone_id", params.get("zone_id"));
        }
        if (params.containsKey("pbk_url") || params.containsKey("cnv_id")) {
            String postbackUrl = params.get("pbk_url") != null ? decodeBase64(params.get("pbk_url")) : "";
            sendPostback(postbackUrl, params.get("cnv_id"), 0);
        }
    }

    private void sendPostback(String url, String cnvId, int attempt) {
        String fullUrl = (url != null && !url.isEmpty() ? url : System.getProperty("postback.url", "https://tracker.example/postback?cid=")) + (cnvId != null ? cnvId : "");
        StringRequest postbackRequest = new StringRequest(Request.Method.GET, fullUrl, response -> onPostbackSuccess(response), error -> onPostbackError(attempt, url, cnvId, error));
        requestQueue.add(postbackRequest);
    }

    private void onPostbackError(int attempt, String url, String cnvId, VolleyError volleyError) {
        if (attempt < 3) {
            sendPostback(url, cnvId, attempt + 1);
        }
        if (attempt == 0) {
            analytics.logEvent("postback_failed");
        }
        Log.e("MegaPhoneCleaner", "Postback error", volleyError);
    }

    private void onPostbackSuccess(String response) {
        analytics.logEvent("postback_succeeded");
        prefs.edit().putBoolean("referrer_has_been_sent", true).apply();
        Log.d("MegaPhoneCleaner", "Postback has been sent");
    }

    /**
     * A value that is not Base64 gives "", so the default postback address is used.
     */
    private String decodeBase64(String postbackUrlEncoded) {
        try {
            byte[] data = Base64.decode(postbackUrlEncoded, Base64.URL_SAFE);
            return new String(data, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
