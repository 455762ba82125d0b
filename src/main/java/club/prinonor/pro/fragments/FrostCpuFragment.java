/*
 * Shows the CPU temperature from the app's cool controller next to a list of the main activity's
 * cached items, and lets the user start cooling. While the fragment is started it listens under
 * the key "frost". Each reading updates the number, the status text, the background image and
 * whether the cooling button is visible. Pressing the button logs an analytics event, increments a
 * usage count in the "Counter_Id" preferences and asks MainActivity for the "frost_Id_String"
 * action. onCreateView must run before onStart, because it fetches the monitor that onStart
 * registers with.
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
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import club.prinonor.pro.App;
import club.prinonor.pro.CleanerItemAdapter;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.energy.CacheSection;
import club.prinonor.pro.utilities.SpaceSizer;

import java.util.ArrayList;

public class FrostCpuFragment extends Fragment {

    @BindView(R.id.button5)
    Button frostButton;
    @BindView(R.id.temperatureN)
    TextView temperatureN;
    @BindView(R.id.temperatureText)
    TextView temperatureText;
    @BindView(R.id.coolingProgressBack)
    ImageView coolingProgressBack;
    /**
     * Refers to the same list object as MainActivity.cachedItems and is handed to the adapter, so
     * the activity and the adapter read one list.
     */
    private ArrayList<CacheSection.CacheItem> processes;
    private CleanerItemAdapter adapter;
    /**
     * Found by id in onCreateView rather than through the binding class.
     */
    private ListView listView;
    @BindView(R.id.progress_top_guideline_cooling)
    Space progressBarTopGuidelineCooling;
    @BindView(R.id.progress_bottom_guideline_cooling)
    Space progressBarBottomGuidelineCooling;
    @BindView(R.id.background_cooling)
    ImageView backgroundCooling;
    private SpaceSizer progressAnimator = new SpaceSizer();
    private View rootView;
    private CacheSection temperatureMonitor;
    SharedPreferences preferences;

    @Override
    public void onStart() {
        super.onStart();
        temperatureMonitor.addListener("frost", this::updateTemperature);
    }

    private void updateTemperature(float temperature, boolean available) {
        // The float is joined using its default string form, so 42.5 shows as "42.5°".
        temperatureN.setText(temperature + "°");
        // When available is true, the button appears and the hot image loads. Otherwise the button
        // is INVISIBLE, not GONE, so it still takes its place in the layout.
        if (available) {
            frostButton.setVisibility(View.VISIBLE);
            temperatureText.setText(getString(R.string.cpu_hot));
            Glide.with(rootView).load(R.drawable.cooling_hot).into(coolingProgressBack);
        } else {
            frostButton.setVisibility(View.INVISIBLE);
            temperatureText.setText(getString(R.string.cpu_normal));
            Glide.with(rootView).load(R.drawable.cooling_normal).into(coolingProgressBack);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cpu_cooler, container, false);
        ButterKnife.bind(this, rootView);
        progressAnimator.attach(progressBarTopGuidelineCooling, progressBarBottomGuidelineCooling, backgroundCooling);
        temperatureMonitor = ((App) getContext().getApplicationContext()).getCoolController();
        // The cast requires the host activity to be MainActivity.
        processes = ((MainActivity) getActivity()).cachedItems;
        preferences = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
        frostButton.setOnClickListener(this::onFrostClick);
        adapter = new CleanerItemAdapter(getContext(), processes);
        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        return rootView;
    }

    private void onFrostClick(View view) {
        if (getActivity() == null) {
            return;
        }

        ((App) getActivity().getApplicationContext()).getAnalytics().logEvent("cpu_cooling_start");

        //записываем количество использаваний
        int usingCounter = preferences.getInt("Counter", 0);
        // A missing key reads as 0, so the first press stores 1. commit writes synchronously, so
        // the new count is saved before the navigation below.
        SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.putInt("Counter", ++usingCounter);
        preferenceEditor.commit();

        ((MainActivity) getActivity()).goToAction("frost_Id_String", false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Uses the same key as onStart, so the listener registered there is the one removed.
        temperatureMonitor.removeListener("frost");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onCreateView.
        progressAnimator.detach(backgroundCooling);
    }
}
