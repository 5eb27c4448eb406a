/*
 * Combines a candlestick price chart, two indicator sub-charts and an MA legend strip, all
 * inflated from one layout, into a single container, and routes each tap by its vertical position.
 * handleTouch first clears any highlight. Otherwise a tap in the left fifth of the legend area
 * opens the MA switcher, a tap in the left fifth of a sub-chart opens an indicator switcher, and
 * any other tap asks the data provider to refresh. A chosen indicator is saved under the "tools"
 * preferences and reported as an analytics event. setData hands the same CandleData to every
 * chart, and validateIndexTypes swaps out indicators that the registry marks as deleted.
 */
package base.stock.chart;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import base.stock.chart.data.CandleData;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.utils.Utils;
import com.quaroza.chart.widget.SwitchIndexTypeWindow;
import com.quaroza.chart.widget.SwitchMAIndexWindow;
import com.quaroza.chart.widget.TimeCandleChartCombo;

import java.util.List;

import unnamed.ChartHelper;
import unnamed.ChartIndexItem;
import unnamed.ChartProviderRegistry;
import unnamed.AnalyticsEvents;
import unnamed.DensityUtils;
import unnamed.IndexChartContainer;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.StockChartBase;

public class CandleIndexChart extends IndexChartContainer implements CandleChart.MAIndexListener, IndexChartContainer.ContainerListener {
    private CandleChart candleChart;
    private IndexChart indexChart;
    private IndexChart indexChart2;

    private Context context;

    private MAIndexView maIndexView;

    /**
     * Supplies the period, the landscape flag and refresh(); tap handling returns without acting
     * while it is null.
     */
    private TimeCandleChartCombo.DataProvider2 dataProvider;

    private IndexChangeListener indexChangeListener;

    public void setDataProvider(TimeCandleChartCombo.DataProvider2 dataProvider) {
        this.dataProvider = dataProvider;
    }

    public CandleIndexChart(Context context) {
        // Passing null attrs routes construction through the two-argument constructor, which
        // assigns context and inflates the children.
        this(context, null);
        this.context = context;
    }

    public CandleIndexChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children directly to the container, so the
        // findViewById lookups below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_candle_index_chart, this);
        candleChart = (CandleChart) findViewById(R.id.layout_candle_chart);
        indexChart = (IndexChart) findViewById(R.id.layout_index_chart_candle);
        indexChart2 = (IndexChart) findViewById(R.id.layout_index_chart_candle2);
        maIndexView = (MAIndexView) findViewById(R.id.layout_ma_index);
        emptyView = findViewById(R.id.layout_chart_empty_view);

        indexChart.setDrawMode(3);
        indexChart2.setDrawMode(3);

        chartHelper = new ChartHelper(this);

