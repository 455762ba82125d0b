/*
 * Runs a timed memory-clean sequence on one screen and then hands off to an interstitial ad and
 * the result screen. onCreateView shows current RAM usage from the app's PowerMonitor and wires
 * the button to startCleaning. startCleaning locks the pager and navigation, animates the progress
 * ring and starts a 5-second timer, which refreshes the figures, unlocks the screen and calls
 * showFreedMemory. That plays a completion animation, whose end leads to onCleanFinished, then
 * showInterstitial, then onAdFinished.
 */
package club.prinonor.pro.fragments;

import static android.content.Context.MODE_PRIVATE;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.energy.PowerMonitor;
import club.prinonor.pro.utilities.InterstitialAdLoader;
import club.prinonor.pro.utilities.SpaceSizer;
import club.prinonor.pro.utilities.ads.SecurePrefs;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.DecimalFormat;

public class MemoryCleanFragment extends Fragment {

    /**
     * Attached to the guideline spaces and background in onCreateView and detached from the
     * background in onDestroyView, so the two calls must stay paired per view.
     */
    private final SpaceSizer viewCleaner = new SpaceSizer();
    private final Handler handler = new Handler();
    /**
     * Filled in startCleaning and read later by showFreedMemory to fill the freed-memory label.
     */
    private long freedAmount;
    private Animation cleanAnimation;
    private SharedPreferences prefs;

    private ViewPager viewPager;

    /**
     * Shared by every instance; a factor of 2 makes the ring fill quickly at first and slow toward
     * 100.
     */
    private static final TimeInterpolator interpolator = new DecelerateInterpolator(2f);

    private SecurePrefs subscriptionManager;

    @BindView(R.id.progressBar_top_guideline_memory)
    Space progressBarTopGuidelineMemory;
    @BindView(R.id.progressBar_bottom_guideline_memory)
    Space progressBarBottomGuidelineMemory;
    @BindView(R.id.progressBar_memory)
    CircularProgressIndicator progressBarMemory;
    @BindView(R.id.memory_button)
    Button memoryButton;
    @BindView(R.id.used_ram_text)
    TextView usedRamText;
    @BindView(R.id.TotalMemory)
    TextView totalMemory;
    @BindView(R.id.memory_progressBar)
    CircleProgress memoryProgressBar;
    @BindView(R.id.busy_memory_text)
    TextView busyMemoryText;
    @BindView(R.id.finish_image)
    ImageView finishImage;
    @BindView(R.id.freed_text)
    TextView freedText;
    @BindView(R.id.freed_memory)
    TextView freedMemory;
    @BindView(R.id.view)
    ConstraintLayout view;
    @BindView(R.id.background)
    ImageView background;

