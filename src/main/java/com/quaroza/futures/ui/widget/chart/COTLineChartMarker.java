/*
 * Compound view that inflates the COT marker layout into itself, binds its text fields, and fills
 * them from one InfoCOTData record, showing either the non-commercial or the commercial figures.
 * Binding happens in the one- and three-argument constructors and again in onFinishInflate; the
 * two-argument constructor relies on onFinishInflate for it. updateContent needs the fields bound
 * before it is called.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.futures.R;
import unnamed.ResourceUtils;

import unnamed.DateUtils;
import android.support.annotation.Nullable;

public class COTLineChartMarker extends LinearLayout {

  private Context context;

  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tvLongPosition)
  TextView tvLongPosition;
  @BindView(R.id.tvShortPosition)
  TextView tvShortPosition;
  @BindView(R.id.tvLongShortPosition)
  TextView tvLongShortPosition;
  @BindView(R.id.tvLongShortPositionChange)
  TextView tvLongShortPositionChange;
  @BindView(R.id.tvOpenInterest)
  TextView tvOpenInterest;
  @BindView(R.id.tvOpenInterestChange)
  TextView tvOpenInterestChange;

  public COTLineChartMarker(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.layout_cot_line_chart_marker, this);
    ButterKnife.bind(this, this);
    this.context = context;
  }

  public COTLineChartMarker(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_cot_line_chart_marker, this);
    this.context = context;
  }

  public COTLineChartMarker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.layout_cot_line_chart_marker, this);
    ButterKnife.bind(this, this);
    this.context = context;
  }

  /**
   * Runs after children declared in XML are added; binding again here points the fields at the
   * views now present.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    ButterKnife.bind(this, this);
  }

  /**
   * isNonCommercial chooses which group's long, short, net and change values are shown; a null
   * data throws at the first getter call.
   */
  public void updateContent(boolean isNonCommercial, InfoCOTData data) {
    // the timestamp is shifted back 5 seconds before formatting
    tvDate.setText(DateUtils.formatWeekdayChinese(data.getTimestamp() - 5000L, "Asia/Hong_Kong"));

    // Each line is a localized label, a full-width colon and the value's string form; only open
    // interest and its change are shown the same way for both groups.
    tvLongPosition.setText(ResourceUtils.getString(R.string.cot_long_position) + "：" +
        (isNonCommercial ? data.getNonCommercialLong() : data.getCommercialLong()));
    tvShortPosition.setText(ResourceUtils.getString(R.string.cot_short_position) + "：" +
        (isNonCommercial ? data.getNonCommercialShort() : data.getCommercialShort()));
    tvLongShortPosition.setText(ResourceUtils.getString(R.string.cot_long_short_position) + "：" +
        (isNonCommercial ? data.getNonCommercialLongShortPosition() : data.getCommercialLongShortPosition()));
    tvLongShortPositionChange.setText(ResourceUtils.getString(R.string.cot_long_short_position_change) + "：" +
        (isNonCommercial ? data.getNonCommercialPositionChange() : data.getCommercialPositionChange()));
    tvOpenInterest.setText(ResourceUtils.getString(R.string.cot_open_interest) + "：" + data.getOpenInterest());
    tvOpenInterestChange.setText(ResourceUtils.getString(R.string.cot_open_interest_change) + "：" + data.getOpenInterestChange());
  }
}
