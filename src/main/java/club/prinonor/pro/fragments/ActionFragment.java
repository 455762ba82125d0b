/*
 * Drives a circular progress indicator through one of three flows, chosen in onCreateView by the
 * "id" argument, and then hands off to a result screen. Timed flows start a full animation and
 * post finishDelayed after 5000 ms. The scan flow reposts JunkManager's percent and text onto the
 * fragment's Handler and posts finishDelayed 2000 ms after onFinished. finishDelayed ends the
 * running state that isEnabled reports and may wipe the "Counter_Id" preferences. It then calls
 * goToResult, or sets finishOnResume, which survives in saved state and is acted on in onResume.
 */
package club.prinonor.pro.fragments;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import club.prinonor.pro.R;
import club.prinonor.pro.Toggleable;
import club.prinonor.pro.energy.CacheSection;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;
import club.prinonor.pro.junk.JunkManager;
import club.prinonor.pro.utilities.ads.SecurePrefs;

/**
 * Progress screen for the ids "frost_Id_String", "System_Id_String" and "energy_Id_String". Frost
 * and energy run a fixed 5 s animation. System follows JunkManager's scan progress and finishes 2 s after
 * it reports done.
 */
public class ActionFragment extends NavigationFragment implements Toggleable
{

	private static final TimeInterpolator interpolator = new DecelerateInterpolator(2f);
	@BindView(R.id.action_bar)
	CircularProgressIndicator actionBar;
	@BindView(R.id.backgroundAction)
	ImageView backgroundAction;

	@BindView(R.id.actionBack)
	ImageView actionBack;


	@BindView(R.id.progressBarBack)
	ImageView progressBarBack;



	@BindView(R.id.progress_text)
	TextView progressText;



	/**
	 * Created in onCreateView on the thread running it, and every finish timer and scan progress
	 * update runs through it.
	 */
	private Handler handler;

	/**
	 * Set when the finish fires with no activity attached, saved in onSaveInstanceState and
	 * restored in onViewCreated.
	 */
	private boolean finishOnResume = false;

	/**
	 * True from startProgress until finishDelayed.
	 */
	private boolean animationRunning;

	private CacheSection frostSource;

	private JunkManager progressSource;


	private SharedPreferences counterPrefs;


