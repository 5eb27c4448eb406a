/*
 * Contract for an indicator bound to a ViewPager that also receives the pager's page-change events
 * and can forward them.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener{

    void setViewPager(ViewPager viewPager);

    void setViewPagerPosition(ViewPager view, int position);

    void notifyDataSetChanged();

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
