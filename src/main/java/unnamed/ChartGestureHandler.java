package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.mod.utils.Highlight;

/**
 * Touches on an IndexChartContainer: a tap goes to the container, a long press shows the
 * crosshair on every chart and a drag then moves it; without a crosshair a drag pans and a fling
 * scrolls the charts when horizontal zoom is on. On the line-order page a tap also picks a position
 * or order line, and a drag moves the line order instead.
 */
public class ChartGestureHandler extends GestureDetector.SimpleOnGestureListener {
    protected final IndexChartContainer container;
    private final GestureDetector detector;
    private boolean draggingLine;
    private boolean longPressing;

    public ChartGestureHandler(IndexChartContainer container) {
        this.container = container;
        this.detector = new GestureDetector(container.getContext(), this);
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && container.getParentView() != null) {
            container.getParentView().requestDisallowInterceptTouchEvent(true);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longPressing) {
            if (action == MotionEvent.ACTION_MOVE) {
                highlightAt(event.getX(), event.getY());
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                longPressing = false;
            }
        }
        if (draggingLine && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            draggingLine = false;
            StockChartBase price = container.getPriceChart();
            price.onLineOrderDragAt(event, event.getY() - price.getTop(), false);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        for (StockChartBase chart : container.visibleCharts()) {
            if (chart != null) {
                chart.stopFling();
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (container.lineOrder) {
            container.getPriceChart().handleLineOrderTouch(e);
        }
        if (container instanceof IndexChartContainer.ContainerListener) {
            ((IndexChartContainer.ContainerListener) container).handleTouch(e);
        } else if (container instanceof IndexChartContainer.ChartCallback) {
            ((IndexChartContainer.ChartCallback) container).onChartTouch(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        longPressing = true;
        highlightAt(e.getX(), e.getY());
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        StockChartBase price = container.getPriceChart();
        if (container.lineOrder && price.getLineOrderPoint() != null && !container.isCrosshairShown()) {
            // a drag moves the line order instead of the charts
            draggingLine = true;
            price.onLineOrderDragAt(e2, e2.getY() - price.getTop(), true);
        } else if (container.isCrosshairShown()) {
            highlightAt(e2.getX(), e2.getY());
        } else if (container.zoomHorizontalEnable) {
            for (StockChartBase chart : container.visibleCharts()) {
                if (chart != null && chart.getData() != null) {
                    chart.getTouchMatrix().postTranslate(-distanceX, 0);
                    chart.refreshTouch();
                }
            }
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!container.isCrosshairShown() && container.zoomHorizontalEnable) {
            for (StockChartBase chart : container.visibleCharts()) {
                if (chart != null && chart.getData() != null) {
                    chart.flingChart(velocityX, 0);
                }
            }
        }
        return true;
    }

    /** the crosshair at the x-index under x (y in the price chart's own coordinates) */
    private void highlightAt(float x, float y) {
        StockChartBase price = container.getPriceChart();
        if (price.getData() == null) {
            return;
        }
        Highlight highlight = price.getHighlightByTouchPoint(x - price.getLeft(), y - price.getTop());
        if (highlight != null) {
            container.highlightAll(highlight);
        }
    }
}
