/*
 * Navigation key for the action screen: of builds the parcelable concrete key, and createFragment
 * turns the key's id and after-rewarded flag into the arguments of a new ActionFragment.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import club.prinonor.pro.fragments.ActionFragment;

public abstract class ActionKey extends BaseKey {

    public static ActionKey of(String actionId, boolean afterRewarded) {
        return new AutoValue_ActionKey(actionId, afterRewarded);
    }

    @NonNull
    public abstract String getActionId();

    public abstract boolean isAfterRewarded();

    @Override
    protected NavigationFragment createFragment() {
        NavigationFragment fragment = new ActionFragment();
        // Code that reads these arguments has to use the same two keys, "id" and
        // "after_rewarded_argument".
        Bundle args = new Bundle();
        args.putString("id", getActionId());
        args.putBoolean("after_rewarded_argument", isAfterRewarded());
        fragment.setArguments(args);
        return fragment;
    }
}
