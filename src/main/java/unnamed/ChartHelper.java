/*
 * Gives the scale detector the first look at every touch and passes the event on to the base
 * gesture handling only when no pinch is in progress.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;

/**
 * The touches of the K-line container: those of ChartGestureHandler, and a pinch that zooms the
 * bars horizontally (around the pinch centre) or, with vertical zoom on, resizes the container
 * between its minimum and maximum heights.
 */
public class ChartHelper extends ChartGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
    private final ScaleGestureDetector scaleDetector;

    public ChartHelper(IndexChartContainer container) {
        super(container);
        this.scaleDetector = new ScaleGestureDetector(container.getContext(), this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch runs, taps, long presses and drags are not fed to the base detector.
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Resizing needs vertical zoom on, a ContainerListener container and a pinch taller than
        // it is wide; any other pinch zooms horizontally if that is allowed.
        if (container.zoomVerticalEnable && container instanceof IndexChartContainer.ContainerListener
                && Math.abs(detector.getCurrentSpanY()) > Math.abs(detector.getCurrentSpanX())) {
            IndexChartContainer.ContainerListener sizes = (IndexChartContainer.ContainerListener) container;
            // Example: height 400 and factor 1.1 give 440, which is then clamped to the
            // container's bounds, so a maximum of 420 gives 420.
            int height = (int) (sizes.getCurrentHeight() * detector.getScaleFactor());
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params != null) {
                params.height = Math.max(sizes.getMinHeight(), Math.min(sizes.getMaxHeight(), height));
                container.setLayoutParams(params);
            }
        } else if (container.zoomHorizontalEnable) {
            for (StockChartBase chart : container.visibleCharts()) {
                if (chart != null && chart.getData() != null) {
                    // Only x scales (y factor 1), pivoting on the pinch's focus x.
                    chart.zoom(detector.getScaleFactor(), 1f, detector.getFocusX(), 0f);
                }
            }
        }
        // Returning true lets the detector treat the next factor as relative to this step.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
