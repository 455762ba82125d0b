/*
 * Offers a rewarded ad through a dialog with watch and buy buttons, and turns the user's choice
 * and the ad result into one DialogCallback call. requestRewardedAd reports false at once when no
 * ad is loaded or the SecurePrefs flag is set; otherwise the dialog is shown and each outcome is
 * logged to analytics before the callback runs.
 */
package club.prinonor.pro.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.utilities.ads.SecurePrefs;

public class RewardedDialogController {

    public interface DialogCallback {
        void onResult(boolean wasRewarded);
        void onCancel();
        void onBuy();
    }

    private Context context;
    private RewardedAdLoader adLoader;
    private AnalyticsTracker analytics;
    private SecurePrefs consentChecker;

    public RewardedDialogController(Context context, RewardedAdLoader adLoader) {
        this.context = context;
        this.adLoader = adLoader;
        this.analytics = ((App) context.getApplicationContext()).getAnalytics();
        this.consentChecker = new SecurePrefs(context);
    }

    public void requestRewardedAd(final DialogCallback callback) {
        if (!isAdLoaded() || consentChecker.getFlag()) {
            callback.onResult(false);
            return;
        }

        showDialog(callback);
    }

    public boolean isAdLoaded() {
        return adLoader.isLoaded();
    }

    private void showDialog(final DialogCallback callback) {
        this.analytics.logEvent("show_rewarded_dialog");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
        dialogBuilder.setView(R.layout.rewarded_dialog_layout);
        dialogBuilder.setCancelable(true);

        AlertDialog dialog = dialogBuilder.create();
        // A transparent window background lets the custom layout draw its own background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // The buttons are looked up only after show(), since the AlertDialog installs its custom
        // view when it is first shown.
        View buyButton = dialog.findViewById(R.id.buy_btn);
        buyButton.setOnClickListener((view) -> onBuyClicked(callback, dialog, view));

        // Only a back press or an outside touch fires this; the dismiss() calls after watch or buy
        // do not count as a cancel, so those paths never also call onCancel.
        dialog.setOnCancelListener((di) -> onDialogCancelled(callback, di));

        View watchButton = dialog.findViewById(R.id.watch_btn);
        watchButton.setOnClickListener((view) -> onWatchClicked(callback, dialog, view));
    }

    private void onWatchClicked(DialogCallback callback, AlertDialog dialog, View e) {
        this.analytics.logEvent("rewarded_dialog_watch_selected");
        adLoader.showRewardedAd(true, new RewardedAdLoader.RewardedAdCallback() {
            @Override
            public void onResult(boolean wasRewarded) {
                // An ad closed without a reward is reported as onCancel, while a failed ad gives
                // onResult(false).
                if (wasRewarded) {
                    analytics.logEvent("rewarded_dialog_was_rewarded");
                    callback.onResult(true);
                } else {
                    analytics.logEvent("rewarded_dialog_wasnt_rewarded");
                    callback.onCancel();
                }
            }

            @Override
            public void onFailed() {
                analytics.logEvent("rewarded_dialog_failed");
                callback.onResult(false);
            }
        });
        // The dialog is dismissed right after the ad is requested, whatever its outcome.
        dialog.dismiss();
    }

    private void onDialogCancelled(DialogCallback callback, DialogInterface dialogInterface) {
        this.analytics.logEvent("rewarded_dialog_cancelled");
        callback.onCancel();
    }

    private void onBuyClicked(DialogCallback callback, AlertDialog dialog, View e) {
        this.analytics.logEvent("rewarded_dialog_buy_selected");
        callback.onBuy();
        dialog.dismiss();
    }
}
