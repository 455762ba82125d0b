/*
 * Shows an alert dialog that asks for a rating and records in preferences that it was shown; the
 * positive button opens the store listing for this package.
 */
package club.prinonor.pro.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import club.prinonor.pro.R;

/**
 * Asks for a rating once. Showing it sets "is_rate_show" in "Rate_prefs"; rating opens the app's
 * store page.
 */
public class RateDialog {

    private final Activity activity;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Written before the dialog appears, so the prompt counts as shown even if the user
        // dismisses it or picks later.
        activity.getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_rate_show", true).apply();
        new AlertDialog.Builder(activity, R.style.AppAlertDialog)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_button, (dialog, which) -> openStorePage())
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }

    private void openStorePage() {
        // The market: scheme with this package's name opens the listing in a store app when one is
        // installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
