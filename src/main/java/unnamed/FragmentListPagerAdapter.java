/*
 * Backs a ViewPager with a caller-supplied list of fragments and optional titles, and records the
 * selected page when it is registered as the pager's page-change listener. The page count is a
 * separate field, taken from the list size at construction and changed only by setCount. Fragments
 * added later with setFragmentAt are therefore not paged until the count is raised.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    private int currentPosition;
    private List<Fragment> fragments;
    private List<String> titles;
    private int count;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;
        if (fragments != null) {
            // A null list leaves count at 0, which gives an empty pager.
            count = fragments.size();
        }
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this(fm, fragments);

        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) return null;

        // Missing or too-short lists give null instead of throwing.
        if (position >= fragments.size()) return null;

        return fragments.get(position);
    }

    public Fragment getCurrentFragment() {
        if (fragments != null && fragments.size() > currentPosition) {
            return fragments.get(currentPosition);
        } else {
            return null;
        }
    }

    public void setFragmentAt(Fragment fragment, int order) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        // An order past the end appends instead of filling that slot: with two fragments, order 5
        // puts the new one at index 2.
        if (fragments.size() > order) {
            fragments.set(order, fragment);
        } else {
            fragments.add(fragment);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) return null;

        // When titles is given, it must have an entry for every counted position, because List.get
        // throws past the end.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This is updated only while the adapter is the pager's OnPageChangeListener; otherwise
        // getCurrentFragment stays on page 0.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setCount(int count) {
        this.count = count;
    }
}
