package unnamed;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView GridLayout Item 边缘判断
 *
 */
public class GridEdgeHelper {

    /**
     * position 是否为最后一列
     * @param view RecyclerView
     * @param position 判断的 position
     * @param spanCount 一行个数
     * @param totalCount 总数
     * @return boolean yes/no
     */
    public static boolean isLastColumn(RecyclerView view, int position, int spanCount, int totalCount) {
        // Only GridLayoutManager and StaggeredGridLayoutManager are recognised; any other layout
        // manager gets false.
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The grid fills row by row, so every spanCount-th position (0-based) ends a row. With
            // spanCount 3, positions 2, 5 and 8 are last.
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {
                // A horizontal staggered grid fills column by column, so the last column holds the
                // final group. With 10 items and spanCount 3, positions from 9 qualify.
                if (position >= totalCount - ((totalCount - 1) % spanCount + 1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * position 是否为最后一行
     * @param view RecyclerView
     * @param position 判断的 position
     * @param spanCount 一行个数
     * @param totalCount 总数
     * @return boolean yes/no
     */
    public static boolean isLastRow(RecyclerView view, int position, int spanCount, int totalCount) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Rows fill left to right, so the last row holds the leftover items. With 10 items and
            // spanCount 3, positions from 9 qualify.
            if (position >= totalCount - ((totalCount - 1) % spanCount + 1)) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (position >= totalCount - ((totalCount - 1) % spanCount + 1)) {
                    return true;
                }
            } else {
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
