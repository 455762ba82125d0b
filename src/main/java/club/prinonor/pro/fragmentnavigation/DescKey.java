/*
 * Key for the description screen: create returns the stateless value key, and each createFragment
 * call builds a new DescriptionFragment.
 */
package club.prinonor.pro.fragmentnavigation;

import club.prinonor.pro.fragments.DescriptionFragment;

public abstract class DescKey extends BaseKey {

    public static DescKey create() {
        return new AutoValue_DescKey();
    }

    @Override
    protected NavigationFragment createFragment() {
        return new DescriptionFragment();
    }
}
