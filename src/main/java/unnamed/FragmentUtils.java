/*
 * Finds the fragment the user is looking at by scanning a FragmentManager's fragments for the
 * first one that passes every visibility check.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment 工具类
 */
public class FragmentUtils {

    /**
     * 当前可见（已添加、未隐藏且为 ViewPager 当前页）的 Fragment，没有时为 null。
     * 当前页由菜单可见性认出：pager adapter 只把当前页设为菜单可见，而父页隐藏时收回的只是
     * 子页的可见提示，所以回来时仍能找到这一页
     */
    public static Fragment getVisibleFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            // Null entries are skipped, and when several fragments match, the first in
            // getFragments() order wins.
            if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.isMenuVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
