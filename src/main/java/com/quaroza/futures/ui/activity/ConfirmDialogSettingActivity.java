/*
 * Shows four switches that control whether confirmation dialogs appear for orders, lightning
 * orders, modifications and stop actions. Each switch is backed by a boolean in the "tools"
 * preferences that defaults to true. initViews sets the layout, then initUI reads the four flags
 * and turns on the matching switches. Only after that does it attach listeners that write each new
 * state back and, for the first three switches, report an analytics event.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import unnamed.AnalyticsEvents;
import unnamed.ResourceUtils;
import unnamed.SpUtils;

public class ConfirmDialogSettingActivity extends FuturesBaseActivity {

  @BindView(R.id.llayoutContainer_confirm_dialog_setting_activity)
  LinearLayout llayoutContainer;
  @BindView(R.id.futuresToolbar_confirm_dialog_setting_activity)
  FuturesToolbar futuresToolbar;
  @BindView(R.id.switchViewOrder)
  SwitchView switchViewOrder;
  @BindView(R.id.switchViewLightingOrder)
  SwitchView switchViewLightingOrder;
  @BindView(R.id.switchViewModify)
  SwitchView switchViewModify;
  @BindView(R.id.switchViewStop)
  SwitchView switchViewStop;


  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_confirm_dialog_setting);

    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.hideBottomDivider();
    futuresToolbar.getTvTitle().setText(R.string.title_confirm_dialog_setting);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override
      public void onImageLeft1Click() {
        super.onImageLeft1Click();
        ConfirmDialogSettingActivity.this.finish();
      }
    });
  }


  /**
   * All flags are read and applied before any listener is attached, so restoring the saved state
   * cannot reach a listener and cause a write or a report.
   */
  private void initUI() {
    // A flag that was never written reads as true, so each dialog counts as enabled until its
    // switch is turned off.
    boolean confirmDetailOrderState = SpUtils.get("tools", "show_order_detail_dialog", true);
    boolean confirmDetailLightingOrderState = SpUtils.get("tools", "show_lighting_order_detail_dialog", true);
    boolean confirmDetailModifyState = SpUtils.get("tools", "show_modify_detail_dialog", true);
    boolean confirmDetailStopState = SpUtils.get("tools", "show_stop_detail_dialog", true);

    // Only a true flag touches its switch, and a false flag leaves the switch in whatever state
    // SwitchView starts with.
    if (confirmDetailOrderState) {
      switchViewOrder.setChecked(true);
    }

    if (confirmDetailLightingOrderState) {
      switchViewLightingOrder.setChecked(true);
    }

    if (confirmDetailModifyState) {
      switchViewModify.setChecked(true);
    }

    if (confirmDetailStopState) {
      switchViewStop.setChecked(true);
    }

    switchViewOrder.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean isOpen) {
        // The stored value always equals isOpen, and the branch only splits it into two writes.
        if (isOpen) {
          SpUtils.put("tools", "show_order_detail_dialog", true);
        } else {
          SpUtils.put("tools", "show_order_detail_dialog", false);
        }
        // All three reports share one event name and tell the switches apart by the label
        // argument, with the new state passed as the text "true" or "false".
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_setting_trade_confirm_windows", "下单确认弹窗", String.valueOf(isOpen));
      }
    });

    switchViewLightingOrder.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean isOpen) {
        if (isOpen) {
          SpUtils.put("tools", "show_lighting_order_detail_dialog", true);
        } else {
          SpUtils.put("tools", "show_lighting_order_detail_dialog", false);
        }
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_setting_trade_confirm_windows", "闪电下单确认弹窗", String.valueOf(isOpen));
      }
    });

    switchViewModify.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean isOpen) {
        if (isOpen) {
          SpUtils.put("tools", "show_modify_detail_dialog", true);
        } else {
          SpUtils.put("tools", "show_modify_detail_dialog", false);
        }
        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_setting_trade_confirm_windows", "改单确认弹窗", String.valueOf(isOpen));
      }
    });

    // This listener only saves the flag and sends no analytics event.
    switchViewStop.setOnSwitchStateChangeListener(new SwitchView.OnSwitchStateChangeListener() {
      @Override
      public void onSwitchStateChange(boolean isOpen) {
        if (isOpen) {
          SpUtils.put("tools", "show_stop_detail_dialog", true);
        } else {
          SpUtils.put("tools", "show_stop_detail_dialog", false);
        }
      }
    });

  }

}
