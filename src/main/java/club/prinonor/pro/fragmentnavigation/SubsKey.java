/*
 * Key for the subscription screen, with no state; createFragment builds a new SubsFragment on each
 * call.
 */
package club.prinonor.pro.fragmentnavigation;

import club.prinonor.pro.fragments.SubsFragment;

public abstract class SubsKey extends BaseKey {

    public static SubsKey create() {
        return new AutoValue_SubsKey();
    }

    @Override
    protected NavigationFragment createFragment() {
        return new SubsFragment();
    }
}