        // Registers so that candleChart pushes its legend text back through onMAIndexChanged into
        // maIndexView.
        candleChart.setOnMAIndexListener(this);
    }

    @Override
    public void handleTouch(MotionEvent event) {
        if (event == null) {
            return;
        }
        // While a highlight is shown, a tap only clears the highlight on all three charts and
        // triggers no switcher or refresh.
        if (candleChart.hasHighlight()) {
            getPriceChart().highlightValues(null);
            getIndexChart().highlightValues(null);
            getIndexChart2().highlightValues(null);
        } else {
            // The legend band is used only while the legend is visible: Y strictly inside the
            // legend view, or inside the top sixth of the price chart. For example, a chart with
            // top 100 and height 600 gives the band 100 < y < 200.
            if (maIndexView.getVisibility() == VISIBLE && (event.getY() > maIndexView.getTop() && event.getY() < maIndexView.getBottom()
                    || (event.getY() > candleChart.getTop() && event.getY() < candleChart.getTop() + candleChart.getHeight() / 6))) {
                // 点击了MA指标栏

                if (dataProvider == null) {
                    return;
                }

                int width = maIndexView.getRight() - maIndexView.getLeft();

                // The hotspot is the left fifth, computed with integer division: a width of 503
                // gives 100, so only 0 < x < 100 opens the switcher.
                if (!sideDisabled && event.getX() > 0 && event.getX() < width / 5) {
                    showMAIndexSwitcher();
                    return;
                } else {
                    dataProvider.refresh();
                }
            } else if (event.getY() > candleChart.getTop() && event.getY() < candleChart.getBottom()) {
                // 点击了主图
                if (dataProvider != null) {
                    // Taps elsewhere on the price chart only refresh.
                    dataProvider.refresh();
                }
            } else if (event.getY() > candleChart.getBottom() && event.getY() < indexChart.getBottom()) {
                // 点击了副图

                if (dataProvider == null) {
                    return;
                }

                int width = indexChart.getRight() - indexChart.getLeft();
                int height = indexChart.getBottom() - indexChart.getTop();

                // The extra Y test limits the hotspot to the sub-chart itself, excluding any gap
                // above it and below the price chart; switching is also blocked while the period
                // is trend.
                if (!sideDisabled && dataProvider.getPeriod() != ChartPeriod.trend && event.getX() > 0 && event.getX() < width / 5
                        && event.getY() > indexChart.getTop() && event.getY() < indexChart.getTop() + height) {
                    showIndexTypeSwitcher(indexChart, false);
                    return;
                } else {
                    dataProvider.refresh();
                }
            } else if (event.getY() > indexChart.getBottom() && event.getY() < indexChart2.getBottom()) {
                // 点击了副图

                if (dataProvider == null) {
                    return;
                }

                int width = indexChart2.getRight() - indexChart2.getLeft();
                int height = indexChart2.getBottom() - indexChart2.getTop();

                if (!sideDisabled && dataProvider.getPeriod() != ChartPeriod.trend && event.getX() > 0 && event.getX() < width / 5
                        && event.getY() > indexChart2.getTop() && event.getY() < indexChart2.getTop() + height) {
                    // Passing true makes the popup's selection update the second chart and its
                    // preference key.
                    showIndexTypeSwitcher(indexChart2, true);
                    return;
                } else {
                    dataProvider.refresh();
                }
            }
        }
    }

    /**
     * The popup starts on the price chart's current type; a selection is saved, applied to
     * candleChart and reported.
     */
    private void showMAIndexSwitcher() {
        SwitchMAIndexWindow window = new SwitchMAIndexWindow(context);
        window.setListener(new SwitchMAIndexWindow.OnIndexChangeListener() {
            @Override
            public void onIndexSelected(IndexType indexType) {
                SpUtils.putString("tools", "chart_main_chart_index_type", indexType.getLabel());
                candleChart.setIndexType(indexType);
                AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_details_vertical_chart_main_index", "竖屏主图指标", indexType.getLabel());
            }
        });
        int xOffset = (int) Utils.convertDpToPixel(5);
        window.setIndexType(candleChart.getIndexType());
        // The overload that takes a gravity exists only from API 19, the first level above
        // JELLY_BEAN_MR2, so older devices fall back to the plain overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            window.showAsDropDown(maIndexView, xOffset, 0, Gravity.TOP);
        } else {
            window.showAsDropDown(maIndexView, xOffset, 0);
        }
    }

    /**
     * The parameter shadows the field of the same name, so the listener reaches the first
     * sub-chart through CandleIndexChart.this; the branch follows the flag passed back by the
     * popup.
     */
    private void showIndexTypeSwitcher(IndexChart indexChart, final boolean isSecondChart) {
        SwitchIndexTypeWindow window = new SwitchIndexTypeWindow(context, indexChart.getIndexType(), isSecondChart);
        window.setListener(new SwitchIndexTypeWindow.IndexTypeListener() {
            @Override
            public void onIndexTypeSelected(IndexType type, boolean isSecondChart) {
                if (isSecondChart) {
                    SpUtils.putString("tools", "chart_second_chart_index_type", type.getLabel());
                    indexChart2.setIndexType(type);
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_details_vertical_chart_second_index", "竖屏第二幅图指标", type.getLabel());
                } else {
                    SpUtils.putString("tools", "chart_first_chart_index_type", type.getLabel());
                    CandleIndexChart.this.indexChart.setIndexType(type);
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_details_vertical_chart_index", "竖屏幅图指标", type.getLabel());
                }
            }
        });

        // measure popup window manually for positioning the window
        window.getContentView().measure(DensityUtils.toMeasureSpec(window.getWidth()), DensityUtils.toMeasureSpec(window.getHeight()));

        int xOffset = (int) Utils.convertDpToPixel(5);
        // This lifts the popup above its anchor: a popup 300 px tall and a first sub-chart 200 px
        // tall give -500. The height always comes from the first sub-chart, even when the popup is
        // anchored to the second.
        int yOffset = -(window.getContentView().getMeasuredHeight() + this.indexChart.getHeight());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            window.showAsDropDown(indexChart, xOffset, yOffset, Gravity.TOP);
        } else {
            window.showAsDropDown(indexChart, xOffset, yOffset);
        }
    }

    public void updateSecondChart(boolean isPortrait) {
        // The second sub-chart shows only when the preference is on and the screen is not in
        // portrait; its type is restored from preferences, with MACD as the default.
        if (SpUtils.getBoolean("tools", "chart_show_second_chart", false) && !isPortrait) {
            String typeStr = SpUtils.getString("tools", "chart_second_chart_index_type", IndexType.MACD.getLabel());
            indexChart2.setVisibility(VISIBLE);
            indexChart2.setIndexType(IndexType.fromLabel(typeStr));
        } else {
            indexChart2.setVisibility(GONE);
        }
    }

    /**
     * The flag has the inverted sense: false shows the legend and resizes it for the orientation.
     */
    public void setMAIndexVisibility(boolean gone, boolean isLandscape) {
        if (!gone) {
            maIndexView.setVisibility(VISIBLE);
            maIndexView.updateHeight(isLandscape);
        } else {
            maIndexView.setVisibility(GONE);
        }
    }

    /**
     * The base class receives the data first, then each chart gets the same instance.
     */
    public void setData(CandleData data) {
        super.setData(data);
        candleChart.setData(data);
        indexChart.setData(data);
        indexChart2.setData(data);
    }

    @Override
    public void onReset() {
        super.onReset();
        maIndexView.setVisibility(GONE);
    }

    @Override
    public StockChartBase getPriceChart() {
        return candleChart;
    }

    @Override
    public StockChartBase getIndexChart() {
        return indexChart;
    }

    @Override
    public StockChartBase getIndexChart2() {
        return indexChart2;
    }

    public void refreshAll() {
        candleChart.refresh();
        indexChart.refresh();
        indexChart2.refresh();
    }

    public void validateIndexTypes() {
        // Counts the live main-chart items. That count is the position reported for the first
        // sub-chart's VOLUME fallback, just after the main entries. For example, three live main
        // items report VOLUME at index 3.
        int startOfOscs = 0;

        List<? extends ChartIndexItem> items = ChartProviderRegistry.getInstance().getAll();
        for (ChartIndexItem item : items) {
            if (item.isMain() && !item.isDeleted()) {
                startOfOscs++;
            }
        }

        // check if currently using ma index was removed, if so, switch to ma index
        if (ChartProviderRegistry.getInstance().findByType(candleChart.getIndexType()).isDeleted()) {
            candleChart.setIndexType(IndexType.MA);
            if (indexChangeListener != null) {
                indexChangeListener.onIndexChanged(0, IndexType.MA);
            }
        }

        if (ChartProviderRegistry.getInstance().findByType(indexChart.getIndexType()).isDeleted()) {
            indexChart.setIndexType(IndexType.VOLUME);
            if (indexChangeListener != null) {
                indexChangeListener.onIndexChanged(startOfOscs, IndexType.VOLUME);
            }
        }

        // The second chart falls back to MACD without notifying the listener.
        if (ChartProviderRegistry.getInstance().findByType(indexChart2.getIndexType()).isDeleted()) {
            indexChart2.setIndexType(IndexType.MACD);
        }
    }

    public void setOnIndexChangeListener(IndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    /**
     * Any highlight is cleared before switching. Main items go to the price chart, with TCTI
     * turned off. Every other item goes to the first sub-chart; the second sub-chart is never
     * changed here.
     */
    public void setIndexType(ChartIndexItem index) {
        if (indexChart != null) {
            if (candleChart.hasHighlight()) {
                getPriceChart().highlightValues(null);
                getIndexChart().highlightValues(null);
                getIndexChart2().highlightValues(null);
            }

            if (index.isMain()) {
                candleChart.setEnableTCTI(false);
                candleChart.setIndexType(index.getIndexType());
            } else {
                indexChart.setIndexType(index.getIndexType());
            }
        }
    }

    public void setOnLoadHistoryDataListener(CandleChart.HistoryDataListener historyDataListener) {
        candleChart.setOnLoadHistoryDataListener(historyDataListener);
    }

    @Override
    public int getCurrentHeight() {
        // Reports the size from the last measure pass, so it is 0 before the first layout.
        return getMeasuredHeight();
    }

    @Override
    public int getOriginHeight() {
        // The original, minimum and maximum heights are fixed portrait dimensions, read from
        // resources.
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_origin_height);
    }

    @Override
    public int getMinHeight() {
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_min_height);
    }

    @Override
    public int getMaxHeight() {
        return ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_max_height);
    }

    /**
     * Receives the list position and the type that validateIndexTypes fell back to.
     */
    public interface IndexChangeListener {
        void onIndexChanged(int index, IndexType type);
    }

    @Override
    public void onMAIndexChanged(String indexType, String[] indexParams, boolean showMoreLines) {
        // The landscape flag becomes the legend's main-style flag, and showMoreLines is passed as
        // its dimmed flag.
        maIndexView.setContent(dataProvider.isLandscape(), indexType, indexParams, showMoreLines);
    }
}
