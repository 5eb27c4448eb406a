/*
 * Lays out every item of an Adapter as a direct child of a LinearLayout, with no scrolling and no
 * view recycling. A DataSetObserver rebuilds all children on each data change. It is registered
 * only while the view is attached to a window. setAdapter, onAttachedToWindow and
 * onDetachedFromWindow together keep at most one registration at a time, tracked by
 * observerRegistered.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;

public class AdapterLinearLayout extends LinearLayout {

    private Adapter adapter;
    /**
     * Each change notification discards and recreates every child, so the cost grows with the item
     * count.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            //没有处理 notifyDataSetInvalidated()
            populateViews();
        }

    };
    /**
     * Keeps the register and unregister calls paired; registering the same observer twice on an
     * Android DataSetObservable throws.
     */
    private boolean observerRegistered = false;
    private OnItemClickListener2 itemClickListener;

    public Adapter getAdapter() {
        return adapter;
    }

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(@NonNull Adapter a) {
        // Null is rejected explicitly, since the annotation alone does not stop a null at runtime.
        if (a == null) {
            throw new NullPointerException("adapter");
        }
        // Passing the current adapter again is a no-op and does not rebuild the children.
        if (adapter == a) {
            return;
        } else {
            if (adapter != null) {
                if (observerRegistered) {
                    adapter.unregisterDataSetObserver(dataSetObserver);
                    observerRegistered = false;
                }
            }
            adapter = a;
            // When the view is not yet attached, registration waits for onAttachedToWindow, but
            // the children are still built right away.
            if (getWindowToken() != null && !observerRegistered) {
                adapter.registerDataSetObserver(dataSetObserver);
                observerRegistered = true;
            }
            populateViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null) {
            if (observerRegistered) {
                adapter.unregisterDataSetObserver(dataSetObserver);
                observerRegistered = false;
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if (adapter != null) {
            if (!observerRegistered) {
                adapter.registerDataSetObserver(dataSetObserver);
                observerRegistered = true;
            }
        }
        super.onAttachedToWindow();
    }

    private void populateViews() {
        //释放旧数据
        this.removeAllViews();
        if (adapter == null) {
            return;
        }
        //更新
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // convertView is always null, so the adapter creates a fresh view for each position.
            View child = adapter.getView(i, null, this);
            if (child == null) {
                continue;
            }
            if (itemClickListener != null) {
                // Children that are themselves AdapterLinearLayout are added without a click
                // listener.
                if (!(child instanceof AdapterLinearLayout)) {
                    // The position is copied into a final local so each listener reports its own
                    // index; for example, the third child reports 2.
                    final int position = i;
                    child.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            itemClickListener.onItemClick(view, position);
                        }
                    });
                }
            }
            this.addView(child);
        }
        requestLayout();
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * The listener is only attached while children are built, so set it before setAdapter, or
     * before the next data change, for it to reach existing items.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }
}
