/*
 * Displays, for the energy mode named by the "mode" argument ("normal", "extreme" or "ultra"), how
 * far that mode's minutes differ from the current figure, and applies the mode on request.
 * onCreateView binds the views and fetches the shared EnergyMonitor from App. onStart depends on
 * that monitor when it registers the "energyAction" listener, and onStop removes the same key.
 * Pressing apply increments a stored "Counter", applies the mode and opens the "energy_Id_String"
 * progress screen.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.energy.EnergyMonitor;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;

import java.util.Locale;

public class ActionEnergyFragment extends NavigationFragment {

	@BindView(R.id.plus_apply_enrgy)
	Button applyButton;


	@BindView(R.id.energy_minutes_text)
	TextView minutesText;

	@BindView(R.id.EnergyBar)
	ImageView energyBack;

	@BindView(R.id.textMinutes)
	TextView minutes;
	@BindView(R.id.energyDescription)
	TextView increaseText;

	@BindView(R.id.backgroundAction)
	ImageView backgroundAction;

	SharedPreferences counterPrefs;

	SharedPreferences languagePrefs;

	private EnergyMonitor energyMonitor;






	@Override
	public void onStart()
	{
		super.onStart();

		// The fixed key lets onStop remove exactly this listener, and energyMonitor is already set
		// because the fragment lifecycle runs onCreateView before onStart.
		energyMonitor.addListener("energyAction", (event, minutes) -> onEnergyUpdate(event, minutes));
	}

	/**
	 * Requires a "mode" argument, and a value matching none of the three names leaves the views
	 * untouched. Example: event.getExtreme() of 45 with minutes 30 shows 15.
	 */
	private void onEnergyUpdate(EnergyMonitor.BatteryEvent event, int minutes)
	{
		String currentMode = getArguments().getString("mode");
		if(currentMode.equals("normal"))
			showRemaining(event.getNormal()-minutes,minutesText, increaseText, this.minutes);
		if(currentMode.equals("extreme"))
			showRemaining(event.getExtreme()-minutes,minutesText, increaseText, this.minutes);
		if(currentMode.equals("ultra"))
			showRemaining(event.getUltra()-minutes,minutesText, increaseText, this.minutes);
	}

	@Override
	public int getTitle()
	{
		return R.string.energy;
	}




	/**
	 * Both plural forms use minutes as quantity and format argument. A stored "country" of "RU",
	 * or device country RU when none is stored, picks R.plurals.minute, and any other country
	 * picks R.plurals.minutes.
	 */
	private void setMinutesLabel (int minutes, TextView view) {
		String countryName = languagePrefs.getString("country", Locale.getDefault().getCountry());

		String minutesText = getContext().getResources().getQuantityString(R.plurals.minutes, minutes, minutes);
		String minuteText = getContext().getResources().getQuantityString(R.plurals.minute, minutes, minutes);

		if (countryName.equals("RU"))
		{
			view.setText(minuteText);
		}
		else
		{
			view.setText(minutesText);
		}

	}

	/**
	 * A non-negative value is shown with the minutes_increase description. A negative one shows
	 * its absolute value and the empty string resource, so 20 − 35 = −15 displays 15.
	 */
	private void showRemaining( int minutes, TextView minutesText, TextView minutesIncreaseText, TextView minutesLabel)
	{
		if (minutes >= 0)
		{
			minutesText.setText( "" + minutes);
			minutesIncreaseText.setText(R.string.minutes_increase);
			setMinutesLabel(minutes, minutesLabel);
		}
		else if (minutes < 0)
		{
			minutesText.setText("" + Math.abs( minutes));
			minutesIncreaseText.setText(R.string.empty);
			setMinutesLabel(Math.abs(minutes), minutesLabel);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.action_icon, container, false);
		ButterKnife.bind(this, view);
		energyBack.setImageResource(R.drawable.energybackground);
		Glide.with(this).load(R.drawable.cpubackground).into(backgroundAction);
		EnergyCleanFragment.selectedMode = null;

		counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);

		languagePrefs = getContext().getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);

		energyMonitor = ((App)getContext().getApplicationContext()).getEnergyMonitor();


		applyButton.setOnClickListener(v -> onApplyClicked(v));

		return view;
	}

	private void onApplyClicked(View v){

		if (getActivity() == null)
		{
			return;
		}


		// Counter lives in the "Counter_Id" file, and commit writes it synchronously before
		// navigating. ActionFragment later reads this file and may clear it.
		int counter = counterPrefs.getInt("Counter", 0);
		SharedPreferences.Editor editor = counterPrefs.edit();
		editor.putInt("Counter", counter + 1);
		editor.commit();


		applyEnergyAction(getArguments().getString("mode"));
		getMainActivity().goToAction("energy_Id_String", false);
	}




	@Override
	public void onStop()
	{
		super.onStop();

		energyMonitor.removeListener("energyAction");
	}





	/**
	 * Each name maps to one EnergyMonitor apply call, and an unknown name does nothing.
	 */
	private void applyEnergyAction(String mode)
	{
		if(mode.equals("normal"))
		 energyMonitor.applyNormal();
		if(mode.equals("extreme"))
			energyMonitor.applyExtreme();
		if(mode.equals("ultra"))
			energyMonitor.applyUltra();

	}
}
