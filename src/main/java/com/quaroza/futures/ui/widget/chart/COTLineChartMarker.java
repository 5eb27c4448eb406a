package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.data.network.rest.response.info.InfoCOTData;
import unnamed.ResourceUtils;

import unnamed.DateUtils;
import android.support.annotation.Nullable;

/**
 * Panel that shows one InfoCOTData record, with figures for either the non-commercial or the
 * commercial traders.
 */
public class COTLineChartMarker extends LinearLayout {

  private Context context;

  @BindView(2131296420)
  TextView tvDate;
  @BindView(2131296421)
  TextView tvLongPosition;
  @BindView(2131296426)
  TextView tvShortPosition;
  @BindView(2131296422)
  TextView tvLongShortPosition;
  @BindView(2131296423)
  TextView tvLongShortPositionChange;
  @BindView(2131296424)
  TextView tvOpenInterest;
  @BindView(2131296425)
  TextView tvOpenInterestChange;

  public COTLineChartMarker(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(2131427714, this);
    ButterKnife.bind(this, this);
    this.context = context;
  }

  public COTLineChartMarker(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(2131427714, this);
    this.context = context;
  }

  public COTLineChartMarker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(2131427714, this);
    ButterKnife.bind(this, this);
    this.context = context;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Fills the TextView fields from this layout's children; updateContent needs them bound first.
    ButterKnife.bind(this, this);
  }

  /**
   * isNonCommercial chooses which trader group's long, short, net position and change are shown;
   * the open interest lines are the same for both. Each line is a label, a full-width colon, then
   * the value.
   */
  public void updateContent(boolean isNonCommercial, InfoCOTData data) {
    // the timestamp is shifted back 5 seconds before formatting
    tvDate.setText(DateUtils.formatWeekdayChinese(data.getTimestamp() - 5000L, "Asia/Hong_Kong"));

    tvLongPosition.setText(ResourceUtils.getString(2131690227) + "：" +
        (isNonCommercial ? data.getNonCommercialLong() : data.getCommercialLong()));
    tvShortPosition.setText(ResourceUtils.getString(2131690721) + "：" +
        (isNonCommercial ? data.getNonCommercialShort() : data.getCommercialShort()));
    tvLongShortPosition.setText(ResourceUtils.getString(2131690386) + "：" +
        (isNonCommercial ? data.getNonCommercialLongShortPosition() : data.getCommercialLongShortPosition()));
    tvLongShortPositionChange.setText(ResourceUtils.getString(2131690387) + "：" +
        (isNonCommercial ? data.getNonCommercialPositionChange() : data.getCommercialPositionChange()));
    tvOpenInterest.setText(ResourceUtils.getString(2131690460) + "：" + data.getOpenInterest());
    tvOpenInterestChange.setText(ResourceUtils.getString(2131690461) + "：" + data.getOpenInterestChange());
  }
}
