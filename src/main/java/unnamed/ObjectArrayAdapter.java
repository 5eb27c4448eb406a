package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 列表项为任意对象的 ArrayAdapter
 */
public class ObjectArrayAdapter extends ArrayAdapter<Object> {

    public ObjectArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void clearItems() {
        clear();
    }
}
