/*
 * Tests FragmentNavigator on a bare FragmentActivity that has the app theme and a container with
 * the app's main_fragment_container id. A simple-stack Backstack drives it through a state changer
 * that calls navigate and then completes the change. Every fragment the navigator reports is
 * collected in order. The history runs from the intro key to an energy key and back, with checks
 * on which fragments are added, detached and removed.
 */
package club.prinonor.pro.fragmentnavigation;

import static club.prinonor.pro.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import club.prinonor.pro.R;
import club.prinonor.pro.fragments.ActionEnergyFragment;
import club.prinonor.pro.fragments.DescriptionFragment;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {

    @Test
    public void addsTheTopKeysFragmentDetachesTheOneBelowAndRemovesWhatLeftTheHistory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before any fragment view is inflated.
        activity.setTheme(R.style.AppTheme);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.main_fragment_container);
        activity.setContentView(container);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> shown = new ArrayList<>();
        // The third argument collects every fragment the navigator reports as shown, in order.
        FragmentNavigator navigator = new FragmentNavigator(fragmentManager, R.id.main_fragment_container, shown::add);

        BaseKey desc = DescKey.create();
        BaseKey energy = EnergyActionKey.of("normal");
        Backstack backstack = new Backstack(History.single(desc));
        // Setting the state changer runs the first state change at once, which is why shown
        // already holds the DescriptionFragment. stateChangeComplete must be called, or the
        // backstack waits on every later change.
        backstack.setStateChanger((stateChange, callback) -> {
            navigator.navigate(stateChange);
            callback.stateChangeComplete();
        });
        assertTrue(shown.get(0) instanceof DescriptionFragment);

        backstack.goTo(energy);
        // Looper time lets the fragment transaction run.
        idle(100);
        Fragment energyFragment = fragmentManager.findFragmentByTag(energy.getFragmentTag());
        assertTrue(energyFragment instanceof ActionEnergyFragment);
        // EnergyActionKey.of passes its mode to the fragment as the "mode" argument.
        assertEquals("normal", energyFragment.getArguments().getString("mode"));
        // The intro fragment below stays in the fragment manager, only detached.
        assertTrue(fragmentManager.findFragmentByTag(desc.getFragmentTag()).isDetached());
        assertEquals(energyFragment, shown.get(1));

        assertTrue(backstack.goBack());
        // Going back removes the energy fragment, since its key left the history, and reattaches
        // the intro fragment, which is reported third.
        assertNull(fragmentManager.findFragmentByTag(energy.getFragmentTag()));
        assertTrue(shown.get(2) instanceof DescriptionFragment);
        assertTrue(!shown.get(2).isDetached());
    }
}