    private PowerMonitor powerMonitor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_memory_clean, container, false);
        ButterKnife.bind(this, result);

        subscriptionManager = new SecurePrefs(requireActivity());

        // Must follow ButterKnife.bind, since the bound fields are null until then.
        viewCleaner.attach(progressBarTopGuidelineMemory, progressBarBottomGuidelineMemory, background);

        viewPager = requireActivity().findViewById(R.id.viewPager);

        App app = (App) requireContext().getApplicationContext();

        powerMonitor = app.getPowerMonitor();


        // Integer percent, truncated; for example 1500 used of 4000 total gives 37.
        long usedRam = percentOf(powerMonitor.getUsedMemory(), powerMonitor.getTotalMemory());

        busyMemoryText.setText(powerMonitor.getUsedMemory() + " " + getString(R.string.mb));
        usedRamText.setText(usedRam + getString(R.string.percent));

        progressBarMemory.setMaxProgress(100);
        progressBarMemory.setCurrentProgress((int) usedRam);

        // The same preferences file is reopened in onCleanFinished, which clears it.
        prefs = requireContext().getSharedPreferences("Counter_Id", MODE_PRIVATE);

        //memory size display
        if (powerMonitor.getTotalMemory() > 1000) {

            // Totals above 1000 are divided by 1000, not 1024, and shown with one decimal, so 3800
            // becomes "3.8" plus the GB suffix. Exactly 1000 falls to the MB branch.
            double totalGB = (double) powerMonitor.getTotalMemory() / 1000;
            DecimalFormat precision = new DecimalFormat("##.0");
            totalMemory.setText(precision.format(totalGB) + getString(R.string.gb));

        } else {

            totalMemory.setText(powerMonitor.getTotalMemory() + getString(R.string.mb));

        }

        memoryButton.setOnClickListener(this::startCleaning);

        return result;
    }

    /**
     * Every tick of the progress timer sends a message here, and each one only disables the
     * button; the tick value in the message is not read.
     */
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            memoryButton.setEnabled(false);
        }
    };

    private void startCleaning(@SuppressWarnings("unused") View button) {
        // The activity is cast to MainActivity below, so nothing runs once the fragment is
        // detached.
        if (getActivity() == null) return;

        if (MemoryCleanFragment.this.getActivity() != null) {
            App app = (App) MemoryCleanFragment.this.getActivity().getApplicationContext();
            app.getAnalytics().logEvent("memory_cleaning_start");
        }
        // Consumes every touch so the pager can't be swiped mid-clean; onFinish in
        // startProgressTimer removes the listener again.
        viewPager.setOnTouchListener(MemoryCleanFragment::consumeTouch);

        //counter
        int counter = prefs.getInt("Counter", 0);
        // Increments the stored run counter; onCleanFinished clears the whole file later.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Counter", counter + 1);
        editor.apply();

        ((MainActivity) getActivity()).blockNavigation();

        memoryProgressBar.clearAnimation();

        // The 5000 ms duration matches the CountDownTimer in startProgressTimer, so the ring
        // reaches 100 as the timer finishes.
        ObjectAnimator progressAnimation = ObjectAnimator.ofInt(memoryProgressBar, "progress", 0, 100);
        progressAnimation.setInterpolator(interpolator);
        progressAnimation.setDuration(5000);

        progressAnimation.start();

        startProgressTimer(false);

        // The free-memory reading is taken before boost() runs, and that reading is the figure
        // later shown as freed.
        freedAmount = powerMonitor.getFreeMemory();
        powerMonitor.boost();
    }

    /**
     * Sets the freed-memory text and plays the completion animation; its end listener drives the
     * rest of the sequence.
     */
    private void showFreedMemory(boolean skipAd) {

        cleanAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.completion_animation_memory);

        cleanAnimation.setDuration(1500);

        freedMemory.setText(freedAmount + " " + getString(R.string.mb));

        view.startAnimation(cleanAnimation);

        // The listener is set after startAnimation, but it still receives the end callback because
        // the animation only advances on later frames.
        cleanAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The delayed post and this listener both run on the main thread, so
                // onCleanFinished can't run until the one-second sleep below has returned.
                handler.postDelayed(() -> onCleanFinished(skipAd, animation), 500);

                try {
                    Thread.sleep(1000);
                    //allow animation to stop working
                    animation.setFillAfter(false);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Resets the ring and clears the counter preferences, then shows the interstitial. When
     * subscriptionManager.getFlag() returns true, none of this runs and no result screen is opened
     * from here.
     */
    private void onCleanFinished(boolean skipAd, Animation animation) {
        if (getContext() == null) return;

        memoryProgressBar.setProgress(0);

        //counter reset
        prefs = getContext().getSharedPreferences("Counter_Id", MODE_PRIVATE);
        int counter = prefs.getInt("Counter", 0);

        if (!subscriptionManager.getFlag()) {

            if (counter >= 0) {

                SharedPreferences.Editor editor = prefs.edit();

                // clear() removes every key in the file, not just "Counter"; commit() writes it
                // synchronously before the ad flow begins.
                editor.clear();
                editor.commit();

                if (getActivity() != null) {
                    showInterstitial(skipAd);
                } else {
                    animation.setFillAfter(false);
                }

            }
        }
    }

    /**
     * Last step of the flow; skipAd true opens the result screen with false, and skipAd false
     * opens it with true.
     */
    private void onAdFinished(boolean skipAd) {
        if (getActivity() != null) {
            getMainActivity().goToResult(R.string.memory, !skipAd);
        }
        // Needs cleanAnimation to be set, which holds because showFreedMemory always runs before
        // this point.
        cleanAnimation.setFillAfter(false);//allow animation to stop working
    }

    private void showInterstitial(boolean skipAd) {
        if (skipAd) {
            onAdFinished(true);
            return;
        }

        // Assumes the host is MainActivity; onCleanFinished only calls this after checking that
        // getActivity() is not null.
        InterstitialAdLoader interstitialLoader = ((MainActivity) getActivity()).getInterstitialLoader();

        // With no loader, the exception is recorded and the flow continues as if the ad were
        // skipped, so the user still reaches the result screen.
        if (interstitialLoader == null) {
            FirebaseCrashlytics.getInstance()
                    .recordException(new IllegalStateException("MemoryCleanFragment.showInterstitial() - interstitialLoader is null"));
            onAdFinished(true);
            return;
        }

        // A failed load and a closed ad both finish with skipAd false, so the result screen is
        // told the ad path was taken.
        interstitialLoader.loadInterstitial(true, new InterstitialAdLoader.InterstitialListener() {
            @Override
            public void onLoadFailed() {
                onAdFinished(false);
            }

            @Override
            public void onBeforeShow() {
                MainActivity mainActivity = getMainActivity();
                if (mainActivity != null) {
                    mainActivity.markInterstitialReady();
                }
            }

            @Override
            public void onClosed() {
                onAdFinished(false);
            }
        });
    }

    /**
     * Ticks every 50 ms for 5000 ms; startCleaning always passes false, so the ad is not skipped
     * by default.
     */
    private void startProgressTimer(boolean skipAd) {
        new CountDownTimer(5000, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time in 50 ms steps, running from 0 to 100; for example, 2500 ms left
                // gives (5000 − 2500) / 50 = 50.
                int progress = (int) ((5000 - millisUntilFinished) / 50);
                progressHandler.sendEmptyMessage(progress);
            }

            @Override
            public void onFinish() {
                // The timer keeps running after the view is gone, so a detached fragment stops
                // here before touching views.
                if (getContext() == null) return;

                if (getActivity() != null) {
                    ((MainActivity) getActivity()).resumeNavigation();
                }

                viewPager.setOnTouchListener(null);

                // Reads PowerMonitor again after boost(), so these labels show usage after the
                // clean.
                usedRamText.setText(percentOf(powerMonitor.getUsedMemory(), powerMonitor.getTotalMemory()) + " " + getString(R.string.percent));
                progressBarMemory.setCurrentProgress((int) percentOf(powerMonitor.getUsedMemory(), powerMonitor.getTotalMemory()));
                busyMemoryText.setText(powerMonitor.getUsedMemory() + " " + getString(R.string.mb));

                // Turns the button back on after every progressHandler message has disabled it.
                memoryButton.setEnabled(true);

                //Show freed memory
                showFreedMemory(skipAd);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the attach made in onCreateView.
        viewCleaner.detach(background);
    }

    /**
     * Returns value as a whole percentage of base, truncated, and returns 0 when base is 0 to
     * avoid dividing by zero.
     */
    private long percentOf(long value, long base) {
        if (base == 0) return 0;
        return (value * 100) / base;
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Returning true marks each touch as handled, so the pager never receives it.
     */
    private static boolean consumeTouch(@SuppressWarnings("unused") View v, @SuppressWarnings("unused") MotionEvent e) {
        return true;
    }
}
