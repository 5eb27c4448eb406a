/*
 * A FrameLayout that inflates a title, an error text and one chart, chosen by the pc_chartType
 * attribute with Line as the fallback. updateChart turns AssetHistory lists into line data (net
 * liquidation value) or bar data (daily change, colored by sign) and passes it with the
 * transactions to the chart through TransactionRenderer. setError hides the chart and shows a
 * message. Callers can copy and apply the chart's touch matrix and test its pan edges; the period
 * switcher exists only for the line type.
 */
package base.stock.chart.pnl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.stock.chart.data.AssetHistory;
import base.stock.chart.data.Transactions;
import base.stock.chart.utils.PnlPeriod;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.charts.BarLineChartBase;
import com.github.mikephil.charting.mod.data.BarData;
import com.github.mikephil.charting.mod.data.BarDataSet;
import com.github.mikephil.charting.mod.data.ChartData;
import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.data.LineData;
import com.github.mikephil.charting.mod.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;
import unnamed.DateUtils;
import android.support.annotation.NonNull;
import unnamed.TransactionRenderer;
import unnamed.ChartProviderRegistry;

/**
 * A View to display a profit chart or asset value chart.
 */
public class PnlChart extends FrameLayout
{
    /**
     * Set only for the Line type; it stays null for Bar, so the switcher setters need a line
     * chart.
     */
    private TextView errorView;
    private TextView switcherView;
    private BarLineChartBase chart;
    /**
     * The same object as chart, cast to TransactionRenderer, so each inflated chart layout must
     * hold a view that implements it.
     */
    private TransactionRenderer chartController;

    private int baseColor;
    private int positiveColor;
    private int neutralColor;
    private int negativeColor;

    private ChartType chartType;

    public PnlChart(Context context)
    {
        this(context, null);
    }

