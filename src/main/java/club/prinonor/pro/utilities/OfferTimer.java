/*
 * Stores the offer's start time in preferences on first use and derives everything else from it:
 * the time left, whether the offer is active, and a countdown on the main thread that redraws a
 * TextView.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The limited offer's countdown. The offer runs for a day from the first refresh on this device.
 */
public class OfferTimer {

    private static final long OFFER_DURATION_MS = TimeUnit.DAYS.toMillis(1);

    private final SharedPreferences prefs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Epoch milliseconds of the offer's start; never 0 once refresh has run.
     */
    private long offerStart;

    public OfferTimer(Context context) {
        prefs = context.getSharedPreferences("offer_prefs", Context.MODE_PRIVATE);
        refresh();
    }

    /**
     * Reads the offer's start, setting it to now when none is stored yet.
     */
    public void refresh() {
        offerStart = prefs.getLong("offer_start", 0L);
        // 0 is the preferences default and means no start was stored; later refreshes keep the
        // first start.
        if (offerStart == 0L) {
            offerStart = System.currentTimeMillis();
            prefs.edit().putLong("offer_start", offerStart).apply();
        }
    }

    public boolean isOfferActive() {
        return timeLeft() > 0;
    }

    public boolean isOfferFinished() {
        return !isOfferActive();
    }

    private long timeLeft() {
        return offerStart + OFFER_DURATION_MS - System.currentTimeMillis();
    }

    /**
     * Shows the time left as HH:MM:SS, once a second, until the offer ends; then runs onFinished,
     * if any. A new call replaces the running countdown.
     */
    public void startTimer(TextView timerText, Runnable onFinished) {
        // Drops every pending tick on this handler, so only one countdown updates a view at a
        // time.
        handler.removeCallbacksAndMessages(null);
        tick(timerText, onFinished);
    }

    private void tick(TextView timerText, Runnable onFinished) {
        // Clamped to zero, so after the end the text reads 00:00:00 instead of a negative time.
        long left = Math.max(0, timeLeft());
        long seconds = TimeUnit.MILLISECONDS.toSeconds(left);
        // 3,725,000 ms left is 3725 seconds, shown as 01:02:05; hours do not wrap, so 25 hours
        // left shows as 25.
        timerText.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left > 0) {
            // Waits at most a second, and less when under a second is left, so the last tick lands
            // at the end.
            handler.postDelayed(() -> tick(timerText, onFinished), Math.min(1000, left));
        } else if (onFinished != null) {
            onFinished.run();
        }
    }
}