	/**
	 * Read from "after_rewarded_argument", and goToResult receives its negation.
	 */
	private boolean afterRewarded = false;





	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.action, container, false);
		ButterKnife.bind(this, view);
		handler = new Handler();

		actionBar.clearAnimation();


		// Without arguments nothing is started or scheduled, so finishDelayed never runs.
		if (getArguments() != null)
		{
			afterRewarded = getArguments().getBoolean("after_rewarded_argument");


			if ("frost_Id_String".equals(getArguments().getString("id")))
			{
				frostSource = getApp().getCoolController();

				Glide.with(view).load(R.drawable.cpubackground).into(backgroundAction);
				Glide.with(view).load(R.drawable.energybackground).into(actionBack);
				Glide.with(view).load(R.drawable.actionbackground).into(progressBarBack);

				frostSource.refresh();
				startProgress(-1);
				scheduleFinish(5000);

			}
			else if ("System_Id_String".equals(getArguments().getString("id")))
			{
				progressSource = getApp().getJunkController();

				Glide.with(view).load(R.drawable.cpubackground).into(backgroundAction);
				Glide.with(view).load(R.drawable.energybackground).into(actionBack);
				Glide.with(view).load(R.drawable.actionbackground).into(progressBarBack);

				// onProgress posts to the handler so text and indicator changes run on the
				// handler's thread. Every report calls startProgress, and each call starts a new
				// animator.
				progressSource.scanApps(new JunkManager.ScanCallback()
				{

					@Override
					public void onProgress(int percent, String text)
					{
						handler.post(() -> updateProgress(text, percent));
					}

					private void updateProgress(String text, int percent)
					{
						progressText.setText(text);
						startProgress(percent);
					}

					@Override
					public void onFinished()
					{
						scheduleFinish(2000);
					}
				});
			}
			else if ("energy_Id_String".equals(getArguments().getString("id")))
			{

				Glide.with(view).load(R.drawable.cpubackground).into(backgroundAction);
				Glide.with(view).load(R.drawable.energybackground).into(actionBack);
				Glide.with(view).load(R.drawable.actionbackground).into(progressBarBack);

				startProgress(-1);
				scheduleFinish(5000);
			}
		}

		return view;
	}




	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putBoolean("finishOnResume", finishOnResume);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		if (savedInstanceState != null)
		{
			finishOnResume = savedInstanceState.getBoolean("finishOnResume", false);
		}
	}

	private void scheduleFinish(long delay)
	{
		handler.postDelayed(() -> finishDelayed(), delay);
	}

	private void finishDelayed()
	{
		// A detached fragment skips the counter handling and the result, including setting
		// finishOnResume.
		if (getContext()==null){
			return;
		}
		// With animationRunning false, isEnabled returns false from here on.
		animationRunning = false;

		// For an unsubscribed user any non-negative Counter, for example 3 written by
		// ActionEnergyFragment, clears the whole "Counter_Id" file, so the next read returns the
		// default 0.
		counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
		int counter = counterPrefs.getInt("Counter", 0);
		if (!getMainActivity().getSubscriptionManager().isSubscribed() && counter >= 0)
			counterPrefs.edit().clear().apply();


		finishWithResult();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (finishOnResume)
		{
			getMainActivity().goToResult(getResultText(), !afterRewarded);
		}
	}

	// Without an attached activity the result is delivered on the next resume.
	private void finishWithResult()
	{
		if (getActivity() != null)
		{
			getMainActivity().goToResult(getResultText(), !afterRewarded);
		}
		else
		{
			finishOnResume = true;
		}
	}

	@StringRes
	private int getResultText()
	{
		if (getArguments() != null)
		{
			String id = getScreenId();

			if ("frost_Id_String".equals(id))
				return R.string.cleaning_done;

			else if ("System_Id_String".equals(id))
				return R.string.cleaned_done;

			else if ("energy_Id_String".equals(id))
				return R.string.energy_claim_minute;
		}

		// 0 when arguments are missing or the id matches none of the three.
		return 0;
	}

	// from == -1 runs the full timed animation, otherwise shows the given percent.
	private void startProgress(int from)
	{
		animationRunning = true;
		actionBar.setMaxProgress(100);
		ObjectAnimator animator = ObjectAnimator.ofInt(actionBar, "progress", 0, 100);
		// The timed case runs both the ObjectAnimator on "progress" and a ProgressAnimation, each
		// for 5000 ms, with labels formatted by formatPercent.
		if (from == -1)
		{
			animator.setDuration(5000);
			ProgressAnimation anim = new ProgressAnimation(actionBar, 0, 100);
			anim.setDuration(5000);
			actionBar.setProgressTextAdapter(aDouble -> formatPercent(aDouble));
			actionBar.setAnimation(anim);

			animator.setInterpolator(new DecelerateInterpolator());
		}
		else
		{
			if (getActivity() != null)
			{
				// The keep-screen-on flag set here is cleared in onStop. Without an activity,
				// neither the progress nor the flag is set.
				actionBar.setCurrentProgress(from);
				getActivity().getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			// With a single value the ObjectAnimator starts from the property's current value and
			// ends at from.
			animator.setIntValues(from);
		}
		animator.start();
	}

	/**
	 * The int cast truncates, so 42.9 becomes "42 %".
	 */
	private static String formatPercent(double d){

		return ((int)d)+" %";
	}

	@Override
	public void onStop()
	{
		super.onStop();
		if (getActivity() != null)
		{
			getActivity().getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public boolean isEnabled()
	{
		if (animationRunning)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean hasBackButton()
	{
		return true;
	}

	@Override
	public boolean isBannerEnabled()
	{
		return false;
	}

	private String getScreenId()
	{
		String id = null;
		if (getArguments() != null)
		{
			id = getArguments().getString("id");
		}
		return id;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		SecurePrefs rewardFlag = new SecurePrefs(getContext());

		// If the SecurePrefs flag is set, destroying this screen sends the activity to the main
		// screen.
		if (rewardFlag.getFlag())
		{

			getMainActivity().goToMain();
		}
	}

	@Override
	public int getTitle()
	{
		if ("frost_Id_String".equals(getScreenId()))
			return R.string.cooler;

		if ("System_Id_String".equals(getScreenId()))
			return R.string.system_cleaner ;

		// Energy is the fallback for any other id, including null.
		return R.string.energy;
	}

	public static class ProgressAnimation extends Animation
	{
		private CircularProgressIndicator indicator;
		private float fromProgress;
		private float toProgress;

		public ProgressAnimation(CircularProgressIndicator indicator, float fromProgress, float toProgress)
		{
			this.indicator = indicator;
			this.fromProgress = fromProgress;
			this.toProgress = toProgress;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t)
		{
			super.applyTransformation(interpolatedTime, t);

			// Linear in interpolatedTime: from 0 to 100 at 0.37 gives 37 after the int cast.
			float current = fromProgress + (toProgress - fromProgress) * interpolatedTime;

			indicator.setCurrentProgress((int) current);
		}
	}
}
