/*
 * Shows a line chart of either account net liquidation or cumulative return rate, with a floating
 * detail window and a "no data" overlay. setChartType picks the mode: 0 for net liquidation, 1 for
 * return rate. Callers then pass the matching response to setPnlData or setPnlRateData. The chart
 * reports taps back through onValueSelected and onNothingSelected, which place the window and fill
 * it from the tapped entry's data object. baseNetLiquidation comes from the first point of the
 * last accepted net-liquidation series, and the window colors values by their change from it.
 */
package com.quaroza.futures.ui.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.trade.PnlDot;
import com.quaroza.data.network.rest.response.trade.PnlRateDot;
import com.quaroza.data.network.rest.response.trade.RespCurrency;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;

import java.util.List;

import unnamed.DateUtils;
import unnamed.AccountModel;
import unnamed.NumberUtils;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

public class PnlChartCombo extends LinearLayout implements OnChartValueSelectedListener {

    private Context context;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.pnl_line_chart)
    PnlLineChart pnlLineChart;

    @BindView(R.id.llayout_window)
    LinearLayout llayoutWindow;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_data_1_title)
    TextView tvData1Title;
    @BindView(R.id.tv_data_1_value)
    TextView tvData1Value;
    @BindView(R.id.frame_layout_data_2)
    FrameLayout frameLayoutData2;
    @BindView(R.id.tv_data_2_title)
    TextView tvData2Title;
    @BindView(R.id.tv_data_2_value)
    TextView tvData2Value;
    @BindView(R.id.frame_layout_data_3)
    FrameLayout frameLayoutData3;
    @BindView(R.id.tv_data_3_title)
    TextView tvData3Title;
    @BindView(R.id.tv_data_3_value)
    TextView tvData3Value;
    @BindView(R.id.frame_layout_data_4)
    FrameLayout frameLayoutData4;
    @BindView(R.id.tv_data_4_title)
    TextView tvData4Title;
    @BindView(R.id.tv_data_4_value)
    TextView tvData4Value;
    @BindView(R.id.frame_layout_data_5)
    FrameLayout frameLayoutData5;
    @BindView(R.id.tv_data_5_title)
    TextView tvData5Title;
    @BindView(R.id.tv_data_5_value)
    TextView tvData5Value;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Net liquidation of the first point in the last series accepted by setPnlData; it stays 0.0
     * until then. A point of 1050 against a base of 1000 gets the positive change color.
     */
    private double baseNetLiquidation;


    public PnlChartCombo(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor inflates the pnl_chart_combo layout into the view itself, and this is
     * the constructor used when the view is declared in XML. The bindings made in onFinishInflate
     * need those children to exist.
     */
    public PnlChartCombo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.pnl_chart_combo,this);
        this.context = context;
    }

    public PnlChartCombo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before setupListeners, which reads pnlLineChart and tvNoData from the
        // bound fields.
        ButterKnife.bind(this,this);
        setupListeners();
    }

    /**
     * Passes the mode to the chart first, because setWindowContent later reads it back from the
     * chart to decide how to cast entry data. Mode 0 labels the chart as fund assets and 1 as
     * return rate, and both clear any icons beside the label. Any other value changes the chart's
     * mode but leaves the label untouched.
     */
    public void setChartType(int chartType) {
        pnlLineChart.setChartType(chartType);
        switch (chartType){
            case 0:
                tvName.setText(R.string.fund_assets);
                tvName.setCompoundDrawables(null,null, null,null );
                break;
            case 1:
                tvName.setText(R.string.return_rate);
                tvName.setCompoundDrawables(null,null, null,null );
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners(){
        pnlLineChart.setPnlLineChartValueSelectedListener(this);
        // swallow touches so the chart underneath stays inert while "no data" is shown
        tvNoData.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setPnlData(TradePnlResponse pnlResponse) {
        // A line needs two points, so a null or one-point list only raises the no-data overlay and
        // returns. The chart and baseNetLiquidation keep whatever was set before.
        if (null == pnlResponse.getPnlDots() || pnlResponse.getPnlDots().size() < 2) {
            tvNoData.setVisibility(VISIBLE);
            return;
        }
        tvNoData.setVisibility(GONE);
        pnlLineChart.setPnlData(pnlResponse);
        baseNetLiquidation = pnlResponse.getPnlDots().get(0).getNetLiquidation();
    }

    public void setPnlRateData(TradePnlRateResponse pnlRateResponse) {
        // Same two-point rule as setPnlData; rate data leaves baseNetLiquidation unchanged.
        if (null == pnlRateResponse.getPnlRateDots() || pnlRateResponse.getPnlRateDots().size() < 2) {
            tvNoData.setVisibility(VISIBLE);
            return;
        }
        tvNoData.setVisibility(GONE);
        pnlLineChart.setPnlRateData(pnlRateResponse);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        float left = e.getX();
        llayoutWindow.setVisibility(VISIBLE);
        // Puts the window on the half opposite the selected point by comparing its x with half the
        // chart's value count, using integer division. With 10 values the cutoff is 5, so x = 5
        // sends the window left and x = 4 sends it right.
        if (left >= pnlLineChart.getValues().size() / 2) {
            // The cast requires the window's parent in the layout to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llayoutWindow.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            llayoutWindow.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llayoutWindow.getLayoutParams();
            layoutParams.gravity = Gravity.RIGHT;
            llayoutWindow.setLayoutParams(layoutParams);
        }
        setWindowContent(e.getData());
    }

    @Override
    public void onNothingSelected() {
        llayoutWindow.setVisibility(GONE);
    }


    /**
     * The entry's data object must match the chart's mode: a PnlDot in mode 0 and a PnlRateDot
     * otherwise, or the cast throws ClassCastException.
     */
    private void setWindowContent(Object windowData) {
        if (pnlLineChart.getChartType() == 0) {
            PnlDot pnlDot = (PnlDot) windowData;
            String datetime = DateUtils.formatSlashDateTimeInZone(pnlDot.getTimestamp(), "Asia/Hong_Kong");
            tvDate.setText(datetime);

            tvData1Title.setText(R.string.fund_assets);

            tvData1Value.setText(NumberUtils.formatNumber(pnlDot.getNetLiquidation(), 2, 2, false));
            tvData1Value.setTextColor(TrendColors.getChangeTextColor(
                    TrendColors.signOf(pnlDot.getNetLiquidation() - baseNetLiquidation)));

            // Rows 2 to 5 show at most the first four currency entries, in list order, and any
            // further entries are not shown. A null list hides all four rows.
            List<RespCurrency> currencyTotal = pnlDot.getCurrencyTotal(AccountModel.getAssetResponse());
            if (null != currencyTotal) {
                frameLayoutData2.setVisibility(VISIBLE);
                setCurrencyRow(tvData2Title, tvData2Value, currencyTotal.get(0));

                if (currencyTotal.size() > 1) {
                    frameLayoutData3.setVisibility(VISIBLE);
                    setCurrencyRow(tvData3Title, tvData3Value, currencyTotal.get(1));
                } else {
                    frameLayoutData3.setVisibility(GONE);
                }

                if (currencyTotal.size() > 2) {
                    frameLayoutData4.setVisibility(VISIBLE);
                    setCurrencyRow(tvData4Title, tvData4Value, currencyTotal.get(2));
                } else {
                    frameLayoutData4.setVisibility(GONE);
                }

                if (currencyTotal.size() > 3) {
                    frameLayoutData5.setVisibility(VISIBLE);
                    setCurrencyRow(tvData5Title, tvData5Value, currencyTotal.get(3));
                } else {
                    frameLayoutData5.setVisibility(GONE);
                }
            } else {
                frameLayoutData2.setVisibility(GONE);
                frameLayoutData3.setVisibility(GONE);
                frameLayoutData4.setVisibility(GONE);
                frameLayoutData5.setVisibility(GONE);
            }

        } else {
            PnlRateDot rateDot = (PnlRateDot) windowData;
            String datetime = DateUtils.formatSlashDateTimeInZone(rateDot.getTimestamp(), "Asia/Hong_Kong");
            tvDate.setText(datetime);

            tvData1Title.setText(R.string.cumulative_rate);
            // Shows the growth factor to four decimals, so a profit rate of 0.0523 reads 1.0523,
            // while row 2 shows the same rate as 5.23%. Both are colored by the sign of the rate
            // itself, not by change from a base.
            tvData1Value.setText(NumberUtils.formatNumber(1 + rateDot.getProfitRate(), 4, 4, false));
            tvData1Value.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(rateDot.getProfitRate())));

            frameLayoutData2.setVisibility(VISIBLE);
            frameLayoutData3.setVisibility(GONE);
            frameLayoutData4.setVisibility(GONE);
            frameLayoutData5.setVisibility(GONE);
            tvData2Title.setText(R.string.cumulative_yield_rate);
            tvData2Value.setText(NumberUtils.formatNumber(rateDot.getProfitRate()*100, 2, 2, false) + "%");
            tvData2Value.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(rateDot.getProfitRate())));
        }
    }

    /**
     * Deposits get the positive change color and withdrawals the negative one, whatever the
     * amount's sign. The title appends the currency code in parentheses to the localized label.
     */
    private void setCurrencyRow(TextView tvTitle, TextView tvValue, RespCurrency respCurrency) {
        if (respCurrency.isDeposit()) {
            tvTitle.setText(ResourceUtils.getString(R.string.deposit) + "(" + respCurrency.getCurrency() + ")");
            tvValue.setTextColor(TrendColors.getChangeTextColor(1));
        } else {
            tvTitle.setText(ResourceUtils.getString(R.string.withdraw) + "(" + respCurrency.getCurrency() + ")");
            tvValue.setTextColor(TrendColors.getChangeTextColor(-1));
        }
        tvValue.setText(NumberUtils.formatNumber(respCurrency.getAmount(), 2, 2, false));
    }
}
