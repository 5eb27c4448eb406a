/*
 * Draws the highlight crosshair of a stock chart on an Android Canvas in two passes.
 * drawHighlights draws the lines, the point and either an info box on the canvas or, when a
 * HighlightListener is set, hands the rows to it. drawValues draws the date label below the plot
 * and the value label at the y axis. Per highlight, transformPointArray turns the entry value
 * (pts) and touched value (vPts) into pixels. The protected hooks share these arrays, so a
 * subclass hook that rewrites them moves later drawing in the same pass.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.HighlightRenderer;
import com.github.mikephil.charting.mod.utils.Highlight;
import com.github.mikephil.charting.mod.utils.Utils;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.YLabels;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.StockChartBase.HighlightListener;

/**
 * 突出线样式
 *
 * @see CandleHighlightRenderer
 */
public class StockHighlightRenderer extends HighlightRenderer {

    public static final int TEXT_LINES = 2;
    public static final int LABEL_LINES = 2;
    /**
     * Same chart object passed to the superclass, held with its listener type so the extra
     * callbacks can be reached.
     */
    private HighlightRendererListener chart;
    public StockHighlightRenderer(HighlightRendererListener chart) {
        super(chart);
        this.chart = chart;
    }

    @Override
    public void drawHighlights(Canvas c, XLabels xLabels) {
        // Read once per pass; when non-null it replaces the canvas info box and is also told when
        // no highlight exists.
        HighlightListener highlightListener = chart.getShowHighlightListener();
        if (chart.hasHighlight()) {
            // pts holds the entry value point and vPts the touched value point; both are reused
            // across all highlights.
            float[] pts = new float[2];
            float[] vPts = new float[2];
            Rect contentRect = chart.getContentRect();
            Highlight[] highlights = chart.getIndicesToHighlight();
            float offsetBottom = chart.getOffsetBottom();
            float offsetRight = chart.getOffsetRight();
            float offsetTop = chart.getOffsetTop();
            Paint paint = chart.getHighlightPaint();
            Paint textPaint = chart.getHighlightLabelPaint();
            Paint labelPaint = chart.getHighlightBgPaint();
            int mode = chart.getDrawMode();
            float lineSeparatorHeight = chart.getLineSeparatorHeight();
            float infoPadding = chart.getInfoPadding();
            for (Highlight h : highlights) {
                int xIndex = h.getXIndex(); // get the x-position
                Entry e = chart.getEntry(xIndex);
                if (e == null) continue;
                pts[0] = xIndex;
                pts[1] = e.getVal();
                vPts[0] = xIndex;
                vPts[1] = h.getVal();
                if (xLabels.isCenterLabelsEnabled()) {
                    // With centered labels the x position moves half a slot, so the lines pass
                    // through the middle of the bar.
                    pts[0] += 0.5f;
                    vPts[0] += 0.5f;
                }
                chart.transformPointArray(pts);
                chart.transformPointArray(vPts);
                // If the point is off the content rect horizontally, step the index one bar toward
                // the visible side and retransform until it fits. With right edge 1000 and the bar
                // at 1010, xIndex drops by one. The y value stays the original entry's, and the
                // stepped xIndex is what later hooks and getHighlightEntries receive.
                while (pts[0] > contentRect.right || pts[0] < contentRect.left) {
                    if (pts[0] > contentRect.right) {
                        xIndex--;
                        pts[0] = xIndex;
                    } else if (pts[0] < contentRect.left) {
                        xIndex++;
                        pts[0] = xIndex;
                    }
                    if (xLabels.isCenterLabelsEnabled()) {
                        pts[0] += 0.5f;
                    }
                    pts[1] = e.getVal();
                    chart.transformPointArray(pts);
                }
                // Clamp the touched y to the content rect so the touch-mode horizontal line stays
                // within the plot.
                if (vPts[1] > contentRect.bottom) {
                    vPts[1] = Math.min(contentRect.bottom, vPts[1]);
                } else if (vPts[1] < contentRect.top) {
                    vPts[1] = Math.max(contentRect.top, vPts[1]);
                }
                // Order matters: drawYHighlightLine may rewrite pts, as the candle subclass does,
                // and drawHighlightPoint then uses what it left.
                drawXHighlightLine(c, pts, offsetBottom, offsetTop, paint);
                drawYHighlightLine(c, pts, vPts, xIndex, offsetRight, paint);
                drawHighlightPoint(c, pts, xIndex, xLabels, paint, mode);
                if (drawHighlightInfoEnabled) {
                    if (highlightListener == null) {
                        Rect bounds = new Rect();
                        // Row size comes from a fixed sample string in the highlight label paint:
                        // its height plus the separator gives the row step, and its width gives
                        // the text column width.
                        String textDemo = "2018/02/15 星期四";
                        textPaint.getTextBounds(textDemo, 0, textDemo.length(), bounds);
                        float hOffset = bounds.bottom - bounds.top + lineSeparatorHeight;
                        float wOffset = bounds.right - bounds.left;
                        // The box goes to the side opposite the point: with content 0..1000, a
                        // point at x 700 puts it at the left edge and one at x 300 at the right
                        // edge.
                        boolean isLeft = pts[0] > (contentRect.left + contentRect.right) / 2;
                        float left = isLeft ? contentRect.left : contentRect.right - wOffset - infoPadding * 2;
                        float top = contentRect.top;
                        // With the y axis on the left and draw mode 3, the box starts one row
                        // lower.
                        if (chart.isYAxisLeft() && mode == 3) {
                            top += hOffset;
                        }
                        LinkedHashMap<String, Pair<String, Integer>> map = chart.getHighlightEntries(xIndex);
                        final int size = map.size();
                        // An empty row map skips the box for this highlight and moves on to the
                        // next one.
                        if (size == 0) continue;
                        int bgColor = labelPaint.getColor();
                        // Box bottom is top + size * row step - separator + twice the padding; 3
                        // rows of 30 px, separator 6, top 0 and padding 8 give a box from 0 to
                        // 100.
                        float height = size * hOffset + top - lineSeparatorHeight;
                        float width = wOffset + infoPadding * 2;
                        RectF bgRect = new RectF(left, top, left + width, height + infoPadding * 2);
                        c.drawRect(bgRect, labelPaint);
                        // The box is filled with the background paint, then outlined with the
                        // border paint.
                        c.drawRect(bgRect, chart.getBorderPaint());
                        labelPaint.setColor(bgColor);
                        // Shifting by -bounds.left and the padding starts the glyphs inside the
                        // box; the first baseline is top - bounds.top + padding, and each row
                        // advances it by the row step.
                        left = left - bounds.left + infoPadding;
                        float baseline = top - bounds.top + infoPadding;
                        for (Map.Entry<String, Pair<String, Integer>> item : map.entrySet()) {
                            baseline = drawValueRow(c, textPaint, item.getKey(), item.getValue(), wOffset, left, baseline, hOffset);
                        }
                    } else {
                        LinkedHashMap<String, Pair<String, Integer>> map = chart.getHighlightEntries(xIndex);
                        if (map.size() != 0) {
                            // The listener receives the same rows in map order and nothing is
                            // drawn on the canvas; an empty map is not sent.
                            highlightListener.onHighlightInfo(map);
                        }
                    }
                }
            }
        } else {
            if (highlightListener != null) {
                // With no highlight, the listener, if any, is notified through onHighlightShown
                // and nothing is drawn.
                highlightListener.onHighlightShown();
            }
        }
    }

