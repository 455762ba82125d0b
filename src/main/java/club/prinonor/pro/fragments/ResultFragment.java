/*
 * Shows the result screen after an action. It inflates the success layout, sets its heading from
 * the int "action" argument, logs a shown event, and asks the app's native ad loader to fill the
 * ad container. The ad it gets back is kept so onDestroy can destroy it; onDestroy also tells
 * MainActivity to resume navigation. getTitle reads the same argument and falls back to a fixed
 * string when it is absent or zero.
 */
package club.prinonor.pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.R;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ResultFragment extends NavigationFragment {

	@BindView(R.id.resultTitle)
	TextView resultTitle;
	@BindView(R.id.nativeContainer)
	FrameLayout nativeContainer;

	private UnifiedNativeAd nativeAd;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_success, container, false);
		ButterKnife.bind(this, root);
		getApp().getAnalytics().logEvent("result_fragment_shown");

		// Zero stands for "no caption given", whether the arguments bundle is null or has no
		// "action" key.
		int caption = 0;
		if (getArguments() != null) {
			caption = getArguments().getInt("action", 0);
		}

		// On zero the heading keeps whatever text the layout gives it, and only getTitle
		// substitutes a fallback.
		if (caption != 0) {
			resultTitle.setText(caption);
		}

		// The loader calls showNativeAd back with both the ad view and the ad object, so the
		// object can be destroyed later.
		getApp().getNativeAdLoader().showNativeAd(this::showNativeAd, nativeContainer);
		return root;
	}

	private void showNativeAd(View ad, UnifiedNativeAd unifiedAd) {
		nativeContainer.addView(ad);
		nativeAd = unifiedAd;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getMainActivity().resumeNavigation();

		// Stays null if no ad was delivered before the fragment was destroyed.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
	}

	@Override
	public int getTitle() {
		int caption = 0;
		if (getArguments() != null) {
			caption = getArguments().getInt("action", 0);
		}

		if (caption == 0) {
			return R.string.success_clean_the_queue;
		} else {
			return caption;
		}
	}

	@Override
	public boolean hidesPremium() {
		return true;
	}

	@Override
	public boolean showsToolbar() {
		return true;
	}

	@Override
	public boolean hasBackButton() {
		return true;
	}

}
