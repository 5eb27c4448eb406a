/*
 * Lets callers swap the whole list with a single refresh.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 列表 Adapter 基类：整体替换、插入、删除数据后刷新列表
 */
public class BaseListAdapter<T> extends ArrayAdapter<T> {

    public BaseListAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void setData(List<T> data) {
        // With auto-notify off, clear and addAll don't each refresh; the final
        // notifyDataSetChanged refreshes once and turns auto-notify back on for insertItem and
        // removeItem.
        setNotifyOnChange(false);
        clear();
        if (data != null) {
            addAll(data);
        }
        notifyDataSetChanged();
    }

    public void insertItem(T item, int index) {
        insert(item, index);
    }

    public void removeItem(T item) {
        remove(item);
    }
}
