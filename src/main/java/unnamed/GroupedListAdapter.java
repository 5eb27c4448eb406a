/*
 * Backs an expandable list with an ordered list of groups and a map from each group to its list of
 * children, so looking up a group relies on the group type's equals and hashCode. The add methods
 * update both structures and call notifyDataSetChanged unless notification was turned off with
 * setNotifyEnabled; subclasses supply the views.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class GroupedListAdapter<T, E> extends BaseExpandableListAdapter {
    private HashMap<T, List<E>> childrenMap;
    private ArrayList<T> groups;
    private boolean notifyEnabled = true;
    private Context context;

    public Context getContext() {
        return context;
    }

    public GroupedListAdapter(Context context) {
        this.context = context;
        childrenMap = new HashMap<>();
        groups = new ArrayList<>();
    }

    /**
     * Turn this off to batch several adds, then turn it back on and call notifyDataSetChanged
     * yourself; re-enabling does not notify.
     */
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    /**
     * Groups are kept and no change is notified.
     */
    public void clearChildren() {
        childrenMap.clear();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no stored list counts as zero children.
        return childrenMap.get(getGroup(groupPosition)) == null ? 0 : childrenMap.get(getGroup(groupPosition)).size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public E getChild(int groupPosition, int childPosition) {
        // Valid only for a childPosition below getChildrenCount for that group.
        return childrenMap.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Duplicate groups are kept, unlike in addChildren, which adds the group only if it is absent.
     */
    public boolean addGroup(T group) {
        boolean notify = groups.add(group);
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
        return notify;
    }

    public void addChildren(T group, List<E> children) {
        if (!groups.contains(group)) {
            groups.add(group);
        }
        List<E> list = childrenMap.get(group);
        if (list == null) {
            // The caller's list becomes the stored list, so later addChildren calls for this group
            // append into that same list.
            childrenMap.put(group, children);
        } else {
            list.addAll(children);
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public boolean addGroups(Collection<T> data) {
        boolean notify = groups.addAll(data);
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
        return notify;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Returns the live list; changes made through it are not notified.
     */
    public ArrayList<T> getGroups() {
        return groups;
    }
}
