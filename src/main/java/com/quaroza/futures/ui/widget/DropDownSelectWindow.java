/*
 * Shows a popup with a vertical list of string options and reports the tapped one to a listener
 * before closing. Items are collected with setItems, addItem or addItemById. populateItems then
 * turns each item into a centred text row inside the bound container, with thin dividers between
 * rows. Items added after populateItems are not shown until it runs again, and each call appends a
 * full set of rows to those already there.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ResourceUtils;

/**
 * 基础的下拉框, 和 Spinner 不同.
 * 用于弹出一些简单的选择项.
 */
public class DropDownSelectWindow extends PopupWindow {

    /**
     * Null until ButterKnife.bind in the constructor fills it; it is the parent that populateItems
     * adds rows and dividers to.
     */
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;

    private Context context;
    /**
     * Starts as the window's own ArrayList, so addItem works even if setItems is never called.
     */
    private List<String> items = new ArrayList<>();

    /**
     * windowWidth is passed straight to PopupWindow.setWidth, so it is in pixels or a LayoutParams
     * constant; the height wraps the rows.
     */
    public DropDownSelectWindow(Context context, int windowWidth) {
        super(context);

        this.context = context;

        View view = View.inflate(context, R.layout.popup_drop_down_select, null);

        setContentView(view);
        setWidth(windowWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // The interceptor returns false, so touches are not consumed here and go on to the popup's
        // own handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        ButterKnife.bind(this, view);
    }

    /**
     * Stores the caller's list itself, not a copy, so later addItem calls change that list, and
     * they throw if it cannot be modified.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void populateItems() {
        for (int i = 0; i < items.size(); i++) {
            final String item = items.get(i);

            TextView tvItem = new TextView(context);
            tvItem.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // 35 dp is converted because setHeight takes pixels; the cast drops any fraction.
            tvItem.setHeight((int) DensityUtils.dpToPx(context, 35));
            tvItem.setGravity(Gravity.CENTER);
            tvItem.setMaxLines(1);
            tvItem.setText(item);
            tvItem.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
            // A bare setTextSize uses scaled pixels, so this is 15 sp.
            tvItem.setTextSize(15);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap still closes the popup.
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                    dismiss();
                }
            });
            // Rows are added in list order. For example, three items give row, divider, row,
            // divider, row, because the last index equals size minus one and gets no divider.
            llayoutContainer.addView(tvItem);

            // divider between items
            if (i != items.size() - 1) {
                View divider = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) DensityUtils.dpToPx(context, 0.6f));
                lp.setMargins(
                        (int) DensityUtils.dpToPx(context, 10),
                        0,
                        (int) DensityUtils.dpToPx(context, 10),
                        0);
                divider.setLayoutParams(lp);
                divider.setBackgroundResource(R.color.divider_drop_down);
                llayoutContainer.addView(divider);
            }

        }
    }

    /**
     * Adds to whichever list is current, either the one from setItems or the initial ArrayList.
     */
    public void addItem(String item) {
        items.add(item);
    }

    /**
     * The string resource is resolved when the item is added, not when rows are built.
     */
    public void addItemById(int itemResId) {
        items.add(ResourceUtils.getString(itemResId));
    }

    /**
     * Null until setOnItemSelectListener is called; the row click handler checks for null.
     */
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }
}