    protected void drawHighlightPoint(Canvas c, float[] pts, int xIndex, XLabels xLabels, Paint paint, int mode) {
        // Mode 3 draws no point; other modes draw a circle only when the current-point flag is on.
        if (mode == 3) return;
        if (drawHighlightCurrentPointEnabled) {
            drawPointCircle(c, pts, paint);
        }
    }

    protected void drawPointCircle(Canvas c, float[] pts, Paint paint) {
        // The radius is 3 dp converted to pixels on each call.
        float radius = Utils.convertDpToPixel(3f);
        c.drawCircle(pts[0], pts[1], radius, paint);
    }

    protected void drawYHighlightLine(Canvas c, float[] pts, float[] vPts, int xIndex, float offsetRight, Paint paint) {
        if (drawHighlightYLabelEnabled) {
            // draw horizontal
            float left = chart.getOffsetLeft();
            // With the y axis on the left, the line starts after the width of the formatted y
            // maximum plus the label x offset, to clear the axis labels.
            if (chart.isYAxisLeft()) {
                float width = chart.calcYLabelWidth(chart.formatValue(chart.getYChartMax()));
                float offset = chart.getYLabelXOffset();
                left += width + offset;
            }
            // highlightTouchOrCurrentY picks the touched y (vPts) over the entry value (pts).
            if (highlightTouchOrCurrentY) {
                c.drawLine(left, vPts[1], chart.getWidth() - offsetRight, vPts[1], paint);
            } else {
                c.drawLine(left, pts[1], chart.getWidth() - offsetRight, pts[1], paint);
            }
        }
    }

