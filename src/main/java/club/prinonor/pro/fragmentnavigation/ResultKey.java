/*
 * Navigation key for the result screen: of wraps a string resource id, and createFragment hands it
 * to a new ResultFragment.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Bundle;

import androidx.annotation.StringRes;

import club.prinonor.pro.fragments.ResultFragment;

public abstract class ResultKey extends BaseKey {

    /**
     * The action is the string id of the finished action, which ResultFragment reads as "action".
     */
    public static ResultKey of(@StringRes int action) {
        return new AutoValue_ResultKey(action);
    }

    public abstract int getAction();

    @Override
    protected NavigationFragment createFragment() {
        NavigationFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        // Stored as an int under "action", and the reading side must use that same key.
        args.putInt("action", getAction());
        fragment.setArguments(args);
        return fragment;
    }
}
