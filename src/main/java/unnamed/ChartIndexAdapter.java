/*
 * Loads the non-deleted indexes from ChartIndex and shows each as a centred TextView with its
 * label; selectPosition records a main-chart or sub-chart choice and refresh reloads the list, and
 * both trigger a redraw.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;

import com.github.mikephil.charting.mod.R;

import java.util.List;

/**
 * 横屏侧栏的指标列表：未删除的指标按权重排列；主图指标与副图指标各有一个选中项，
 * 选中项高亮。
 */
public class ChartIndexAdapter extends BaseAdapter {
    private final Context context;
    private List<ChartIndex> indexes;
    /**
     * One selection per kind, so a main and a sub index can be highlighted at once; null until
     * selectPosition picks one.
     */
    private ChartIndex selectedMain;
    private ChartIndex selectedSub;

    public ChartIndexAdapter(Context context) {
        this.context = context;
        this.indexes = ChartIndex.getExistedChartIndexs();
    }

    /** selects the index at position, replacing the selection of its kind (main or sub chart) */
    public void selectPosition(int position) {
        // Out-of-range positions change nothing and trigger no redraw.
        if (position < 0 || position >= getCount()) {
            return;
        }
        ChartIndex index = getItem(position);
        if (index.isMain()) {
            selectedMain = index;
        } else {
            selectedSub = index;
        }
        notifyDataSetChanged();
    }

    /** reloads the indexes, whose settings may have changed on the index setting screens */
    public void refresh() {
        indexes = ChartIndex.getExistedChartIndexs();
        notifyDataSetChanged();
    }

    /** the position of the index, or -1 */
    public int findPosition(ChartIndex index) {
        // Matches by equals, while getView highlights by reference.
        return indexes == null ? -1 : indexes.indexOf(index);
    }

    @Override
    public int getCount() {
        return indexes == null ? 0 : indexes.size();
    }

    @Override
    public ChartIndex getItem(int position) {
        // Assumes a loaded list; callers stay within getCount.
        return indexes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; padding, size and colour are set
        // again each time so none carry over from another row.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DimenUtils.dpToPx(context, 10);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ChartIndex index = getItem(position);
        view.setText(index.getIndexType().getLabel());
        boolean selected = index == selectedMain || index == selectedSub;
        // Selected rows get the blue colour, all others white.
        view.setTextColor(ResourceUtils.getColor(selected ? R.color.index_setting_select_blue : R.color.white));
        return view;
    }
}
