/*
 * Shows battery-time estimates for three power-saving modes and starts the mode the user picks.
 * While the fragment is started it listens to the app-wide EnergyMonitor under the key
 * "energyClean". Each update is posted to the UI thread, turned into whole hours and written with
 * a matching hour word. A mode button either opens the subscription offer, when the monitor is not
 * enabled, or asks MainActivity to run that mode and logs an analytics event. The last mode picked
 * is kept in a static field and is applied again on every resume while the monitor is enabled.
 */
package club.prinonor.pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.energy.EnergyMonitor;
import club.prinonor.pro.utilities.SpaceSizer;

public class EnergyCleanFragment extends Fragment {

    /**
     * The app-wide instance, fetched in onCreateView. onStart, onStop, onResume and applyMode all
     * need it set.
     */
    private EnergyMonitor energyMonitor;
    @BindView(R.id.button2)
    Button normalButton;
    @BindView(R.id.button3)
    Button extremeButton;
    @BindView(R.id.button4)
    Button ultraButton;
    @BindView(R.id.textView3)
    TextView normalHourText;
    @BindView(R.id.textView18)
    TextView ultraHourText;
    @BindView(R.id.textView16)
    TextView extremeHourText;
    @BindView(R.id.energyState)
    TextView hoursWork;
    @BindView(R.id.progress_top_guideline_energy)
    Space progressBarTopGuidelineEnergy;
    @BindView(R.id.progress_bottom_guideline_energy)
    Space progressBarBottomGuidelineEnergy;
    @BindView(R.id.background_energy)
    ImageView backgroundEnergy;
    /**
     * Attached to the two guideline spaces and the background in onCreateView, and detached from
     * the background in onDestroyView.
     */
    private SpaceSizer progressAnimator = new SpaceSizer();
    /**
     * This field is static, so it outlives the fragment instance. It stays null until a mode
     * button is pressed. It is set even when applyMode only showed the subscription offer, so
     * onResume can start that mode once the monitor is enabled.
     */
    protected static String selectedMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_energy, container, false);
        ButterKnife.bind(this, rootView);

        progressAnimator.attach(progressBarTopGuidelineEnergy, progressBarBottomGuidelineEnergy, backgroundEnergy);

        energyMonitor = ((App) getContext().getApplicationContext()).getEnergyMonitor();

        normalButton.setOnClickListener(this::onNormalClick);
        extremeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMode("extreme");
                selectedMode = "extreme";
            }
        });
        ultraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyMode("ultra");
                selectedMode = "ultra";
            }
        });

        return rootView;
    }

    private void onNormalClick(View view) {
        applyMode("normal");
        selectedMode = "normal";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered under a fixed key that onStop uses to remove it, so updates arrive only
        // between onStart and onStop.
        energyMonitor.addListener("energyClean", this::onEnergyUpdate);
    }

    private void onEnergyUpdate(EnergyMonitor.BatteryEvent energyEvent, int minutesLeft) {
        // Posting through a view runs showEnergyHours on the UI thread, whichever thread the
        // monitor calls from.
        normalHourText.post(() -> showEnergyHours(energyEvent, minutesLeft));
    }

    private void showEnergyHours(EnergyMonitor.BatteryEvent energyEvent, int minutesLeft) {
        // The posted task can run after the fragment has left its activity; this check skips it
        // then, because getString needs an attached fragment.
        if (getActivity() != null && isAdded()) {
            setHoursText(Math.round(energyEvent.getNormalMinutes() / 60), normalHourText);
            setHoursText(Math.round(energyEvent.getUltraMinutes() / 60), ultraHourText);
            setHoursText(Math.round(energyEvent.getExtremeMinutes() / 60), extremeHourText);
            // minutesLeft is an int, so dividing by 60 truncates before rounding: 119 gives 1,
            // not 2.
            setHoursText(Math.round(minutesLeft / 60), hoursWork);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        energyMonitor.removeListener("energyClean");
    }

    // Appends the hour word in the plural form matching the count
    private void setHoursText(int hours, TextView textView) {
        // For 0 to 20, hours % 100 is the count itself. So 1 takes the singular, 2 to 4 take the
        // few form, and 0 or 5 to 20 take the many form, with 11 to 14 included through the
        // default. Negative values also fall to the many form.
        if (hours <= 20) {
            switch (hours % 100) {
                case 1:
                    textView.setText(hours + getString(R.string.hour_one));
                    break;
                case 2:
                case 3:
                case 4:
                    textView.setText(hours + getString(R.string.hour_few));
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                default:
                    textView.setText(hours + getString(R.string.hour_many));
                    break;
            }
        } else if (hours > 20 && hours <= 100) {
            // For 21 to 100 the last digit decides: 21 gives the singular, 23 the few form, and 25
            // or 100 the many form. Above 100 neither branch runs, so the text keeps whatever it
            // showed before.
            switch (hours % 10) {
                case 1:
                    textView.setText(hours + getString(R.string.hour_one));
                    break;
                case 2:
                case 3:
                case 4:
                    textView.setText(hours + getString(R.string.hour_few));
                    break;
                default:
                    textView.setText(hours + getString(R.string.hour_many));
                    break;
            }
        }
    }

    private void applyMode(String mode) {
        // The mode only starts when the monitor is enabled; otherwise the subscription offer is
        // shown from the current activity.
        if (!energyMonitor.isEnabled()) {
            energyMonitor.showSubscription(getActivity());
        } else {
            // Returns early when there is no activity, since the cast and the analytics call below
            // both need one.
            if (getActivity() == null) {
                return;
            }
            ((MainActivity) getActivity()).goToEnergy(mode);
            ((App) getActivity().getApplicationContext()).getAnalytics().logEvent("energy_saving_start");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressAnimator.detach(backgroundEnergy);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a mode picked while the monitor was disabled starts once it is
        // enabled and the fragment resumes again.
        if (energyMonitor.isEnabled()) {
            if (selectedMode != null)
                applyMode(selectedMode);
        }
    }
}
