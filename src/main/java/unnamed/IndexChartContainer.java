package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.stock.chart.IndexChart;
import base.stock.chart.data.BaseChartData;

import com.github.mikephil.charting.mod.utils.Highlight;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.List;

/**
 * 价格图与指标图的容器：图表上下排列、共享横轴。手势（点击、长按十字线、拖动、缩放）交给
 * ChartGestureHandler / ChartHelper，并同步到容器里的每一个图表。
 */
public abstract class IndexChartContainer extends LinearLayout {

    /** shown instead of the charts when there is no data */
    protected View emptyView;
    protected ChartHelper chartHelper;
    protected ChartGestureHandler gestureHandler;
    /** when set, taps on a chart's left part do not open the index switchers */
    protected boolean sideDisabled = true;
    protected boolean zoomVerticalEnable;
    protected boolean zoomHorizontalEnable;
    /** on the line-order page: taps pick position and order lines, drags move the line order */
    boolean lineOrder;
    private ViewGroup parentView;
    private IContract contract;

    public IndexChartContainer(Context context) {
        this(context, null);
    }

    public IndexChartContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract StockChartBase getPriceChart();

    public abstract StockChartBase getIndexChart();

    /** the second index chart, or null */
    public abstract StockChartBase getIndexChart2();

    private StockChartBase[] charts() {
        return new StockChartBase[]{getPriceChart(), getIndexChart(), getIndexChart2()};
    }

    public void setContract(IContract contract) {
        this.contract = contract;
        for (StockChartBase chart : charts()) {
            if (chart != null) {
                chart.setContract(contract);
            }
        }
    }

    /** shows the charts when data has entries, the empty view otherwise */
    public void setData(BaseChartData data) {
        if (data == null || data.getEntries() == null || data.getEntries().isEmpty()) {
            showEmptyView();
        } else if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
        }
    }

    /** drops the data of every chart and shows the empty view */
    public void onReset() {
        for (StockChartBase chart : charts()) {
            if (chart != null) {
                chart.clearChartData();
            }
        }
        showEmptyView();
    }

    public void setLandscapeMode(boolean landscapeMode) {
        for (StockChartBase chart : charts()) {
            if (chart != null) {
                chart.setLandscapeMode(landscapeMode);
            }
        }
    }

    public void setZoomVerticalEnable(boolean enable) {
        this.zoomVerticalEnable = enable;
    }

    public void setZoomHorizontalEnable(boolean enable) {
        this.zoomHorizontalEnable = enable;
    }

    /** lets taps on the left part of the charts of container open the index switchers */
    public void showIndexTypeSwitcher(IndexChartContainer container, View.OnClickListener listener) {
        container.sideDisabled = false;
        for (StockChartBase chart : new StockChartBase[]{container.getIndexChart(), container.getIndexChart2()}) {
            if (chart instanceof IndexChart) {
                ((IndexChart) chart).setIndexSwitchDisabled(false);
            }
        }
    }

    /** the scrolling parent, kept from taking over the touches while a chart is dragged */
    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    /** the position line on the price chart; interestContract selects interest price text */
    public void showPortfolio(boolean lineOrderPage, boolean interestContract, TradePortfolioAccountResponse portfolio) {
        getPriceChart().setPositionData(true, interestContract, portfolio);
    }

    /** the working-order lines on the price chart */
    public void showOrders(boolean lineOrderPage, boolean interestContract, List<TradeOrderResponse> orders) {
        getPriceChart().setProcessingData(true, interestContract, orders);
    }

    public void setOnLineOrderListener(TradeOrderActions listener) {
        lineOrder = listener != null;
        getPriceChart().setOnLineOrderListener(listener);
    }

    /**
     * The line order's lots (width) and side (height: 1 buy, 2 sell), as LineOrderActivity hands
     * them through TimeCandleChartCombo.setChartSize, for the line drawn on the price chart.
     */
    public void setChartSize(int lots, int side) {
        getPriceChart().setLineOrderParams(lots, side);
    }

    /**
     * Through TimeCandleChartCombo.setIndexShown: starts (a new line in the middle of the price
     * chart) or drops the line order.
     */
    public void setIndexShown(boolean shown) {
        getPriceChart().toggleLineOrder(shown);
    }

    public boolean isCrosshairShown() {
        return getPriceChart().hasHighlight();
    }

    public void clearCrosshair() {
        highlightAll(null);
    }

    /** the same highlight (or none) on every chart */
    void highlightAll(Highlight highlight) {
        for (StockChartBase chart : charts()) {
            if (chart != null) {
                chart.highlightValues(highlight == null ? null : new Highlight[]{highlight});
            }
        }
    }

    /** the charts that are shown, for the gesture handlers */
    StockChartBase[] visibleCharts() {
        StockChartBase[] all = charts();
        for (int i = 0; i < all.length; i++) {
            if (all[i] != null && all[i].getVisibility() != VISIBLE) {
                all[i] = null;
            }
        }
        return all;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureHandler != null || chartHelper != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ChartGestureHandler handler = chartHelper != null ? chartHelper : gestureHandler;
        if (handler == null) {
            return super.onTouchEvent(event);
        }
        return handler.onTouchEvent(event);
    }

    /** the container of a K-line chart: taps are routed by the band they land in */
    public interface ContainerListener {
        void handleTouch(MotionEvent event);

        int getCurrentHeight();

        int getOriginHeight();

        int getMinHeight();

        int getMaxHeight();
    }

    /** the container of a time chart */
    public interface ChartCallback {
        void onChartTouch(MotionEvent event);

        int getCurrentHeight();

        int getOriginHeight();

        int getMinHeight();

        int getMaxHeight();
    }
}
