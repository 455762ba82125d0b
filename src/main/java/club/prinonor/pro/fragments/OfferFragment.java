/*
 * Shows a one-time purchase offer with a countdown, a struck-through regular price and the offer
 * price, all from the activity's BillingManager. Price and purchase listeners are registered in
 * onStart and removed in onStop, so updates only arrive while the fragment is started. A purchase
 * change, the close icon and isEnabled all send the user back to the main screen.
 */
package club.prinonor.pro.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.R;
import club.prinonor.pro.Toggleable;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;
import club.prinonor.pro.utilities.OfferTimer;
import club.prinonor.pro.utilities.ads.BillingManager;

import java.util.HashMap;

public class OfferFragment extends NavigationFragment implements Toggleable, BillingManager.PurchaseListener, BillingManager.PriceListener {

    @BindView(R.id.offer_text)
    TextView offerText;
    @BindView(R.id.timer_text)
    TextView timerText;
    @BindView(R.id.actual_price)
    TextView actualPrice;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.offer_button)
    Button offerButton;
    @BindView(R.id.close)
    ImageView close;

    private BillingManager purchaseTracker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_offer, container, false);
        ButterKnife.bind(this, result);

        // Assumes the host is MainActivity; requireActivity throws if the fragment is not
        // attached.
        purchaseTracker = ((MainActivity) requireActivity()).getSubscriptionManager();

        // ORs the strike-through flag into the existing flags so the other paint flags on oldPrice
        // are kept.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        offerButton.setOnClickListener(this::onOfferButtonClick);
        close.setOnClickListener(this::onCloseClick);

        // The timer writes into timerText; the second argument is passed as null.
        new OfferTimer(inflater.getContext()).startTimer(timerText, null);

        return result;
    }

    private void onOfferButtonClick(@SuppressWarnings("unused") View v) {
        // The product id matches the "one_time_offer" key read in onPricesLoaded.
        purchaseTracker.launchPurchase("one_time_offer");
    }

    private void onCloseClick(@SuppressWarnings("unused") View v) {
        getMainActivity().goToMain();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with onStop so that the manager holds no reference to this fragment while it is
        // stopped.
        purchaseTracker.setPriceListener(this);
        purchaseTracker.addPurchaseListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        purchaseTracker.setPriceListener(null);
        purchaseTracker.removePurchaseListener(this);
    }

    /**
     * Calling it navigates to the main screen as a side effect and then reports true.
     */
    @Override
    public boolean isEnabled() {
        getMainActivity().goToMain();
        return true;
    }

    @Override
    public boolean hidesToolbarButtons() {
        return false;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean showsToolbar() {
        return false;
    }

    @Override
    public void onSubscriptionChanged() {
        getMainActivity().goToMain();
    }

    /**
     * Each label is updated only if its key is present; both use the year_price format, with the
     * yearly price going to the struck-through label.
     */
    @Override
    public void onPricesLoaded(HashMap<String, String> prices) {
        if (prices.containsKey("yearly")) {
            oldPrice.setText(getString(R.string.year_price, prices.get("yearly")));
        }
        if (prices.containsKey("one_time_offer")) {
            actualPrice.setText(getString(R.string.year_price, prices.get("one_time_offer")));
        }
    }
}
