/*
 * Base for tab pagers that tell their fragments when they become, or stop being, the visible tab.
 * Subclasses fill tabFragments. On each change of primary item, the old fragment gets hidePnl and
 * the new one showPnl, if it implements FragmentVisibilityAware.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public abstract class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    protected Fragment[] tabFragments;

    /**
     * -1 means no tab has been shown yet, so the first primary item only receives showPnl.
     */
    private int currentIndex = -1;

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // setPrimaryItem can arrive again for the page that is already current; this check limits
        // showPnl and hidePnl to one call per change.
        if (position == currentIndex) return;

        if (tabFragments == null) throw new IllegalArgumentException("set tabFragments in inherit class");

        if (currentIndex >= 0) {
            Fragment currentFragment = tabFragments[currentIndex];
            if (currentFragment instanceof FragmentVisibilityAware) {
                ((FragmentVisibilityAware) currentFragment).hidePnl();
            }
        }

        currentIndex = position;
        Fragment newFragment = tabFragments[currentIndex];
        // A slot still null fails the instanceof test and is skipped.
        if (newFragment instanceof FragmentVisibilityAware) {
            ((FragmentVisibilityAware) newFragment).showPnl();
        }
    }

}
