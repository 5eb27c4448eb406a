/*
 * A full-width popup that lists text options above a cancel button. Callers fill the list with
 * setItems, addItem or addItemFromResource, then call populateItems to build one row per item.
 * Choosing a row reports the item's text to the listener and closes the window, while cancel
 * closes it without a callback.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;
import android.support.annotation.StringRes;

public class BottomSelectWindow extends PopupWindow {
  @BindView(R.id.llayoutContainer)
  LinearLayout llayoutContainer;

  /**
   * Starts as an empty mutable list; setItems replaces the reference, so later addItem calls write
   * into the caller's list.
   */
  private List<String> items = new ArrayList<>();
  private Context context;

  private OnItemSelectedListener listener;

  public BottomSelectWindow(Context context) {
    super(context);
    this.context = context;

    View view = View.inflate(context, R.layout.popup_bottom_select, null);
    setContentView(view);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable(0x00000000));
    setAnimationStyle(R.style.PopupAnimBottom);
    setFocusable(true);
    setTouchable(true);
    // Returning false lets every touch go on to the popup's normal handling.
    setTouchInterceptor((v, event) -> false);

    // The popup is not a View, so the inflated content is passed as the root to bind from.
    ButterKnife.bind(this, view);
  }

  public void setItems(List<String> items) {
    this.items = items;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * Rows are appended to the container without clearing it, so a second call adds a duplicate set
   * of rows.
   */
  public void populateItems() {
    for (int i = 0; i < items.size(); i++) {
      String item = items.get(i);

      TextView textView = new TextView(context);
      textView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
      // Each row is 56dp tall, converted to pixels for the current screen density.
      textView.setHeight((int) DensityUtils.dp2px(context, 56));
      textView.setGravity(Gravity.CENTER);
      textView.setMaxLines(1);
      textView.setBackgroundResource(R.drawable.selector_bottom_select_item);
      textView.setText(item);
      textView.setTextColor(ResourceUtils.getColor(R.color.dialog_text_primary));
      textView.setTextSize(18);
      // The listener is read at click time, so it may be set after populateItems; the window
      // dismisses even when no listener is set.
      textView.setOnClickListener(view -> {
        if (listener != null) {
          listener.onItemSelected(item);
        }
        dismiss();
      });
      llayoutContainer.addView(textView);

      // Dividers go only between rows: three items give three rows and two dividers.
      if (i != items.size() - 1) {
        // 分割线
        View line = new View(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelSize(R.dimen.divider_height)));
        line.setBackgroundResource(R.color.divider_bottom_select);
        llayoutContainer.addView(line);
      }
    }
  }

  @OnClick(R.id.tvCancel)
  void cancel() {
    dismiss();
  }

  public void addItem(String item) {
    items.add(item);
  }

  public void addItemFromResource(@StringRes int id) {
    items.add(ResourceUtils.getString(id));
  }

  public int getItemCount() {
    return items.size();
  }

  public interface OnItemSelectedListener {
    void onItemSelected(String item);
  }
}
