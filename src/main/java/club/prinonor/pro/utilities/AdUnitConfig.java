/*
 * Queues actions that must wait for the referrer, runs them in order once the tracker calls back,
 * and runs any later ones at once. The uuid is taken from the analytics tracker at construction,
 * while the push token arrives later.
 */
package club.prinonor.pro.utilities;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

/**
 * The install-referrer settings. It reads the referrer through ReferrerTracker and becomes ready
 * once the referrer's answer has been handled, whatever that answer was. The install's uuid is the
 * conversion id of backend requests (getUuid) and the push token their server key (getFcmToken).
 */
public class AdUnitConfig {

    private final String uuid;
    private final List<Runnable> readyActions = new ArrayList<>();
    private String fcmToken;
    private boolean ready;

    public AdUnitConfig(Context context, AnalyticsTracker analytics) {
        uuid = analytics.getUuid();
        // The token is set only on success, so getFcmToken returns null until it arrives and stays
        // null if the request fails.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> fcmToken = token);
        // The tracker instance is not kept; only its callback links it to this object.
        new ReferrerTracker(context, analytics, this::onReferrerHandled);
    }

    private void onReferrerHandled() {
        ready = true;
        for (Runnable action : readyActions) {
            action.run();
        }
        // Cleared after running, so a second callback would not run the queued actions again.
        readyActions.clear();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Runs the action at once when ready, else once the referrer has been handled.
     */
    public void whenReady(Runnable action) {
        if (ready) {
            action.run();
        } else {
            readyActions.add(action);
        }
    }

    public String getUuid() {
        return uuid;
    }

    public String getFcmToken() {
        return fcmToken;
    }
}
