/*
 * Shows a three-page introduction in one layout and then hands off to subscriptions. Each button
 * press raises a step counter, and showStep swaps the title, body text and picture to match. The
 * press after the last page asks the main activity to open the subscriptions screen. The toolbar
 * and banner answers are fixed values for the NavigationFragment host. The binding class fills the
 * view fields during ButterKnife.bind, which must run before the click listener is attached.
 */
package club.prinonor.pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.R;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;

public class DescriptionFragment extends NavigationFragment {

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.large_text_view)
    TextView largeText;
    @BindView(R.id.acceptTerms)
    TextView smallText;
    @BindView(R.id.image_view)
    ImageView imageView;
    /**
     * Counts button presses on this instance, starting at 0 for the first page. Only the
     * constructor and onButtonClick write it, so presses after the third reach the default case
     * and change nothing.
     */
    private int stepIndex;

    public DescriptionFragment() {
        stepIndex = 0;
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    @Override
    public boolean isBannerEnabled() {
        return false;
    }

    @Override
    public boolean hidesToolbarButtons() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        // This must come before the next line, because button stays null until the binding class
        // fills it.
        ButterKnife.bind(this, view);
        button.setOnClickListener(this::onButtonClick);
        return view;
    }

    private void onButtonClick(View view) {
        // Pre-increment passes the new value, so the first press shows step 1, the second shows
        // step 2 and the third leaves the page.
        showStep(++stepIndex);
    }

    // Steps 1 and 2 swap the description page, step 3 leaves to the subscriptions
    private void showStep(int stepIndex) {
        switch (stepIndex) {
            case 1:
                largeText.setText(R.string.desc_title_second);
                smallText.setText(R.string.desc_text_second);
                // The drawable is resolved against the main activity, so the fragment must be
                // attached when this runs.
                imageView.setBackground(ContextCompat.getDrawable(getMainActivity(), R.drawable.intro_second));
                break;
            case 2:
                largeText.setText(R.string.desc_title_third);
                smallText.setText(R.string.desc_text_third);
                imageView.setBackground(ContextCompat.getDrawable(getMainActivity(), R.drawable.intro_third));
                break;
            case 3:
                getMainActivity().goToSubscriptions();
                break;
            default:
                break;
        }
    }
}
