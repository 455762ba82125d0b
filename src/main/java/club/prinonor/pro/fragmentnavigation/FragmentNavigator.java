/*
 * Applies one history change as a single fragment transaction, committed at once. Fragments are
 * found again by their keys' tags, so the fragment manager holds the state between calls. Previous
 * keys missing from the new history lose their fragments, keys below the top are detached, and the
 * top key's fragment is created or reattached; the listener then receives the top fragment.
 */
package club.prinonor.pro.fragmentnavigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChange;

/**
 * Shows the top key's fragment in the container, found again by the key's fragment tag. Keys that
 * left the history lose their fragments; those still below the top are detached.
 */
public class FragmentNavigator {

    public interface Listener {
        void onFragmentChanged(Fragment currentFragment);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Listener listener;

    public FragmentNavigator(FragmentManager fragmentManager, int containerId, Listener listener) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.listener = listener;
    }

    public void navigate(StateChange stateChange) {
        History previousKeys = stateChange.getPreviousKeys();
        History newKeys = stateChange.getNewKeys();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 0; i < previousKeys.size(); i++) {
            BaseKey key = (BaseKey) previousKeys.get(i);
            Fragment fragment = fragmentManager.findFragmentByTag(key.getFragmentTag());
            // contains compares with equals, so for keys with no state any instance of the same
            // type keeps the fragment.
            if (fragment != null && !newKeys.contains(key)) {
                transaction.remove(fragment);
            }
        }
        // Stops before the last index because the top key is handled below.
        for (int i = 0; i < newKeys.size() - 1; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(((BaseKey) newKeys.get(i)).getFragmentTag());
            if (fragment != null && !fragment.isDetached()) {
                transaction.detach(fragment);
            }
        }

        // Going back from [MainKey, DescKey] to [MainKey] removes the description fragment above
        // and reattaches the detached main fragment found here.
        BaseKey topKey = (BaseKey) newKeys.top();
        Fragment topFragment = fragmentManager.findFragmentByTag(topKey.getFragmentTag());
        if (topFragment == null) {
            topFragment = topKey.createFragment();
            transaction.add(containerId, topFragment, topKey.getFragmentTag());
        } else if (topFragment.isDetached()) {
            transaction.attach(topFragment);
        }
        // commitNow applies the transaction before the listener runs, so the fragment it receives
        // is already added or attached.
        transaction.commitNow();
        listener.onFragmentChanged(topFragment);
    }
}
