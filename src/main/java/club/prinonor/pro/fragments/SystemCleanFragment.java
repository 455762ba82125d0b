/*
 * Listens on the app-wide JunkManager under the "junk" key while started and copies each event's
 * five byte counts into labels on the UI thread. The start button hands startCleaning to
 * MainActivity.requestWithCallback, which calls it back with a flag. startCleaning then preloads a
 * native ad, logs analytics, increments a persisted run counter and navigates to the action screen
 * with that flag. A SpaceSizer is attached to two guideline spaces and the background after
 * binding, and detached from the background in onDestroyView.
 */
package club.prinonor.pro.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.junk.JunkManager;
import club.prinonor.pro.utilities.SpaceSizer;

/**
 * Junk scan screen. It shows the sizes from "junk" events published by JunkManager, and starts
 * cleaning through MainActivity.
 */
public class SystemCleanFragment extends Fragment {

	@BindView(R.id.residualText)
	TextView residualText;
	@BindView(R.id.temporaryText)
	TextView temporaryText;
	@BindView(R.id.busySystemText)
	TextView busySystemText;
	@BindView(R.id.garbageText)
	TextView garbageText;
	@BindView(R.id.casheText)
	TextView cacheText;
	@BindView(R.id.startButton)
	Button startButton;
	@BindView(R.id.background_junk)
	ImageView backgroundJunk;
	@BindView(R.id.progress_bottom_guideline_junk)
	Space progressBarBottomGuidelineJunk;
	@BindView(R.id.progress_top_guideline_junk)
	Space progressBarTopGuidelineJunk;

	/**
	 * Set in onCreateView, which runs before onStart, so onStart and onStop can rely on it.
	 */
	private JunkManager scanner;
	SharedPreferences counterPrefs;
	private SpaceSizer animator = new SpaceSizer();

	@Override
	public void onStart() {
		super.onStart();
		// The key "junk" must match the one removed in onStop.
		scanner.addListener("junk", this::onScanResult);
	}

	private void onScanResult(JunkManager.JunkState junkEvent) {
		// Posting through cacheText runs the label update on that view's UI thread, whichever
		// thread delivers the event.
		cacheText.post(() -> updateSizeLabels(junkEvent));
	}

	private void updateSizeLabels(JunkManager.JunkState junkEvent) {
		// The posted update can run after the fragment is detached, when getString would fail, so
		// it is dropped then.
		if (getActivity() == null || !isAdded()) {
			return;
		}

		// Each label shows the raw number from the event followed by the square_meters string,
		// with no unit conversion.
		cacheText.setText(junkEvent.getCacheBytes() + " " + getString(R.string.square_meters));
		residualText.setText(junkEvent.getResidueBytes() + " " + getString(R.string.square_meters));
		temporaryText.setText(junkEvent.getTempBytes() + " " + getString(R.string.square_meters));
		garbageText.setText(junkEvent.getLogBytes() + " " + getString(R.string.square_meters));
		// busySystemText shows the event's total rather than a separate category.
		busySystemText.setText(junkEvent.getTotalBytes() + " " + getString(R.string.square_meters));
	}

	@Override
	public void onStop() {
		super.onStop();
		scanner.removeListener("junk");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_system, container, false);
		ButterKnife.bind(this, root);
		animator.attach(progressBarTopGuidelineJunk, progressBarBottomGuidelineJunk, backgroundJunk);

		scanner = ((App) getContext().getApplicationContext()).getJunkController();
		// The run counter lives in the private "Counter_Id" preferences file under the "Counter"
		// key.
		counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);

		startButton.setOnClickListener(this::onStartClicked);

		return root;
	}

	private void onStartClicked(View v) {
		// A click that arrives after the fragment is detached is ignored.
		if (getActivity() == null) {
			return;
		}
		((MainActivity) getActivity()).requestWithCallback(this::startCleaning);
	}

	/**
	 * afterRewarded comes from MainActivity's callback and is passed unchanged to goToAction.
	 */
	private void startCleaning(boolean afterRewarded) {
		((App) getActivity().getApplicationContext()).getNativeAdLoader().preload();
		((App) getActivity().getApplicationContext()).getAnalytics().logEvent("junk_cleaning_start");
		// A missing key counts as 0, so the first run stores 1 and a stored 4 becomes 5; commit
		// writes synchronously before the navigation below.
		int counter = counterPrefs.getInt("Counter", 0);
		int newCounter = counter + 1;
		SharedPreferences.Editor editor = counterPrefs.edit();
		editor.putInt("Counter", newCounter);
		editor.commit();
		((MainActivity) getActivity()).goToAction("System_Id_String", afterRewarded);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onCreateView attaches the sizer again for the next view, so detaching here keeps it from
		// holding the old background image.
		animator.detach(backgroundJunk);
	}

}
