/*
 * A period tab strip for a contract chart, with five fixed buttons plus a more button that opens a
 * ChartPeriodWindow for the other periods. The constructors inflate the layout, and
 * onFinishInflate binds the buttons, so setPeriod can only run after inflation has finished.
 * setPeriod relabels the buttons, moves the highlight from the old periodIndex to the new one,
 * looks up the matching ChartPeriod and reports an analytics event. Each tab click, and each
 * choice in the popup, calls setPeriod only when the index changes, then passes the new period and
 * index to the listener.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.stock.chart.data.ChartPeriod;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.ChartPeriodWindow;

import unnamed.AnalyticsEvents;
import unnamed.ChartPeriodManager;
import unnamed.ResourceUtils;

/**
 * 合约详情的图表切换
 */

public class ContractDetailPortraitChartSwitch extends LinearLayout {

  //================前5种K线图=============
  @BindView(R.id.tvTab0) Button btn0;
  @BindView(R.id.tvTab1) Button btn1;
  @BindView(R.id.tvTab2) Button btn2;
  @BindView(R.id.tvTab3) Button btn3;
  @BindView(R.id.tvTab4) Button btn4;
  //=============更多K线图==================
  @BindView(R.id.ivArc) ImageView ivArc;
  @BindView(R.id.tvTabMore) Button btnMore;
  //=============更多K线图END================
  private ChartPeriodWindow periodWindow;
  /**
   * Starts at 0, so the first setPeriod clears button 0, and a tap on tab 0 does nothing until
   * another period has been chosen.
   */
  private int periodIndex;
  /**
   * Stays null until the first setPeriod, and the listener reads it right after setPeriod
   * refreshes it.
   */
  private ChartPeriod period;

  private Context context;
  private OnPeriodChangedListener listener;
  private String contractId;

  public void setContractId(String contractId) {
    this.contractId = contractId;
  }

  public void setListener(OnPeriodChangedListener listener) {
    this.listener = listener;
  }

  public ContractDetailPortraitChartSwitch(Context context) {
    super(context);
    init(context);
  }

  public ContractDetailPortraitChartSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ContractDetailPortraitChartSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding has to wait until inflation is done, because the button fields stay null before this
    // call.
    ButterKnife.bind(this, this);
  }

  private void init(Context context) {
    this.context = context;
    // Adds the inflated children to this view, which is where ButterKnife looks for them.
    inflate(context, R.layout.item_detail_port_tab_chart, this);
  }

  public void setPeriod(int index) {
    btn0.setText(ChartPeriodManager.getChartPeriodName(0));
    btn1.setText(ChartPeriodManager.getChartPeriodName(1));
    btn2.setText(ChartPeriodManager.getChartPeriodName(2));
    btn3.setText(ChartPeriodManager.getChartPeriodName(3));
    btn4.setText(ChartPeriodManager.getChartPeriodName(4));
    // An index above 5 puts its own period name on the more button. Any other index keeps the
    // generic more label there.
    if (index > 5) {
      btnMore.setText(ChartPeriodManager.getChartPeriodName(index));
    } else {
      btnMore.setText(R.string.contract_detail_tab_more);
    }
    // The old highlight is cleared before the new one is set, so an index equal to periodIndex
    // stays highlighted. For example, going from 2 to 7 turns btn2 white, then turns the more
    // button gold with the gold arc.
    updateTabColors(periodIndex, false);
    updateTabColors(index, true);
    periodIndex = index;
    period = ChartPeriodManager.getChartPeriod(index);
    // 周期统计

    String params = "period";
    // Sends the name of the ChartPeriod just looked up for this index under the "period"
    // parameter.
    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_detail_port_switch_chart_tab", params, period.getName());
  }

  /**
   * When check is true the tab gets the selected colour, and when false it gets white. Indexes
   * above 5 repaint the more button and swap its arc image, 0 to 4 repaint their own button, and
   * any other value changes nothing.
   */
  private void updateTabColors(int index, boolean check) {
    if (index > 5) {//更多
      if (check) {
        btnMore.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
        ivArc.setImageResource(R.drawable.arc_gold);
      } else {
        btnMore.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
        ivArc.setImageResource(R.drawable.arc_white);
      }
    } else {
      switch (index) {
        case 0:
          if (check) {
            btn0.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
          } else {
            btn0.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
          }
          break;
        case 1:
          if (check) {
            btn1.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
          } else {
            btn1.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
          }
          break;
        case 2:
          if (check) {
            btn2.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
          } else {
            btn2.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
          }
          break;
        case 3:
          if (check) {
            btn3.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
          } else {
            btn3.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
          }
          break;
        case 4:
          if (check) {
            btn4.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
          } else {
            btn4.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
          }
          break;
      }
    }
  }

  /**
   * Tapping the tab that is already selected does nothing: no redraw, no analytics event and no
   * listener call. The same holds for the other tab handlers.
   */
  @OnClick(R.id.tvTab0) void clickTab0() {
    if (periodIndex != 0) {
      setPeriod(0);
      if (listener != null) {
        listener.onPeriodChanged(period, periodIndex);
      }
    }
  }

  @OnClick(R.id.tvTab1) void clickTab1() {
    if (periodIndex != 1) {
      setPeriod(1);
      if (listener != null) {
        listener.onPeriodChanged(period, periodIndex);
      }
    }
  }

  @OnClick(R.id.tvTab2) void clickTab2() {
    if (periodIndex != 2) {
      setPeriod(2);
      if (listener != null) {
        listener.onPeriodChanged(period, periodIndex);
      }
    }
  }

  @OnClick(R.id.tvTab3) void clickTab3() {
    if (periodIndex != 3) {
      setPeriod(3);
      if (listener != null) {
        listener.onPeriodChanged(period, periodIndex);
      }
    }
  }

  @OnClick(R.id.tvTab4) void clickTab4() {
    if (periodIndex != 4) {
      setPeriod(4);
      if (listener != null) {
        listener.onPeriodChanged(period, periodIndex);
      }
    }
  }

  @OnClick(R.id.tvTabMore) void clickMore() {
    // The popup is built once on the first tap and then reused. Its callback uses the same
    // changed-index guard as the fixed tabs.
    if (periodWindow == null) {
      periodWindow = new ChartPeriodWindow(context);
      periodWindow.setOnPeriodSelectListener(new ChartPeriodWindow.OnPeriodSelectListener() {
        @Override public void onPeriodSelected(int position) {
          if (periodIndex != position) {
            setPeriod(position);
            if (listener != null) {
              listener.onPeriodChanged(period, periodIndex);
            }
          }
        }

      });
    }
    // Passes the current index so the popup opens knowing which period is active.
    periodWindow.showAt(btnMore, periodIndex);
  }

  /**
   * Gets the ChartPeriod and its index after this view has already updated its labels and colours.
   */
  public interface OnPeriodChangedListener {
    void onPeriodChanged(ChartPeriod period, int index);
  }


}
