/*
 * Keeps an ordered list of fragments that backs a view pager. addFragment appends a page, and
 * removeFragment drops one by index and then tells the pager to redraw.
 */
package club.prinonor.pro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    // POSITION_NONE, so pages are recreated after a removal
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The position must be in range or List.remove throws, and every later page shifts down by
     * one.
     */
    public void removeFragment(int position) {
        this.fragments.remove(position);
        notifyDataSetChanged();
    }
}
