/*
 * Subscription screen that lets the user pick the weekly or yearly plan and launches the matching
 * purchase through MainActivity's BillingManager. Price and purchase listeners are registered in
 * onStart and removed in onStop, so prices and purchase results reach this screen only while it is
 * started. The close button and the isEnabled hook both leave through proceed, while a
 * subscription change goes straight to main. A pager with a tab indicator shows three fixed review
 * cards.
 */
package club.prinonor.pro.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.R;
import club.prinonor.pro.Toggleable;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;
import club.prinonor.pro.utilities.ads.BillingManager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class SubsFragment extends NavigationFragment
		implements Toggleable, BillingManager.PurchaseListener, BillingManager.PriceListener {

	@BindView(R.id.close)
	ImageView close;
	@BindView(R.id.subsButton)
	Button subsButton;
	@BindView(R.id.weeklyPrice)
	TextView weeklyPrice;
	@BindView(R.id.weekGroup)
	ConstraintLayout weekGroup;
	@BindView(R.id.weekRadioButton)
	RadioButton weekRadioButton;
	@BindView(R.id.yearlyPrice)
	TextView yearlyPrice;
	@BindView(R.id.yearlyGroup)
	ConstraintLayout yearlyGroup;
	@BindView(R.id.yearRadioButton)
	RadioButton yearRadioButton;
	@BindView(R.id.termText)
	TextView termText;
	@BindView(R.id.privacyText)
	TextView privacyText;
	@BindView(R.id.pager)
	ViewPager pager;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;

	/**
	 * Taken from MainActivity in onCreateView, before onStart registers listeners on it.
	 */
	private BillingManager presenter;

	/**
	 * Starts true, so the weekly product is bought if the user never taps a plan row.
	 */
	private boolean weeklySelected = true;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_subs, container, false);
		ButterKnife.bind(this, root);

		// The cast requires the host activity to be MainActivity; any other host throws
		// ClassCastException.
		presenter = ((MainActivity) requireActivity()).getSubscriptionManager();

		// The three arrays are read in parallel at each pager position, so they must each hold at
		// least as many entries as getCount returns.
		float[] ratings = { 5.0f, 5.0f, 5.0f };
		String[] names = { "Mark Dalton", "Nora Quinn", "Peter Ellis Brook", };
		String[] texts = {
				"I\'ve had no problems with my cellphone service since I have installed this app on my cellphone!",
				"Extremely easy to use, fast, and efficient. Very helpful \uD83D\uDC4D!",
				"Amazing how fast it works and the performance of my phone. Thanks" };
		pager.setAdapter(new ReviewPagerAdapter(getMainActivity(), ratings, names, texts));
		tabLayout.setupWithViewPager(pager, true);

		// Clicks go to the whole plan rows; each handler sets both radio buttons and
		// weeklySelected together so the checks and the flag agree.
		yearlyGroup.setOnClickListener(this::selectYearly);
		weekGroup.setOnClickListener(this::selectWeekly);
		subsButton.setOnClickListener(this::onSubscribeClicked);
		termText.setOnClickListener(this::openTerms);
		privacyText.setOnClickListener(this::openPrivacy);
		close.setOnClickListener(this::onCloseClicked);

		return root;
	}

	private void selectYearly(View view) {
		yearRadioButton.setChecked(true);
		weekRadioButton.setChecked(false);
		weeklySelected = false;
	}

	private void selectWeekly(View view) {
		yearRadioButton.setChecked(false);
		weekRadioButton.setChecked(true);
		weeklySelected = true;
	}

	/**
	 * The product ids "weekly" and "yearly" are the same keys onPricesLoaded looks up in the price
	 * map.
	 */
	private void onSubscribeClicked(View v) {
		if (weeklySelected) {
			presenter.launchPurchase("weekly");
		} else {
			presenter.launchPurchase("yearly");
		}
	}

	private void openTerms(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.example/terms_of_use.html"));
		// Without an app that can open the link, startActivity throws ActivityNotFoundException;
		// it is only logged and the tap does nothing.
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void openPrivacy(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://app.example/privacy_policy.html"));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	private void onCloseClicked(View v) {
		proceed();
	}

	/**
	 * Navigates away through proceed as a side effect, then reports true.
	 */
	@Override
	public boolean isEnabled() {
		proceed();
		return true;
	}

	// Unsubscribed users who are due for the intro get the offer screen, everyone else goes to main
	private void proceed() {
		if (getMainActivity().shouldShowIntro() && !presenter.isSubscribed()) {
			getMainActivity().goToOffer();
		} else {
			getMainActivity().goToMain();
		}
	}

	@Override
	public boolean isBannerEnabled() {
		return false;
	}

	@Override
	public boolean hidesPremium() {
		return true;
	}

	@Override
	public boolean hasBackButton() {
		return true;
	}

	/**
	 * Any subscription change sends the user to main without the offer check that proceed applies.
	 */
	@Override
	public void onSubscriptionChanged() {
		getMainActivity().goToMain();
	}

	@Override
	public void onPricesLoaded(HashMap<String, String> prices) {
		// A missing key leaves that label unchanged; a map holding only "weekly" updates
		// weeklyPrice and keeps yearlyPrice's current text.
		if (prices.containsKey("weekly")) {
			weeklyPrice.setText(getString(R.string.week_price_format, prices.get("weekly")));
		}
		if (prices.containsKey("yearly")) {
			yearlyPrice.setText(getString(R.string.year_price_format, prices.get("yearly")));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Both listeners are undone in onStop, so callbacks do not touch this fragment's views
		// while it is stopped.
		presenter.setPriceListener(this);
		presenter.addPurchaseListener(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.setPriceListener(null);
		presenter.removePurchaseListener(this);
	}

	/**
	 * Static, so it keeps no reference to the fragment, only the context and the three arrays.
	 */
	private static class ReviewPagerAdapter extends PagerAdapter {

		private String[] reviews;
		private String[] names;
		private float[] ratings;
		private Context context;

		ReviewPagerAdapter(Context context, float[] ratings, String[] names, String[] reviews) {
			this.context = context;
			this.ratings = ratings;
			this.names = names;
			this.reviews = reviews;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, final int position) {
			// Builds one card per page from the arrays at index position, adds it to the container
			// itself as PagerAdapter requires, and returns the view as the page's key.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View item = inflater.inflate(R.layout.view_rating_item, container, false);

			RatingBar ratingBar = item.findViewById(R.id.ratingBar);
			TextView name = item.findViewById(R.id.userName);
			TextView review = item.findViewById(R.id.reviewText);

			ratingBar.setRating(ratings[position]);
			name.setText(names[position]);
			review.setText(reviews[position]);

			container.addView(item);
			return item;
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

			// The key returned by instantiateItem is the view itself, so it can be removed
			// directly.
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// Fixed at 3 rather than taken from the arrays, so every array must have at least 3
			// entries or instantiateItem throws ArrayIndexOutOfBoundsException.
			return 3;
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
			// Correct because instantiateItem returns the page view as its key.
			return view == object;
		}
	}
}
