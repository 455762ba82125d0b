/*
 * Key for the main screen, with no state; createFragment builds a new MainFragment on each call.
 */
package club.prinonor.pro.fragmentnavigation;

import club.prinonor.pro.fragments.MainFragment;

public abstract class MainKey extends BaseKey {

    public static MainKey create() {
        return new AutoValue_MainKey();
    }

    @Override
    protected NavigationFragment createFragment() {
        return new MainFragment();
    }
}
