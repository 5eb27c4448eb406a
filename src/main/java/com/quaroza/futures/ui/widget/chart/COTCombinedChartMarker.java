/*
 * Inflates a fixed layout of ten text rows and fills them from one InfoCOTData record, for display
 * beside a chart selection. updateValues takes the same two flags as the chart. It shows the
 * non-commercial rows, the commercial rows, or both plus average rows. Counts appear with
 * percentages computed the same way as the chart's bars, so the figures match the bar heights. The
 * fields are filled by ButterKnife after inflation, and updateValues needs that binding to have
 * run first.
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

import unnamed.NumberUtils;
import unnamed.DateUtils;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;

public class COTCombinedChartMarker extends LinearLayout {
    /**
     * Each bound field stays null until a constructor or onFinishInflate binds it.
     */
    @BindView(R.id.tvAvg)
    TextView tvAvg;
    @BindView(R.id.tvAvgLong)
    TextView tvAvgLong;
    @BindView(R.id.tvAvgShort)
    TextView tvAvgShort;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvHedged)
    TextView tvHedged;
    @BindView(R.id.tvHedgedLong)
    TextView tvHedgedLong;
    @BindView(R.id.tvHedgedShort)
    TextView tvHedgedShort;
    @BindView(R.id.tvSpeculative)
    TextView tvSpeculative;
    @BindView(R.id.tvSpeculativeLong)
    TextView tvSpeculativeLong;
    @BindView(R.id.tvSpeculativeShort)
    TextView tvSpeculativeShort;
    private Context context;

    public COTCombinedChartMarker(Context context) {
        super(context);
        // Inflates with this view as root, then binds, so the fields resolve against the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.chart_deal_volume_marker, this);
        ButterKnife.bind(this, this);
        this.context = context;
    }

    /**
     * Each constructor inflates the layout, so the bound fields have children to find.
     */
    public COTCombinedChartMarker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chart_deal_volume_marker, this);
        this.context = context;
    }

    public COTCombinedChartMarker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.chart_deal_volume_marker, this);
        ButterKnife.bind(this, this);
        this.context = context;
    }

    /**
     * Runs after this view is inflated from XML, which goes through the two-argument constructor;
     * binding here covers that path, because that constructor does not bind itself.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Sets the date row, then applies one of three visibility and text layouts chosen by the
     * flags. With neither flag set, only the date changes and the other rows keep their previous
     * state.
     */
    public void updateValues(boolean showNonCommercial, boolean showCommercial, InfoCOTData infoCOTData) {
        // Uses the same 5000 shift as the chart's stored date, formatted with a Chinese weekday in
        // Hong Kong time.
        tvDate.setText(DateUtils.formatWeekdayChinese(infoCOTData.getTimestamp() - 5000, "Asia/Hong_Kong"));
        if (showNonCommercial && !showCommercial) {
            tvSpeculative.setVisibility(VISIBLE);
            tvSpeculativeLong.setVisibility(VISIBLE);
            tvSpeculativeShort.setVisibility(VISIBLE);
            tvHedged.setVisibility(GONE);
            tvHedgedLong.setVisibility(GONE);
            tvHedgedShort.setVisibility(GONE);
            tvAvg.setVisibility(GONE);
            tvAvgLong.setVisibility(GONE);
            tvAvgShort.setVisibility(GONE);
            long nonCommercialLong = infoCOTData.getNonCommercialLong();
            long nonCommercialShort = infoCOTData.getNonCommercialShort();
            long total = nonCommercialLong + nonCommercialShort;
            // Multiplying by 100f forces float division: 1 long and 3 short give 25 and 75, and a
            // zero total gives 0 for both.
            float nonCommercialLongP = total == 0 ? 0 : nonCommercialLong * 100f / total;
            float nonCommercialShortP = total == 0 ? 0 : nonCommercialShort * 100f / total;
            // The text joins the long label, the raw count, a full-width comma and the percentage
            // formatted by NumberUtils, followed by a percent sign.
            tvSpeculativeLong.setText(
                    ResourceUtils.getString(R.string.tag_price_or_volume_long)
                            + nonCommercialLong
                            + "，"
                            + NumberUtils.formatNumber(nonCommercialLongP, 2, 2, false)
                            + "%"
            );
            tvSpeculativeShort.setText(
                    ResourceUtils.getString(R.string.tag_volume_short)
                            + nonCommercialShort
                            + "，"
                            + NumberUtils.formatNumber(nonCommercialShortP, 2, 2, false)
                            + "%"
            );
        } else if (!showNonCommercial && showCommercial) {
            tvSpeculative.setVisibility(GONE);
            tvSpeculativeLong.setVisibility(GONE);
            tvSpeculativeShort.setVisibility(GONE);
            tvHedged.setVisibility(VISIBLE);
            tvHedgedLong.setVisibility(VISIBLE);
            tvHedgedShort.setVisibility(VISIBLE);
            tvAvg.setVisibility(GONE);
            tvAvgLong.setVisibility(GONE);
            tvAvgShort.setVisibility(GONE);
            long commercialLong = infoCOTData.getCommercialLong();
            long commercialShort = infoCOTData.getCommercialShort();
            long total = commercialLong + commercialShort;
            float commercialLongP = total == 0 ? 0 : commercialLong * 100f / total;
            float commercialShortP = total == 0 ? 0 : commercialShort * 100f / total;
            tvHedgedLong.setText(
                    ResourceUtils.getString(R.string.tag_price_or_volume_long)
                            + commercialLong
                            + "，"
                            + NumberUtils.formatNumber(commercialLongP, 2, 2, false)
                            + "%"
            );
            tvHedgedShort.setText(
                    ResourceUtils.getString(R.string.tag_volume_short)
                            + commercialShort
                            + "，"
                            + NumberUtils.formatNumber(commercialShortP, 2, 2, false)
                            + "%"
            );
        } else if (showNonCommercial && showCommercial) {
            tvSpeculative.setVisibility(VISIBLE);
            tvSpeculativeLong.setVisibility(VISIBLE);
            tvSpeculativeShort.setVisibility(VISIBLE);
            tvHedged.setVisibility(VISIBLE);
            tvHedgedLong.setVisibility(VISIBLE);
            tvHedgedShort.setVisibility(VISIBLE);
            tvAvg.setVisibility(VISIBLE);
            tvAvgLong.setVisibility(VISIBLE);
            tvAvgShort.setVisibility(VISIBLE);
            long nonCommercialLong = infoCOTData.getNonCommercialLong();
            long nonCommercialShort = infoCOTData.getNonCommercialShort();
            long commercialLong = infoCOTData.getCommercialLong();
            long commercialShort = infoCOTData.getCommercialShort();
            // Percentages are taken over all four counts, as in the chart's combined stacks.
            float total = nonCommercialLong + nonCommercialShort + commercialLong + commercialShort;
            float nonCommercialLongP = total == 0 ? 0 : nonCommercialLong * 100f / total;
            float nonCommercialShortP = total == 0 ? 0 : nonCommercialShort * 100f / total;
            float commercialLongP = total == 0 ? 0 : commercialLong * 100f / total;
            float commercialShortP = total == 0 ? 0 : commercialShort * 100f / total;
            // The average rows show only the mean counts, halved with long division, with no
            // percentage.
            long avgLong = (nonCommercialLong + commercialLong) / 2;
            long avgShort = (nonCommercialShort + commercialShort) / 2;
            tvSpeculativeLong.setText(
                    ResourceUtils.getString(R.string.tag_price_or_volume_long)
                            + nonCommercialLong
                            + "，"
                            + NumberUtils.formatNumber(nonCommercialLongP, 2, 2, false)
                            + "%"
            );
            tvSpeculativeShort.setText(
                    ResourceUtils.getString(R.string.tag_volume_short)
                            + nonCommercialShort
                            + "，"
                            + NumberUtils.formatNumber(nonCommercialShortP, 2, 2, false)
                            + "%"
            );
            tvHedgedLong.setText(
                    ResourceUtils.getString(R.string.tag_price_or_volume_long)
                            + commercialLong
                            + "，"
                            + NumberUtils.formatNumber(commercialLongP, 2, 2, false)
                            + "%"
            );
            tvHedgedShort.setText(
                    ResourceUtils.getString(R.string.tag_volume_short)
                            + commercialShort
                            + "，"
                            + NumberUtils.formatNumber(commercialShortP, 2, 2, false)
                            + "%"
            );
            tvAvgLong.setText(
                    ResourceUtils.getString(R.string.tag_price_or_volume_long)
                            + avgLong
            );
            tvAvgShort.setText(
                    ResourceUtils.getString(R.string.tag_volume_short)
                            + avgShort
            );
        }
    }
}