    public PnlChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs)
    {
        LayoutInflater.from(context).inflate(R.layout.widget_profit_chart, this);
        TextView title = (TextView) findViewById(R.id.text_pnl_chart_title);
        FrameLayout container = (FrameLayout) findViewById(R.id.layout_pnl_chart_container);
        errorView = (TextView) findViewById(R.id.text_pnl_chart_error);

        // In edit mode the colors keep their default of 0, because the resource and registry
        // lookups are skipped.
        if (!isInEditMode())
        {
            baseColor = ResourceUtils.getColor(context, R.color.base);
            positiveColor = ChartProviderRegistry.getInstance().scale(1);
            neutralColor = ChartProviderRegistry.getInstance().scale(0);
            negativeColor = ChartProviderRegistry.getInstance().scale(-1);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PnlChart);
        title.setText(a.getString(R.styleable.PnlChart_pc_titleText));
        // The attribute's integer goes through fromValue, so an unknown value falls back to Line.
        chartType = ChartType.fromValue(a.getInteger(R.styleable.PnlChart_pc_chartType,
                ChartType.DEFAULT.value));

        switch (chartType)
        {
            case Bar:
                LayoutInflater.from(context).inflate(R.layout.layout_profit_barchart, container);
                chart = (BarLineChartBase) findViewById(R.id.bar_chart_pnl);
                chartController = (TransactionRenderer) chart;
                break;
            case Line:
                LayoutInflater.from(context).inflate(R.layout.layout_profit_linechart, container);
                chart = (BarLineChartBase) findViewById(R.id.line_chart_pnl);
                findViewById(R.id.layout_pnl_current_period).setVisibility(View.VISIBLE);
                switcherView = (TextView) findViewById(R.id.text_current_period_name);
                chartController = (TransactionRenderer) chart;
                break;
        }

        a.recycle();
    }

    /**
     * Shows the chart built from the given history, together with the given transactions.
     */
    public void updateChart(List<AssetHistory> histories, List<Transactions> transactions)
    {
        // Null or empty history returns early, leaving the chart and error view as they were.
        if (chart == null || (histories == null || histories.size() == 0)) return;

        chart.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        // The builder depends on chartType; buildChartData returns null only for a type its switch
        // does not cover.
        ChartData chartData = buildChartData(histories);
        chartController.applyTransactions(chartData, transactions);
    }

    public void setChartOnTouchListener(OnTouchListener listener)
    {
        chart.setOnTouchListener(listener);
    }

    public void setError(String error)
    {
        chart.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(error);
    }

    private ChartData buildChartData(@NonNull List<AssetHistory> dailyPNL)
    {
        switch (chartType)
        {
            case Bar:
                return buildBarData(dailyPNL);
            case Line:
                return buildLineData(dailyPNL);
        }

        return null;
    }

    private ChartData buildLineData(@NonNull List<AssetHistory> history)
    {
        ArrayList<String> xVal = new ArrayList<>();
        ArrayList<Entry> yVal = new ArrayList<>();

        for (int i = 0; i < history.size(); ++i)
        {
            AssetHistory data = history.get(i);
            xVal.add(DateUtils.formatDate(data.getDate(), "MM/dd"));
            // Entry x index equals list position, so each value lines up with its MM/dd label.
            yVal.add(new Entry((float) data.getNetLiq(), i));
        }

        ArrayList<Integer> circleColors = new ArrayList<>();
        circleColors.add(baseColor);

        LineDataSet lineDataSet = new LineDataSet(yVal, "Pnl");
        lineDataSet.setCircleSize(2f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColors(circleColors);
        lineDataSet.setColor(ChartProviderRegistry.getInstance().getPnlLineColor(getContext()));

        ArrayList<DataSet> list = new ArrayList<>();
        list.add(lineDataSet);

        return new LineData(xVal, list);
    }

    private ChartData buildBarData(@NonNull List<AssetHistory> dailyPNL)
    {
        List<String> xVal = new ArrayList<>();
        List<Entry> yVal = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (int i = 0; i < dailyPNL.size(); ++i)
        {
            AssetHistory data = dailyPNL.get(i);
            xVal.add(DateUtils.formatDate(data.getDate(), "MM/dd"));

            float value = (float) data.getChange();
            yVal.add(new Entry(value, i));
            // Chosen by sign: +12.5 gives the positive color, -3 the negative and 0 the neutral.
            // The list runs parallel to the entries, one color per bar, and PnlBarChart reads it
            // by index.
            colors.add(
                    value > 0 ? positiveColor :
                            value < 0 ? negativeColor : neutralColor);
        }

        BarDataSet dataSet = new BarDataSet(yVal, "Pnl");
        dataSet.setColors(colors);

        return new BarData(xVal, dataSet);
    }

    public void copyTouchMatrix(Matrix outMatrix)
    {
        // Copies the chart's matrix into the caller's object, so later pans don't touch the copy.
        outMatrix.set(chart.getTouchMatrix());
    }

    public void resetChart()
    {
        chart.reset();
        // refreshTouch runs after reset so the chart applies its reset touch state.
        chart.refreshTouch();
    }

    public boolean isAtLeftEdge(float transX)
    {
        // A translation equal to the chart's bound counts as being at the edge.
        return transX <= chart.getMinTransX();
    }

    public boolean isAtRightEdge(float transX)
    {
        return transX >= chart.getMaxTransX();
    }

    public void applyTouchMatrix(Matrix inMatrix)
    {
        Matrix touchMatrix = chart.getTouchMatrix();
        // The given matrix is loaded and refreshTouch runs; the chart's resulting matrix is then
        // copied back into inMatrix, so the caller holds what the chart actually uses.
        touchMatrix.set(inMatrix);

        chart.refreshTouch();
        inMatrix.set(chart.getTouchMatrix());
    }

    public enum ChartType
    {
        Line(0),
        Bar(1),
        ;

        public final int value;
        public final static ChartType DEFAULT = ChartType.Line;

        ChartType(int value)
        {
            this.value = value;
        }

        /**
         * A linear scan over the constants; any value with no match returns DEFAULT.
         */
        public static ChartType fromValue(int intValue)
        {
            for (ChartType type : ChartType.values())
            {
                if (type.value == intValue) return type;
            }

            return DEFAULT;
        }
    }

    public void setSwitcherOnClickListener(OnClickListener onClickListener)
    {
        switcherView.setOnClickListener(onClickListener);
    }

    public void setSwitcherViewText(PnlPeriod period)
    {
        int res = 0;
        // Each period maps to its button label string; switcherView exists only for the Line type.
        switch (period)
        {
            case OneWeek:
                res = R.string.btn_chart_one_week;
                break;
            case FourWeeks:
                res = R.string.btn_chart_four_weeks;
                break;
            case EightWeeks:
                res = R.string.btn_chart_eight_weeks;
                break;
            case HalfYear:
                res = R.string.btn_chart_half_year;
                break;
            case OneYear:
                res = R.string.btn_chart_one_year;
                break;
            case All:
                res = R.string.btn_chart_all_period;
                break;
        }

        switcherView.setText(res);
    }
}
