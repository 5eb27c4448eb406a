package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment 工具类
 */
public class FragmentUtils {

    /**
     * 当前可见（已添加、未隐藏且对用户可见）的 Fragment，没有时为 null
     */
    public static Fragment getVisibleFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }
}
