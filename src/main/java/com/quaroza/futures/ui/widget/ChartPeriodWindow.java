/*
 * A full-width popup of twelve tabs for choosing a chart period by an integer code from 6 to 17.
 * Tab n stands for code n + 6 in three places that must stay in step: the labels fetched from
 * ChartPeriodManager in showAt, the highlight test in updateTabColors and the value each click
 * method passes to OnPeriodSelectListener. showAt refreshes the labels and the highlight on every
 * call before showing the window below the anchor. A click reports its code and dismisses the
 * window.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;
import unnamed.ChartPeriodManager;

public class ChartPeriodWindow extends PopupWindow {

  @BindView(R.id.tvSwitchTab0)
  TextView tvSwitchTab0;
  @BindView(R.id.tvSwitchTab1)
  TextView tvSwitchTab1;
  @BindView(R.id.tvSwitchTab2)
  TextView tvSwitchTab2;
  @BindView(R.id.tvSwitchTab3)
  TextView tvSwitchTab3;
  @BindView(R.id.tvSwitchTab4)
  TextView tvSwitchTab4;
  @BindView(R.id.tvSwitchTab5)
  TextView tvSwitchTab5;
  @BindView(R.id.tvSwitchTab6)
  TextView tvSwitchTab6;
  @BindView(R.id.tvSwitchTab7)
  TextView tvSwitchTab7;
  @BindView(R.id.tvSwitchTab8)
  TextView tvSwitchTab8;
  @BindView(R.id.tvSwitchTab9)
  TextView tvSwitchTab9;
  @BindView(R.id.tvSwitchTab10)
  TextView tvSwitchTab10;
  @BindView(R.id.tvSwitchTab11)
  TextView tvSwitchTab11;

  /**
   * Kept for converting dp values to pixels in showAt.
   */
  private Context context;

  private OnPeriodSelectListener listener;

  public void setOnPeriodSelectListener(OnPeriodSelectListener listener) {
    this.listener = listener;
  }

  public ChartPeriodWindow(Context context) {
    super(context);
    this.context = context;

    View view = View.inflate(context, R.layout.popup_chart_period, null);
    setContentView(view);
    // -1 is the MATCH_PARENT value, so the window spans the full width.
    setWidth(-1);
    // Height is fixed at 128dp converted to pixels, so the tab layout has to fit within that
    // height.
    setHeight((int) DensityUtils.dp2px(context, 128));
    setBackgroundDrawable(new ColorDrawable(0xff272832));
    setFocusable(true);
    setTouchable(true);
    // Returning false lets touches reach the popup's normal handling.
    setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return false;
      }
    });

    // The popup is not a View, so binding searches the inflated content.
    ButterKnife.bind(this, view);
  }

  /**
   * The parameter is a period code, not a tab index: passing 9 highlights tvSwitchTab3.
   */
  public void showAt(View anchor, int selectedMinutes) {
    // Labels are read again on each show, so a name change in ChartPeriodManager appears the next
    // time the window opens.
    tvSwitchTab0.setText(ChartPeriodManager.getChartPeriodName(6));
    tvSwitchTab1.setText(ChartPeriodManager.getChartPeriodName(7));
    tvSwitchTab2.setText(ChartPeriodManager.getChartPeriodName(8));
    tvSwitchTab3.setText(ChartPeriodManager.getChartPeriodName(9));
    tvSwitchTab4.setText(ChartPeriodManager.getChartPeriodName(10));
    tvSwitchTab5.setText(ChartPeriodManager.getChartPeriodName(11));
    tvSwitchTab6.setText(ChartPeriodManager.getChartPeriodName(12));
    tvSwitchTab7.setText(ChartPeriodManager.getChartPeriodName(13));
    tvSwitchTab8.setText(ChartPeriodManager.getChartPeriodName(14));
    tvSwitchTab9.setText(ChartPeriodManager.getChartPeriodName(15));
    tvSwitchTab10.setText(ChartPeriodManager.getChartPeriodName(16));
    tvSwitchTab11.setText(ChartPeriodManager.getChartPeriodName(17));

    updateTabColors(selectedMinutes);
    // Shown directly under the anchor, shifted down by 2dp converted to pixels.
    showAsDropDown(anchor, 0, (int) DensityUtils.dp2px(context, 2));
  }

  /**
   * Each tab is set explicitly to accent or white, so colors from an earlier show never linger. At
   * most one tab is accented, and a code outside 6 to 17 leaves all of them white.
   */
  private void updateTabColors(int selectedCount) {
    if (selectedCount == 6) {
      tvSwitchTab0.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab0.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 7) {
      tvSwitchTab1.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab1.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 8) {
      tvSwitchTab2.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab2.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 9) {
      tvSwitchTab3.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab3.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 10) {
      tvSwitchTab4.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab4.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 11) {
      tvSwitchTab5.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab5.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 12) {
      tvSwitchTab6.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab6.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 13) {
      tvSwitchTab7.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab7.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 14) {
      tvSwitchTab8.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab8.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 15) {
      tvSwitchTab9.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab9.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    if (selectedCount == 16) {
      tvSwitchTab10.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab10.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
    // The last tab matches code 17, the top of the range.
    if (selectedCount == 17) {
      tvSwitchTab11.setTextColor(ResourceUtils.getColor(R.color.text_accent));
    } else {
      tvSwitchTab11.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
    }
  }

  /**
   * The callback is sent before dismiss, and the window closes even if no listener is set or the
   * code equals the current one.
   */
  @OnClick(R.id.tvSwitchTab0)
  void clickTab0() {
    if (listener != null) {
      listener.onPeriodSelected(6);
    }
    dismiss();
  }

  /**
   * Each click method hardcodes its code; here tvSwitchTab1 sends 7, matching its label and
   * highlight test.
   */
  @OnClick(R.id.tvSwitchTab1)
  void clickTab1() {
    if (listener != null) {
      listener.onPeriodSelected(7);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab2)
  void clickTab2() {
    if (listener != null) {
      listener.onPeriodSelected(8);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab3)
  void clickTab3() {
    if (listener != null) {
      listener.onPeriodSelected(9);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab4)
  void clickTab4() {
    if (listener != null) {
      listener.onPeriodSelected(10);
    }
    dismiss();
  }

  /**
   * Same pattern: tvSwitchTab5 sends 11.
   */
  @OnClick(R.id.tvSwitchTab5)
  void clickTab5() {
    if (listener != null) {
      listener.onPeriodSelected(11);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab6)
  void clickTab6() {
    if (listener != null) {
      listener.onPeriodSelected(12);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab7)
  void clickTab7() {
    if (listener != null) {
      listener.onPeriodSelected(13);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab8)
  void clickTab8() {
    if (listener != null) {
      listener.onPeriodSelected(14);
    }
    dismiss();
  }

  /**
   * tvSwitchTab9 sends 15, which is 9 + 6.
   */
  @OnClick(R.id.tvSwitchTab9)
  void clickTab9() {
    if (listener != null) {
      listener.onPeriodSelected(15);
    }
    dismiss();
  }

  @OnClick(R.id.tvSwitchTab10)
  void clickTab10() {
    if (listener != null) {
      listener.onPeriodSelected(16);
    }
    dismiss();
  }

  /**
   * The last tab sends 17, matching its label from getChartPeriodName(17) and its highlight test.
   */
  @OnClick(R.id.tvSwitchTab11)
  void clickTab11() {
    if (listener != null) {
      listener.onPeriodSelected(17);
    }
    dismiss();
  }

  /**
   * The argument is the same code used for labels and highlighting, within 6 to 17.
   */
  public interface OnPeriodSelectListener {
    void onPeriodSelected(int minutes);
  }
}
