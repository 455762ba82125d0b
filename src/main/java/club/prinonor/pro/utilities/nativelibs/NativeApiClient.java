/*
 * Sends the app's requests to the statistic backend through one Volley queue created from the
 * given context: device statistics, subscription registration and checks, push tokens and push
 * clicks. Each public method builds a request subclass, wires its success and error lambdas to
 * private handlers and enqueues it. Volley does the network work and later invokes those handlers.
 * Statistic and purchase calls are dropped without any callback when the conversion id is null or
 * empty. Failures of statistics, tokens and push clicks become analytics events that carry the
 * HTTP status or the error message.
 */
package club.prinonor.pro.utilities.nativelibs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import club.prinonor.pro.utilities.AnalyticsTracker;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the statistic server api
 *
 */
public class NativeApiClient {
    private final RequestQueue requestQueue;
    private final Context context;
    private final AnalyticsTracker analytics;

    public NativeApiClient(Context context, AnalyticsTracker analytics) {
        // One queue per client, shared by the requests that every method adds.
        this.requestQueue = Volley.newRequestQueue(context);
        this.context = context;
        this.analytics = analytics;
    }
    public void sendDeviceStatistic(String conversionId, String serverKey, String eventType, Runnable onSuccess, Runnable onError) {
        // Shortcut with no value and no extra parameters.
        sendDeviceStatisticWithValue(conversionId, serverKey, eventType, null, null, onSuccess, onError);
    }

    public void sendDeviceStatisticWithValue(String conversionId, String serverKey, String eventType,
                                    Double eventValue, Bundle eventParams,
                                    Runnable onSuccess, Runnable onError) {
        // With a null or empty conversion id nothing is sent, and neither onSuccess nor onError
        // ever runs.
        if (conversionId != null && !conversionId.isEmpty()) {
            DeviceStatisticRequest request = new DeviceStatisticRequest(context, conversionId, serverKey, eventType,
                    eventValue, eventParams,
                    response -> runCallback(onSuccess, response),
                    error -> reportStatisticError(onError, error));
            requestQueue.add(request);
        }
    }

    /**
     * The response body is ignored; only the optional runnable matters.
     */
    private static void runCallback(Runnable onSuccess, String response) {
        if (onSuccess != null) {
            onSuccess.run();
        }
    }

    private void reportStatisticError(Runnable onError, VolleyError error) {
        Bundle params = new Bundle();
        // An HTTP error carries a response, so its status code is logged, such as "500". Timeouts
        // and connection failures carry none, so the exception message is used instead, and it may
        // be null.
        if (error.networkResponse != null) {
            params.putString("error", String.valueOf(error.networkResponse.statusCode));
        } else {
            params.putString("error", error.getMessage());
        }
        analytics.logEventWithParams("error_sending_device_stat", params);

        if (onError != null) {
            onError.run();
        }
    }

    public void registerSubscription(String orderId, String productId, int purchaseTime, String purchaseToken,
                                     String conversionId, String serverKey,
                                     Runnable onSuccess) {
        Log.d("PrinoNor", "Register subscription started");
        // Same guard as for statistics: without a conversion id the subscription is never
        // registered and onSuccess is not called.
        if (conversionId != null && !conversionId.isEmpty()) {
            PurchaseRegisterRequest request = new PurchaseRegisterRequest(context, orderId, productId,
                    purchaseTime, purchaseToken, conversionId, serverKey,
                    response -> onRegisterSuccess(onSuccess, response),
                    error -> onRegisterError(error));
            requestQueue.add(request);
        }
    }

    private static void onRegisterSuccess(Runnable onSuccess, String response) {
        Log.d("PrinoNor", "Register subscription success");
        if (onSuccess != null) {
            onSuccess.run();
        }
    }

    /**
     * Failure is only logged; the caller gets no signal.
     */
    private static void onRegisterError(VolleyError error) {
        Log.d("PrinoNor", "Register subscription failed");
    }

    /**
     * Receives the result of a subscription check and is called on success and failure alike.
     */
    public interface VerificationCallback {
        void onSuccess(boolean valid);
    }

    public void verifySubscription(String productId, String purchaseToken,
                                   String conversionId, String serverKey,
                                   VerificationCallback callback) {
        Log.d("PrinoNor", "Verification subscription started");
        // Without a conversion id the callback is never invoked, so callers must not wait on it
        // for a verdict.
        if (conversionId != null && !conversionId.isEmpty()) {
            PurchaseCheckRequest request = new PurchaseCheckRequest(context, productId,
                    purchaseToken, conversionId, serverKey,
                    response -> onVerifySuccess(callback, response),
                    error -> onVerifyError(callback, error));
            requestQueue.add(request);
        }
    }

    /**
     * Expects a body like {"data":{"valid":false}}. A missing or malformed field lands in the
     * catch and is reported as valid.
     */
    private static void onVerifySuccess(VerificationCallback callback, String response) {
        Log.d("PrinoNor", "Verification subscription success");
        if (callback != null) {
            try {
                JSONObject json = new JSONObject(response);
                boolean valid = json.getJSONObject("data").getBoolean("valid");
                Log.d("PrinoNor", "Verification subscription, valid: " + valid);
                callback.onSuccess(valid);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onSuccess(true);
            }
        }
    }

    /**
     * Every network or HTTP failure reports the subscription as valid, so only an explicit false
     * from the server yields false.
     */
    private static void onVerifyError(VerificationCallback callback, VolleyError error) {
        Log.d("PrinoNor", "Verification subscription failed");
        if (callback != null) {
            callback.onSuccess(true); // Do not disable user on error
        }
    }

    /**
     * Unlike the statistic calls, this is sent whatever the token value.
     */
    public void sendFcmToken(String token) {
        FcmTokenRequest request = new FcmTokenRequest(context, token,
                response -> onFcmTokenSuccess(response),
                error -> onFcmTokenError(error));
        requestQueue.add(request);
    }

    private static void onFcmTokenSuccess(String response) {
        Log.d("SendFCM", "Success");
    }

    private void onFcmTokenError(VolleyError error) {
        Log.d("SendFCM", "Error");
        Bundle params = new Bundle();
        if (error.networkResponse != null) {
            params.putString("error", String.valueOf(error.networkResponse.statusCode));
        } else {
            params.putString("error", error.getMessage());
        }

        analytics.logEventWithParams("error_sending_token_device", params);
    }

    private static void onPushClickSuccess(String response) {
        Log.d("FirebaseMes", "Success");
    }

    /**
     * Sent unconditionally; success is only logged, and failures become an
     * error_sending_click_push event.
     */
    public void sendPushClick(String uuid) {
        PushClickRequest pushClickRequest = new PushClickRequest(
                context, uuid,
                response -> onPushClickSuccess(response),
                error -> onPushClickError(error));
        requestQueue.add(pushClickRequest);
    }

    private void onPushClickError(VolleyError error) {
        Bundle params = new Bundle();
        if (error.networkResponse != null) {
            params.putString("error", String.valueOf(error.networkResponse.statusCode));
        } else {
            params.putString("error", error.getMessage());
        }
        analytics.logEventWithParams("error_sending_click_push", params);
    }
}
