/*
 * Supplies the four main tabs of a ViewPager and pairs each position with a fragment, a normal
 * icon and a selected icon. The size of the icon list sets the page count and the size of the
 * tabFragments array, which the parent adapter reads to show and hide tabs. getItem builds a fresh
 * fragment and records it in that array before returning it.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.quaroza.futures.ui.fragment.MainInfoFragment;
import com.quaroza.futures.ui.fragment.MainMarketFragment;
import com.quaroza.futures.ui.fragment.MainTradeFragment;
import com.quaroza.futures.ui.fragment.MainUserFragment;

import java.util.Arrays;
import java.util.List;

public class MainPagerAdapter extends TabFragmentPagerAdapter {
    private final List<Integer> normalIconIds = Arrays.asList(R.mipmap.tab_gls, R.mipmap.tab_zx, R.mipmap.tab_jy, R.mipmap.tab_wdqy);
    private final List<Integer> selectedIconIds = Arrays.asList(R.mipmap.tab_gls_on, R.mipmap.tab_zx_on, R.mipmap.tab_jy_on, R.mipmap.tab_wdqy_on);

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);

        // Field initializers run after super(fm) and before this line, so getCount already sees
        // four icons here.
        tabFragments = new Fragment[getCount()];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                tabFragments[0] = new MainMarketFragment();
                break;
            case 1:
                tabFragments[1] = new MainInfoFragment();
                break;
            case 2:
                tabFragments[2] = new MainTradeFragment();
                break;
            case 3:
                tabFragments[3] = new MainUserFragment();
                break;
            default:
                throw new IllegalArgumentException("position");
        }

        // Positions outside 0 to 3 throw before this line is reached.
        return tabFragments[position];
    }

    @Override
    public int getCount() {
        return normalIconIds.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    public int getIconRes(int position, boolean isSelected) {
        // Index i of each list belongs to tab i, so both lists must match the getItem cases in
        // length and order.
        return isSelected ? selectedIconIds.get(position) : normalIconIds.get(position);
    }
}
