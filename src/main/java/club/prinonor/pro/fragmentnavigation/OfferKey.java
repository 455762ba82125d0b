/*
 * Key for the offer screen, with no state; createFragment builds a new OfferFragment on each call.
 */
package club.prinonor.pro.fragmentnavigation;

import club.prinonor.pro.fragments.OfferFragment;

public abstract class OfferKey extends BaseKey {

    public static OfferKey create() {
        return new AutoValue_OfferKey();
    }

    @Override
    protected NavigationFragment createFragment() {
        return new OfferFragment();
    }
}
