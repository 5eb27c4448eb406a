/*
 * Draws highlight overlays on an intraday price chart on top of the base renderer's output. It
 * adds a horizontal line trimmed to leave room for labels, a price box on the left and a
 * percent-change box on the right, and a second marker on the average price line. drawHighlights
 * turns the view's bitmap caching on or off, keyed by this class, before delegating. Whether the y
 * line and labels follow the touch point or the bar's value depends on highlightTouchOrCurrentY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import base.stock.chart.data.TimeData;
import base.stock.chart.data.TimeEntry;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.Highlight;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.YLabels;

public class TimeHighlightRenderer extends StockHighlightRenderer {

    private TimeChartView chart;

    public TimeHighlightRenderer(TimeChartView chart) {
        super(chart);
        this.chart = chart;
    }

    @Override
    public void drawHighlights(Canvas canvas, XLabels xLabels) {
        // Caching stays on while a highlight is shown and stops once it is cleared.
        if (chart.hasHighlight()) {
            chart.startCacheBitmap(this.getClass());
        } else {
            chart.stopCacheBitmap(this.getClass());
        }
        super.drawHighlights(canvas, xLabels);
    }

    @Override
    protected void drawYHighlightLine(Canvas canvas, float[] pts, float touchPoints[], int xIndex, float offsetRight, Paint paint) {
        if (drawHighlightYLabelEnabled) {
            // By default the line runs from the y-label x position to the view width minus
            // offsetRight; with inside label positions both ends move inward past the price label
            // and the percent label plus info padding, so the line does not cross the boxes.
            TimeEntry e = (TimeEntry) chart.getDataSet().getEntryByXIndex(xIndex);
            double baseY = chart.getData().getBaseY();
            float leftX = chart.getYLabelXPos();
            float rightX = chart.getWidth() - offsetRight;
            if (chart.getYLabels().getPosition() == YLabels.YLabelPosition.LEFT_INSIDE
                    || chart.getYLabels().getPosition() == YLabels.YLabelPosition.RIGHT_INSIDE) {
                leftX += chart.calcYLabelWidth(chart.formatValue(e.getPrice())) + chart.getInfoPadding() * 2;
                rightX = chart.getYLabelXPosOnRight() - chart.calcYLabelWidth(NumberUtils.formatRatioChange((double) e.getPrice(), baseY))
                        - chart.getInfoPadding();
            }
            if (highlightTouchOrCurrentY) {
                canvas.drawLine(leftX, touchPoints[1], rightX, touchPoints[1], paint);

            } else {
                canvas.drawLine(leftX, pts[1], rightX, pts[1], paint);
            }
        }
    }

    @Override
    protected void drawYLabel(Canvas canvas, float padding, float pts[], float touchPoints[],
                              Rect bounds, Paint paint, Highlight h, Entry e, int xIndex) {
        // No label when y labels are hidden or the highlight label is turned off.
        if (!chart.isYLabelsDrawn()) {
            return;
        }
        if (!drawHighlightYLabelEnabled) {
            return;
        }

        float y;

        if (highlightTouchOrCurrentY) {
            y = touchPoints[1];
        } else {
            y = pts[1];
        }

        float val;
        if (highlightTouchOrCurrentY) {
            val = h.getVal();
        } else {
            val = e.getVal();
        }
        // Values outside the visible y range, and NaN (every comparison is false), draw no label.
        if (!(val >= chart.getYChartMin() && val <= chart.getYChartMax())) {
            return;
        }

        String price = chart.formatValue(val);
        Paint labelPaint = chart.getYLabelPaint();

        double baseY = chart.getData().getBaseY();

        // The y label paint belongs to the view; its color and alignment are changed here and both
        // are restored at the end.
        int orginColor = labelPaint.getColor();
        labelPaint.setColor(ResourceUtils.getColor(R.color.highlight_mark_label));
        labelPaint.getTextBounds(price, 0, price.length(), bounds);
        // The price box ends at the left y-label position; LEFT_INSIDE shifts it right by its
        // width so it sits inside the content. It is centered on y: with height 20 and y 100 its
        // text top is at 90.
        float xStart = chart.getYLabelXPosOnLeft() - bounds.width();

        //y-- 左侧坐标的Y轴坐标;
        y = y - bounds.height() / 2;
        float yEnd = y;

        float xEnd = xStart + bounds.right - bounds.left + padding;
        yEnd = yEnd + bounds.height() + padding;

        float xText = chart.getYLabelXPosOnLeft();
        // Baseline equals the box top minus the negative bound.top, so glyph tops meet the box
        // top.
        float yText = y - bounds.top;

        if (chart.getYLabels().getPosition() == YLabels.YLabelPosition.LEFT_INSIDE) {
            xEnd = xEnd + bounds.width();
            xStart = xStart + bounds.width();
        }
        float yStart = y - padding;

        RectF rectF = new RectF(xStart - padding, yStart, xEnd + padding, yEnd);
        canvas.drawRect(rectF, paint);
        canvas.drawText(price, xText, yText, labelPaint);

        //百分比
        TimeEntry timeEntry = (TimeEntry) e;
        // Percent change of the highlighted value against the data's base y value.
        String info = NumberUtils.formatRatioChange((double) val, baseY);

        labelPaint.getTextBounds(info, 0, info.length(), bounds);
        Paint.Align oldAlign = labelPaint.getTextAlign();
        // With right alignment the percent text ends infoPadding left of the content's right edge;
        // its box starts near the right y-label position.
        labelPaint.setTextAlign(Paint.Align.RIGHT);

        xStart = chart.getYLabelXPosOnRight() - bounds.width() + chart.getInfoPadding();
        xText = chart.getContentRect().right - chart.getInfoPadding();
        xEnd = xStart + bounds.right - bounds.left + padding;
        RectF rectF1 = new RectF(xStart - 2 * padding, yStart,
                xEnd, yEnd);
        canvas.drawRect(rectF1, paint);
        canvas.drawText(info, xText, yText, labelPaint);

        labelPaint.setColor(orginColor);
        labelPaint.setTextAlign(oldAlign);
    }

    @Override
    protected void drawHighlightPoint(Canvas canvas, float[] pts, int xIndex, XLabels xLabels, Paint paint, int circleRadius) {
        super.drawHighlightPoint(canvas, pts, xIndex, xLabels, paint, circleRadius);
        if (!drawHighlightAvgPointEnabled) {
            return;
        }
        // Second marker on the average price line at the same bar, shifted half a bar when x
        // labels are centered, drawn with the average line paint.
        pts[0] = xIndex;
        if (xLabels.isCenterLabelsEnabled()) {
            pts[0] += 0.5f;
        }
        TimeEntry e = (TimeEntry) chart.getEntry(xIndex);
        pts[1] = e.getAvgPrice();
        chart.transformPointArray(pts);
        drawPointCircle(canvas, pts, chart.getAvgLinePaint());
    }

    public interface TimeChartView extends StockHighlightProvider {

        TimeData getData();

        Paint getAvgLinePaint();

        void startCacheBitmap(Class<?> clazz);

        void stopCacheBitmap(Class<?> clazz);

        int getPriceColor(double price, double baseY);
        
    }

}
