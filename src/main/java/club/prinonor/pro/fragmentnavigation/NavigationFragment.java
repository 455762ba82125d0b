/*
 * Screens override these defaults to change the toolbar and banner; the two helpers give typed
 * access to the application and to the hosting activity.
 */
package club.prinonor.pro.fragmentnavigation;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;

/**
 * Base of the screens that MainActivity navigates between. The defaults are the main screen's
 * toolbar: a title, no back arrow, the toolbar buttons, the premium button and the banner.
 */
public abstract class NavigationFragment extends Fragment {

    @StringRes
    public int getTitle() {
        return R.string.app_title;
    }

    public boolean hasBackButton() {
        return false;
    }

    public boolean hidesToolbarButtons() {
        return false;
    }

    public boolean hidesPremium() {
        return false;
    }

    public boolean isBannerEnabled() {
        return true;
    }

    public boolean showsToolbar() {
        return true;
    }

    protected App getApp() {
        // requireContext throws while the fragment is not attached, and the cast requires the
        // application class to be App.
        return (App) requireContext().getApplicationContext();
    }

    protected MainActivity getMainActivity() {
        // Returns null while the fragment is not attached and throws a ClassCastException if the
        // host activity is not a MainActivity.
        return (MainActivity) getActivity();
    }
}
