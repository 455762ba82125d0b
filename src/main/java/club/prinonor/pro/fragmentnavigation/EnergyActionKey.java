/*
 * Navigation key for one power saving mode: of wraps the mode name in the generated value class,
 * and createFragment passes it to a new ActionEnergyFragment as an argument.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import club.prinonor.pro.fragments.ActionEnergyFragment;

public abstract class EnergyActionKey extends BaseKey {

    /**
     * The mode is "normal", "extreme" or "ultra", which ActionEnergyFragment reads as "mode".
     */
    public static EnergyActionKey of(String mode) {
        return new AutoValue_EnergyActionKey(mode);
    }

    @NonNull
    public abstract String getMode();

    @Override
    protected NavigationFragment createFragment() {
        NavigationFragment fragment = new ActionEnergyFragment();
        // A new Bundle on each call, so no two fragments share an arguments object.
        Bundle args = new Bundle();
        args.putString("mode", getMode());
        fragment.setArguments(args);
        return fragment;
    }
}
