/*
 * A two-tab switch between news and data. selectedTab starts on news, and onFinishInflate binds
 * the text views and then paints them to match. Tapping the area around each label changes the
 * selection, repaints both labels and reports the new tab to the listener, but only when the tab
 * actually changes.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;


/** 竖屏页  合约详情  消息、资料  切换
 *
 */

public class ContractDetailPortraitInfoSwitch extends LinearLayout {

  /**
   * These values are stored in selectedTab and passed unchanged to OnTabSelectedListener.
   */
  public static final int TAB_NEWS = 0;//消息 tab
  public static final int TAB_DATA = 1;// 资料tab


  @BindView(R.id.tvNews) TextView tvNews;//消息
  @BindView(R.id.tvData) TextView tvData;//资料

  private Context context;

  /**
   * No setter exists, so the news tab is always selected first and only taps can change it.
   */
  private int selectedTab = TAB_NEWS;//默认选中消息tab

  private OnTabSelectedListener listener;

  public ContractDetailPortraitInfoSwitch(Context context) {
    super(context);
    init(context);
  }

  public ContractDetailPortraitInfoSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ContractDetailPortraitInfoSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public void setListener(OnTabSelectedListener listener) {
    this.listener = listener;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this, this);
    // Runs after binding so the default tab is highlighted before any tap. Calling it earlier
    // would hit null text views.
    updateTabColors();
  }

  private void init(Context context) {
    this.context = context;
    inflate(context, R.layout.item_detail_port_tab_info, this);
  }

  private void updateTabColors() {
    switch (selectedTab) {
      case TAB_NEWS:
        tvNews.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
        tvData.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
        break;
      case TAB_DATA:
        tvNews.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
        tvData.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
        break;
    }
  }

  /**
   * Bound to the surrounding layout rather than the label, so the whole area responds. A tap on
   * the tab already selected does nothing.
   */
  @OnClick(R.id.layoutNews) void clickNews() {
    if (selectedTab != TAB_NEWS) {
      selectedTab = TAB_NEWS;
      updateTabColors();
      if (listener != null) {
        listener.onTabSelected(TAB_NEWS);
      }
    }
  }

  @OnClick(R.id.layoutData) void clickData() {
    if (selectedTab != TAB_DATA) {
      selectedTab = TAB_DATA;
      updateTabColors();
      if (listener != null) {
        listener.onTabSelected(TAB_DATA);
      }
    }
  }

  //===================interface==================
  public interface OnTabSelectedListener {
    void onTabSelected(int position);
  }
}
