/*
 * Base for navigation keys: FragmentNavigator finds and tags fragments by getFragmentTag and
 * builds missing ones with createFragment.
 */
package club.prinonor.pro.fragmentnavigation;

import android.os.Parcelable;

/**
 * A navigation key: it names its screen's fragment by a tag and creates that fragment with its
 * arguments. Keys are values, so the tag is the key's own string form.
 */
public abstract class BaseKey implements Parcelable {

    /**
     * Equal keys give equal strings, so they share one fragment.
     */
    public String getFragmentTag() {
        return toString();
    }

    protected abstract NavigationFragment createFragment();
}
