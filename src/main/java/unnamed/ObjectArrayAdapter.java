/*
 * ArrayAdapter that keeps its own reference to the backing list, so callers can read and splice
 * the list it displays.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可直接访问数据列表的 ArrayAdapter
 */
public class ObjectArrayAdapter<T> extends ArrayAdapter<T> {

    private final List<T> objects;

    public ObjectArrayAdapter(Context context, int resource) {
        this(context, resource, new ArrayList<T>());
    }

    /**
     * The field holds the same list object that ArrayAdapter stores.
     */
    private ObjectArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    /**
     * Adapter 的数据列表本身，修改后需 notifyDataSetChanged
     */
    public List<T> getObjects() {
        return objects;
    }

    public void insertAll(int index, List<? extends T> items) {
        // Index must be within 0..size or addAll throws IndexOutOfBoundsException; for example,
        // inserting at 0 prepends.
        objects.addAll(index, items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        clear();
    }
}