    protected void drawXHighlightLine(Canvas c, float[] pts, float contentBottom, float contentTop, Paint paint) {
        if (drawHighlightXLabelEnabled) {
            // Runs from offsetTop down to height - offsetBottom, the values the caller passes in
            // as contentTop and contentBottom.
            c.drawLine(pts[0], contentTop, pts[0], chart.getHeight() - contentBottom, paint);
        }
    }

    /**
     * Draws one row: the label left-aligned at left in the left-label color, and the value
     * right-aligned at left + width in the color from value.second. The paint's alignment and
     * color are restored, and baseline + gap is returned as the next row's baseline.
     */
    private float drawValueRow(Canvas c, Paint paint, String label, Pair<String, Integer> value, float width, float left, float baseline, float gap) {
        // label
        Paint.Align originAlign = paint.getTextAlign();
        int originColor = paint.getColor();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ResourceUtils.getColor(R.color.highlight_left_label));
        c.drawText(label, left, baseline, paint);
        // value
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(value.second);
        c.drawText(value.first, left + width, baseline, paint);
        // rollback
        paint.setColor(originColor);
        paint.setTextAlign(originAlign);
        return baseline + gap;
    }

    @Override
    public void drawValues(Canvas c, XLabels xLabels) {
        // Second pass, for the axis labels. Pixel positions are recomputed here, so the off-screen
        // stepping and y clamping from drawHighlights do not apply; drawXLabel clamps horizontally
        // on its own.
        float padding = chart.getInfoPadding();
        if (chart.hasHighlight()) {
            float[] pts = new float[2];
            float[] vPts = new float[2];
            Rect bounds = new Rect();
            Highlight[] highlights = chart.getIndicesToHighlight();
            float offsetBottom = chart.getOffsetBottom();
            float offsetRight = chart.getOffsetRight();
            float offsetTop = chart.getOffsetTop();
            Paint paint = chart.getHighlightPaint();
            Paint textPaint = chart.getHighlightLabelPaint();
            Paint labelPaint = chart.getHighlightBgPaint();
            int mode = chart.getDrawMode();
            // offsetBottom is passed as contentBottom and the highlight label paint as paint,
            // though the x label is drawn with the chart's x label paint.
            drawHighlightLabels(c, xLabels, padding, pts, vPts, bounds, highlights, offsetBottom, textPaint, labelPaint);
        }
    }

    protected void drawHighlightLabels(Canvas c, XLabels xLabels, float padding, float[] pts, float[] vPts, Rect bounds, Highlight[] highlights, float contentBottom, Paint paint, Paint labelPaint) {
        for (Highlight h : highlights) {
            DataSet set = chart.getDataSet();
            int xIndex = h.getXIndex(); // get the x-position
            // Entries come from the data set by x index, not from chart.getEntry as in
            // drawHighlights; a missing entry skips the highlight.
            Entry e = set.getEntryByXIndex(xIndex);
            if (e == null) continue;
            pts[0] = xIndex;
            pts[1] = e.getVal();
            vPts[0] = xIndex;
            vPts[1] = h.getVal();
            if (xLabels.isCenterLabelsEnabled()) {
                pts[0] += 0.5f;
                vPts[0] += 0.5f;
            }
            chart.transformPointArray(pts);
            chart.transformPointArray(vPts);
            Rect contentRect = chart.getContentRect();
            // The same bounds Rect serves both labels; each label measures its own text into it
            // first.
            drawXLabel(c, xLabels, padding, pts, bounds, contentBottom, chart.getXLabelPaint(), labelPaint, xIndex, contentRect);
            drawYLabel(c, padding, pts, vPts, bounds, labelPaint, h, e, xIndex);
        }
    }

    protected void drawYLabel(Canvas c, float padding, float[] pts, float[] vPts, Rect bounds, Paint labelPaint, Highlight h, Entry e, int xIndex) {
        if (chart.isYLabelVisible() && drawHighlightYLabelEnabled) {// draw value label
            float val, y;
            // Touch mode labels the touched value at its y; otherwise the label shows the entry
            // value at its y.
            if (highlightTouchOrCurrentY) {
                val = h.getVal();
                y = vPts[1];
            } else {
                val = e.getVal();
                y = pts[1];
            }

            // Values outside the current y range get no label.
            if (val >= chart.getYChartMin() && val <= chart.getYChartMax()) {
                String valuText = chart.formatValue(val);
                Paint paint = chart.getYLabelPaint();
                paint.getTextBounds(valuText, 0, valuText.length(), bounds);
                float right = chart.getYLabelXPos();
                float left = right - bounds.width();
                // Vertically centers the box on y, with the baseline at top - bounds.top.
                float top = y - bounds.height() / 2;
                float wOffset = bounds.right + left - bounds.left + padding;
                // With the y axis on the left, the box shifts one text width right of its default
                // spot while the text stays anchored at the y label x position.
                if (chart.isYAxisLeft()) {
                    wOffset += bounds.width();
                    left += bounds.width();
                }
                RectF bgRect = new RectF(left - padding, top - padding, wOffset, top + bounds.height() + padding);
                c.drawRect(bgRect, labelPaint);
                int bgColor = paint.getColor();
                // The chart's y label paint takes the mark label color only for this draw, and its
                // color is restored afterwards.
                paint.setColor(ResourceUtils.getColor(R.color.highlight_mark_label));
                c.drawText(valuText, right, top - bounds.top, paint);
                paint.setColor(bgColor);
            }
        }
    }

    protected void drawXLabel(Canvas c, XLabels xLabels, float padding, float[] pts, Rect bounds, float contentBottom, Paint paint, Paint labelPaint, int xIndex, Rect contentRect) {
        if (chart.isDrawXLabels() && drawHighlightXLabelEnabled) {// draw date label
            Paint.Align originAlign = paint.getTextAlign();
            String date = chart.getXValue(xIndex);
            paint.getTextBounds(date, 0, date.length(), bounds);
            // Keep the label's center at least half its width inside the content rect: width 80,
            // right edge 1000 and center 980 give 960.
            if (pts[0] + bounds.width() / 2f > contentRect.right) {
                pts[0] = contentRect.right - bounds.width() / 2;
            }
            if (pts[0] - bounds.width() / 2f < contentRect.left) {
                pts[0] = contentRect.left + bounds.width() / 2;
            }
            float left = pts[0] - bounds.width() / 2f;
            // The label sits below the plot at height - contentBottom plus the x label height,
            // with padding around the text in the background box.
            float top = chart.getHeight() - contentBottom + xLabels.height;
            RectF bgRect = new RectF(left - padding, top - padding, bounds.right + left - bounds.left + padding, top - bounds.top + bounds.bottom + padding);
            c.drawRect(bgRect, labelPaint);
            paint.setTextAlign(Paint.Align.LEFT);
            int color = paint.getColor();
            paint.setColor(ResourceUtils.getColor(R.color.highlight_mark_label));
            c.drawText(date, left - bounds.left, top - bounds.top, paint);
            paint.setColor(color);
            paint.setTextAlign(originAlign);
        }
    }

    /**
     * What the highlight renderers read from the chart beyond DataProvider: geometry, paints,
     * formatting, the rows for the info box and the optional listener.
     */
    public interface HighlightRendererListener extends DataProvider {
        Pair<Integer, Integer> getIndexBoundary();

        float calcYLabelWidth(String label);

        float getYLabelXPos();

        Paint getBorderPaint();

        DataSet getDataSet();

        /**
         * Rows for the info box keyed by label in display order; each value pairs the text (first)
         * with its color int (second).
         */
        LinkedHashMap<String, Pair<String, Integer>> getHighlightEntries(int index);

        float getInfoPadding();

        Paint getHighlightLabelPaint();

        Paint getHighlightBgPaint();

        float getLineSeparatorHeight();

        /**
         * Draw mode 3 suppresses the point circle and, with a left y axis, moves the info box down
         * one row.
         */
        int getDrawMode();

        int getBottom();

        int getLabelTextSizePortrait();

        String formatValue(float value);

        boolean isYLabelVisible();

        HighlightListener getShowHighlightListener();

        boolean isYAxisLeft();

        boolean isDrawXLabels();

        Paint getVolumeHighlightBgPaint();

        YLabels getYLabels();
    }

    /**
     * What the stock charts offer their highlight renderers beyond the listener.
     */
    public interface StockHighlightProvider extends HighlightRendererListener {
        boolean isLandscape();

        boolean isYLabelsDrawn();
    }
}
