package com.quaroza.futures.ui.adapter.base;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps its own objects reference next to the library's mData. Each mutator changes the list under
 * lock, then notifies the whole data set if notifyOnChange is set.
 */
public class MyArrayAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    /**
     * Guards only the list changes; notifyDataSetChanged runs outside it.
     */
    protected final Object lock = new Object();
    protected boolean notifyOnChange = true;

    /**
     * Same instance as mData after construction and after setDirectly, so changes made here are
     * what the library renders.
     */
    protected List<T> objects;

    public MyArrayAdapter(List<T> data) {
        super(data);
        objects = data;
    }

    @Override
    public List<T> getData() {
        // Returns the live list, not a copy.
        return objects;
    }

    // =================================================================================================================================
    // Modification of the original data
    // =================================================================================================================================

    /**
     * Adds the specified object at the end of the array.
     *
     * @param object The object to add at the end of the array.
     */
    public void add(T object) {
        synchronized (lock) {
            objects.add(object);
        }
        if (notifyOnChange) {
            // A whole-set notify rebinds every row and runs no per-item animation.
            notifyDataSetChanged();
        }
    }

    public void set(Collection<? extends T> collection) {
        // Null is ignored; an empty collection clears the list.
        if (collection == null) return;
        synchronized (lock) {
            objects.clear();
            objects.addAll(collection);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adopts the caller's list by reference; later changes by the caller appear on the next
     * rebind. Null is ignored.
     */
    public void setDirectly(List<T> objs) {
        if (objs == null) return;
        synchronized (lock) {
            objects = objs;
            this.mData = objects;
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the specified Collection at the end of the array.
     *
     * @param collection The Collection to add at the end of the array.
     */
    public void addAll(Collection<? extends T> collection) {
        if (collection == null) return;
        synchronized (lock) {
            objects.addAll(collection);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Behaves the same as set.
     */
    public void addAllAfterClear(Collection<? extends T> collection) {
        if (collection == null) return;
        synchronized (lock) {
            objects.clear();
            objects.addAll(collection);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Adds the specified items at the end of the array.
     *
     * @param items The items to add at the end of the array.
     */
    @SafeVarargs
    public final void addAll(T... items) {
        synchronized (lock) {
            Collections.addAll(objects, items);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the specified object at the specified index in the array.
     *
     * @param object The object to insert into the array.
     * @param index  The index at which the object must be inserted.
     */
    public void insert(T object, int index) {
        synchronized (lock) {
            // An index outside 0..size throws IndexOutOfBoundsException.
            objects.add(index, object);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the specified object from the array.
     *
     * @param object The object to remove.
     */
    public void remove(T object) {
        synchronized (lock) {
            // Removes only the first element equal to object; nothing happens if there is none.
            objects.remove(object);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Remove all elements from the list.
     */
    public void clear() {
        synchronized (lock) {
            objects.clear();
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sorts the content of this adapter using the specified comparator.
     *
     * @param comparator The comparator used to sort the objects contained
     *                   in this adapter.
     */
    public void sort(Comparator<? super T> comparator) {
        synchronized (lock) {
            Collections.sort(objects, comparator);
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void convert(K helper, T item) {

    }

    /**
     * Control whether methods that change the list ({@link #add},
     * {@link #insert}, {@link #remove}, {@link #clear}) automatically call
     * {@link #notifyDataSetChanged}.  If set to false, caller must
     * manually call notifyDataSetChanged() to have the changes
     * reflected in the attached view.
     * <p>
     * The default is true.
     *
     * @param notifyOnChange if true, modifications to the list will
     *                       automatically call {@link
     *                       #notifyDataSetChanged}
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        // Also applies to set, setDirectly, addAll, addAllAfterClear and sort.
        this.notifyOnChange = notifyOnChange;
    }

    /**
     * Returns the list of items held by this adapter
     *
     * @return The backing list of items
     */
    public List<T> getList() {
        return objects;
    }
}
