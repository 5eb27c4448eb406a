/*
 * Draws buy, sell and warning markers over a chart, plus a legend row for them. setData takes the
 * marker list, and recordMarker stores each time's data index and two values as the chart is laid
 * out. drawMarkers turns those into chart coordinates, transforms them to pixels and draws each
 * marker that falls inside the content area. drawWarningLabel draws the buy and sell legend, then
 * the text of the latest visible warning; it reads the points drawMarkers fills, so it finds no
 * warning until drawMarkers has run since the last setData.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v4.util.LongSparseArray;

import base.stock.chart.data.TCTI;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.Utils;

import java.util.List;

public class TradeMarkerRenderer {

    /**
     * Pixel spacing in the legend: each item steps this far to the marker's centre and again to
     * its text, and legend markers sit at this y.
     */
    private static final int MARKER_OFFSET = 20;

    /**
     * Each instance has its own maps. They are keyed by marker time and
     * filled by recordMarker.
     */
    private LongSparseArray<Integer> indexByTime = new LongSparseArray<>();
    private LongSparseArray<Float> yByTime = new LongSparseArray<>();
    private LongSparseArray<Float> xByTime = new LongSparseArray<>();

    List<TCTI> data;
    /**
     * Chart-space (x, y) pairs, two floats per marker in list order. setData allocates them and
     * drawMarkers fills them; an x of 0 means the marker was never placed.
     */
    private float points[];
    /**
     * A scratch copy that the transform overwrites, so points keep their chart coordinates. It is
     * reallocated only when the length changes.
     */
    private float[] transformedPoints;

    protected TradeMarkerProvider provider;

    private Paint fillPaint;
    private Paint textPaint;

    public TradeMarkerRenderer(TradeMarkerProvider provider) {
        this.provider = provider;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);
        fillPaint.setTextSize(Utils.convertDpToPixel(12f));

        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ChartProviderRegistry.getInstance().getLabelWidth(provider.getContext()));
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(List<TCTI> data) {
        this.data = data;
        // The new array starts at zero, so no marker has a position until drawMarkers runs again.
        this.points = new float[data.size() * 2];
        indexByTime.clear();
    }

    public void recordMarker(long time, int index, float x, float y) {
        // Calls made before setData are ignored.
        if (data == null) {
            return;
        }
        // A repeated time replaces the earlier entry.
        indexByTime.put(time, index);
        yByTime.put(time, y);
        xByTime.put(time, x);
    }

    public void drawMarkers(Canvas canvas, Context context) {
        if (points == null) {
            return;
        }
        // A marker whose time was never recorded keeps its previous point, which is (0, 0) after
        // setData.
        for(int i = 0; i < data.size(); i++) {
            TCTI marker = data.get(i);
            Integer index = indexByTime.get(marker.getTime());

            if (index != null) {
                // Adding 0.5 puts the marker at the centre of its data slot, the same offset the
                // axis renderers use.
                points[i * 2] = (float) (index + 0.5);
                // Each type sets y from a different mix of the stored values and the chart's y
                // range. A sell marker sits halfway between its stored y and getYChartMax, so y 10
                // with a max of 20 gives 15. An unknown type leaves y unchanged.
                switch (marker.getType()) {
                    case "buy":
                        points[i * 2 + 1] = provider.getYChartMin() + (xByTime.get(marker.getTime()) - provider.getYChartMin()) / 3;
                        break;
                    case "sell":
                        points[i * 2 + 1] = (yByTime.get(marker.getTime()) + provider.getYChartMax()) / 2;
                        break;
                    case "warning":
                        points[i * 2 + 1] = (xByTime.get(marker.getTime()) * 3 + provider.getYChartMin()) / 4;
                        break;
                }
            }
        }
        if (transformedPoints == null || transformedPoints.length != points.length) {
            transformedPoints = new float[points.length];
        }
        System.arraycopy(points, 0, transformedPoints, 0, points.length);
        provider.transformPointArray(transformedPoints);
        for(int i = 0; i < data.size(); i++) {
            TCTI marker = data.get(i);
            float x = transformedPoints[i * 2];
            float y = transformedPoints[i * 2 + 1];

            int xMax = provider.getContentRect().right;
            // Markers on or beyond either content edge are skipped.
            if (x <= provider.getContentRect().left || x >= xMax) {
                continue;
            }

            drawMarker(canvas, marker.getType(), x, y);
        }
    }

    /**
     * A warning draws an upward triangle 20 px wide and 20 px tall whose apex is 10 px above y.
     * Buy and sell draw a circle of radius 10. Any other type draws nothing.
     */
    private void drawMarker(Canvas canvas, String type, float x, float y) {
        switch (type) {
            case "warning":
                fillPaint.setColor(ChartProviderRegistry.getInstance().getBaseColor());
                Path path = new Path();
                y -= 10;
                path.moveTo(x, y);
                path.lineTo(x - 10, y + 20);
                path.lineTo(x + 10, y + 20);
                path.lineTo(x, y);
                path.close();
                canvas.drawPath(path, fillPaint);
                break;
            case "buy":
                fillPaint.setColor(ChartProviderRegistry.getInstance().getMinWidth());
                canvas.drawCircle(x, y, 10, fillPaint);
                break;
            case "sell":
                fillPaint.setColor(ChartProviderRegistry.getInstance().getSpacing());
                canvas.drawCircle(x, y, 10, fillPaint);
                break;
        }
    }

    public void drawWarningLabel(Canvas canvas, int visibleRangeEnd) {
        if (data == null) {
            return;
        }

        // The legend starts at the left edge with buy, then sell; each call returns the x where
        // the next item begins.
        int xStart = 0;
        xStart = drawLegendItem(canvas, xStart, "buy", ResourceUtils.getString2(R.string.tcti_buy));
        xStart = drawLegendItem(canvas, xStart, "sell", ResourceUtils.getString2(R.string.tcti_sell));

        // Scans from the end, so only the last warning that has a point and whose index is at or
        // before visibleRangeEnd is shown.
        for(int i = data.size() - 1; i >= 0; i--) {
            TCTI marker = data.get(i);
            // points[i*2] holds index + 0.5, so subtracting 0.5 recovers the data index.
            if ("warning".equals(marker.getType()) && points[i*2] != 0 && points[i*2] - 0.5 <= visibleRangeEnd) {
                drawLegendItem(canvas, xStart, "warning", getMarkerText(marker));
                return;
            }
        }
    }

    // Draws a marker followed by its text; returns the x position after the text.
    private int drawLegendItem(Canvas canvas, int x, String type, String text) {
        // With x at 0, the marker is centred at 20 and the text starts at 40. The returned x adds
        // the text width, for example 40 + 50 = 90.
        x += MARKER_OFFSET;
        drawMarker(canvas, type, x, MARKER_OFFSET);
        x += MARKER_OFFSET;
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // The text's measured height is used as its baseline y.
        canvas.drawText(text, x, rect.height(), textPaint);
        x += rect.width();
        return x;
    }

    public String getMarkerText(TCTI marker) {
        switch (marker.getType()) {
            case "buy":
                return ResourceUtils.getString2(R.string.tcti_buy);
            case "sell":
                return ResourceUtils.getString2(R.string.tcti_sell);
            case "warning":
                // The warning text formats the marker's price into a string resource template.
                return String.format(ResourceUtils.getString2(R.string.tcti_warning), marker.getPrice());
            default:
                return "";
        }
    }

    /**
     * Adds nothing to DataProvider; the renderer relies on its transform, y range, content rect
     * and context.
     */
    public interface TradeMarkerProvider extends DataProvider {

    }
}
