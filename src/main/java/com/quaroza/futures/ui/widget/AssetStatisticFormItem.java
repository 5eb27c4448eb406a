/*
 * Builds one key/value row from a layout, filling the two text views and showing or hiding the
 * divider line from constructor arguments. Both constructors inflate, bind and then refresh in
 * that order, because refreshContent needs the bound views.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.NonNull;

public class AssetStatisticFormItem extends FrameLayout {
  @BindView(R.id.tvKey)
  TextView tvKey;
  @BindView(R.id.tvValue)
  TextView tvValue;
  @BindView(R.id.line)
  View line;

  private String key;
  private String value;
  /**
   * Zero means no override, so the value text keeps the layout's color; the four-argument
   * constructor leaves it at zero.
   */
  private int valueColor;
  private boolean hideLine = false;

  public AssetStatisticFormItem(@NonNull Context context, String key, String value, int color, boolean hideLine) {
    super(context);
    this.key = key;
    this.value = value;
    this.valueColor = color;
    this.hideLine = hideLine;

    LayoutInflater.from(context).inflate(R.layout.layout_asset_statistic_form_item, this);
    ButterKnife.bind(this, this);
    refreshContent();
  }

  public AssetStatisticFormItem(@NonNull Context context, String key, String value, boolean hideLine) {
    super(context);
    this.key = key;
    this.value = value;
    this.hideLine = hideLine;

    LayoutInflater.from(context).inflate(R.layout.layout_asset_statistic_form_item, this);
    ButterKnife.bind(this, this);
    refreshContent();
  }

  private void refreshContent() {
    tvKey.setText(key);
    tvValue.setText(value);
    // A color int of 0 therefore can never be applied through this class.
    if (valueColor != 0) {
      tvValue.setTextColor(valueColor);
    }

    // The line's visibility is set both ways, so the layout's own default does not decide it.
    if (hideLine) {
      line.setVisibility(GONE);
    }
    else {
      line.setVisibility(VISIBLE);
    }
  }
}
