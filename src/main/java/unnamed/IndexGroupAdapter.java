/*
 * Feeds an expandable list with named groups, each holding ChartIndex rows shown by their type
 * label. The fields groups and children are parallel lists: addGroup appends to both, and
 * setGroupData replaces the entry at the matching index. A group name must therefore be added
 * before data can be set for it. Every row is a plain TextView made or reused by row. A tap on a
 * child reports that child's ChartIndex to whichever listener is set at that moment.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 可添加的指标，按组（主图指标、副图指标）展开；点一行即选中该指标。
 */
public class IndexGroupAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<String> groups = new ArrayList<>();
    /**
     * Entry i holds the rows of groups entry i. Both lists grow only together, in addGroup.
     */
    private final List<List<ChartIndex>> children = new ArrayList<>();
    private OnIndexSelectedListener listener;

    public IndexGroupAdapter(Context context) {
        this.context = context;
    }

    public void addGroup(String name) {
        groups.add(name);
        // The empty list keeps the two lists aligned, so getChildrenCount returns 0 for a group
        // that has no data yet.
        children.add(new ArrayList<ChartIndex>());
        notifyDataSetChanged();
    }

    /** the indexes listed under the group of that name */
    public void setGroupData(String name, List<ChartIndex> indexes) {
        // indexOf returns the first match. With duplicate names only the first group is filled,
        // and an unknown name is silently ignored.
        int position = groups.indexOf(name);
        if (position >= 0) {
            // null becomes an empty list so the child count stays 0. The caller's list is kept by
            // reference, so later edits to it appear after refresh.
            children.set(position, indexes == null ? Collections.<ChartIndex>emptyList() : indexes);
            notifyDataSetChanged();
        }
    }

    public void refresh() {
        // Needed after the caller edits a list it already passed to setGroupData, since the
        // adapter is not told of such changes.
        notifyDataSetChanged();
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ChartIndex getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group headers use 14 sp, child rows 16 sp.
        TextView view = row(convertView, 14);
        view.setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = row(convertView, 16);
        final ChartIndex index = getChild(groupPosition, childPosition);
        view.setText(index.getIndexType().getLabel());
        // listener is read when the click happens, so a listener set after the rows were built
        // still receives taps.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onIndexSelected(index);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView row(View convertView, int textSizeSp) {
        // A recycled view may have been a group row or a child row. Padding and text size are set
        // again every time so the old row's size does not carry over.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DimenUtils.dpToPx(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return view;
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(ChartIndex index);
    }
}
