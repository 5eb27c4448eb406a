/*
 * Extends the stock highlight renderer for candlestick charts. After the base class draws the
 * crosshair, it picks a bar index: the highlighted one, or a fallback near the right end of the
 * visible range. For non-trend periods it formats each enabled indicator series at that index into
 * strings and hands them back through onMAIndexChanged. It also overrides the horizontal line and
 * the axis labels so that, outside touch-Y mode, they follow the candle's close, and it formats
 * the date label by chart period in the contract's time zone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.data.Entry;
import com.github.mikephil.charting.mod.utils.Highlight;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.github.mikephil.charting.mod.utils.YLabels.YLabelPosition;
import com.quaroza.data.data.contract.Contract;

import java.util.List;

public class CandleHighlightRenderer extends StockHighlightRenderer {

    public static final float MARK_PADDING_DP = 3f;
    private static final float MARK_OFFSET_DP = 3f;
    private CandleHighlightProvider chart2;
    private float markOffsetPx;
    private float markPaddingPx;
    /**
     * Indicator provider looked up from the registry by index type; it is refetched only when the
     * selected index type differs from the cached one's.
     */
    private ChartIndexItem cachedRenderer; // 防止反复fetch

    public CandleHighlightRenderer(CandleHighlightProvider chart) {
        super(chart);
        chart2 = chart;
        // Both dp constants are converted to pixels once here with the chart's context, so drawing
        // does not need to convert them.
        markPaddingPx = DimenUtils.dpToPx(chart2.getContext(), MARK_PADDING_DP);
        markOffsetPx = DimenUtils.dpToPx(chart2.getContext(), MARK_OFFSET_DP);
    }

    @Override
    public void drawHighlights(Canvas c, XLabels xLabels) {
        // Runs first, so the crosshair lines, point and info box are drawn before the indicator
        // readout is refreshed.
        super.drawHighlights(c, xLabels);
        int xIndex;
        if (chart2.hasHighlight()) {
            Highlight[] highlights = chart2.getIndicesToHighlight();
            // Only the first highlight selects the readout index; the array is assumed non-empty
            // whenever hasHighlight is true.
            xIndex = highlights[0].getXIndex();
        } else {
            // Without current data there is nothing to read out, so only the base pass has run.
            if (chart2.getDataCurrent() == null) return;
            // without a highlight, fall back to the last visible index
            xIndex = Math.min(chart2.getIndexBoundary().second, chart2.getData().getXLabelCount() - 1 - 6);
        }
        // Indicator readouts are produced only for non-trend periods; trend charts get just the
        // base pass.
        if (chart2.isNonTrendPeriod()) {
            drawCandleInfo(c, xIndex);
        }
    }

    private void drawCandleInfo(Canvas c, int xIndex) {
        IndexType indexType = chart2.getIndexType();
        Rect contentRect = chart2.getContentRect();
        // NONE means no indicator is selected, so no readout is sent, not even an empty one.
        if (indexType == IndexType.NONE) {
            return;
        }
        CandleEntry e = (CandleEntry) chart2.getEntry(xIndex);
        if (e == null) return;
        // With TCTI on, the trade-marker renderer draws its warning label instead and the
        // indicator readout is skipped.
        if (chart2.isTctiEnabled()) {
            chart2.getTCTIRenderer().drawWarningLabel(c, xIndex);
            return;
        }
        if (cachedRenderer == null || cachedRenderer.getIndexType() != indexType) {
            cachedRenderer = ChartProviderRegistry.getInstance().findByType(indexType);
        }
        // Slot j matches series j, so this holds at most nine series. MA series switched off in
        // MaIndexConfig leave null slots rather than shifting later ones down.
        String[] infos = new String[9];
        // Obtained from IndicatorCache over the whole entry list; each series' values array is
        // read at xIndex, so it must cover that bar.
        List<IndicatorValue> entries = IndicatorCache.getInstance().calculate(indexType, chart2.getData().getEntries());
        // A contract offset of -1 switches each value to interest-style text; otherwise numbers
        // are formatted with the contract's price offset.
        boolean amountOnly = chart2.getData().getContract().getOffset() == -1;
        int offset = chart2.getData().getContract().getPriceOffset();
        for (int j = 0; j < entries.size(); j++) {
            if (indexType == IndexType.MA && !MaIndexConfig.isMaEnabled(entries.get(j).getName())) {
                continue;
            }
            float[] values = entries.get(j).getValues();
            float val = values[xIndex];
            // Missing values (NaN) are shown as zero rather than skipped.
            if (Float.isNaN(val)) val = 0;
            infos[j] = entries.get(j).getName() + ":" + (amountOnly ? Contract.getInterestDisplayPriceText(val) : NumberUtils.formatNumber(val, offset, offset, false));
            // Each slot becomes two spaces, a bullet, the series name, a colon and the formatted
            // value; a series named MA5 gives "  •MA5:" followed by its value.
            infos[j] = "  •" + infos[j];
        }

        boolean isMA = indexType == IndexType.MA;
        // The third argument is true only for the MA index; the listener receives the index label
        // and the slots, null gaps included.
        chart2.onMAIndexChanged(indexType.getLabel(), infos, isMA);
    }

    @Override
    protected void drawYHighlightLine(Canvas c, float[] pts, float[] vPts, int xIndex, float offsetRight, Paint paint) {
        // Rewrites the shared pts array to the candle's close at this index, without any half-slot
        // centering the caller applied; the caller's drawHighlightPoint runs next and so places
        // its circle at this point.
        pts[0] = xIndex;
        CandleEntry e = (CandleEntry) chart2.getEntry(xIndex);
        if (e == null) return;
        pts[1] = e.getClose();
        chart2.transformPointArray(pts);
        if (drawHighlightYLabelEnabled) {
            YLabelPosition position = chart2.getYLabels().getPosition();
            float left, right;
            // With labels on the left, the line starts after the close label's width plus twice
            // the label x offset and runs to the right offset. Otherwise it runs from the left
            // offset to just before the right-side y label.
            if (position == YLabelPosition.LEFT || position == YLabelPosition.LEFT_INSIDE) {
                left = chart2.getOffsetLeft() + chart2.calcYLabelWidth(chart2.formatValue(e.getClose()));
                left += (chart2.getYLabelXOffset() * 2);
                right = chart2.getWidth() - offsetRight;
            } else {
                left = chart2.getOffsetLeft();
                right = chart2.getYLabelXPos() - chart2.getYLabelXOffset();
            }

            // In touch mode the line follows the touched value (vPts, already clamped to the
            // content area); otherwise it follows the close.
            if (highlightTouchOrCurrentY) {
                c.drawLine(left, vPts[1], right, vPts[1], paint);
            } else {
                c.drawLine(left, pts[1], right, pts[1], paint);
            }
        }
    }

    @Override
    protected void drawYLabel(Canvas c, float padding, float[] pts, float[] vPts, Rect bounds, Paint labelPaint, Highlight h, Entry e, int xIndex) {
        if (chart2.isYLabelVisible() && drawHighlightYLabelEnabled) {// draw value label
            float val, y;
            if (highlightTouchOrCurrentY) {
                val = h.getVal();
                y = vPts[1];
            } else {
                // Outside touch mode the label shows the close, and its y is recomputed because
                // pts here holds the entry's value, not the close.
                val = ((CandleEntry) e).getClose();
                pts[0] = xIndex;
                pts[1] = val;
                chart2.transformPointArray(pts);
                y = pts[1];
            }

            // A value outside the current y range gets no label at all.
            if (val >= chart2.getYChartMin() && val <= chart2.getYChartMax()) {
                String valuText = chart2.formatValue(val);
                Paint paint = chart2.getYLabelPaint();
                paint.getTextBounds(valuText, 0, valuText.length(), bounds);
                float right = chart2.getYLabelXPos();
                float left = right - bounds.width();
                // Centers the box on y: with bounds top -20 and bottom 4 (height 24) and y 300,
                // top is 288 and the baseline, top - bounds.top, is 308.
                float top = y - bounds.height() / 2;
                float wOffset = bounds.right + left - bounds.left + padding;
                YLabelPosition position = chart2.getYLabels().getPosition();
                // Inside positions move the background box one text width right of its default
                // spot, while the text itself stays drawn at right.
                if (position == YLabelPosition.LEFT_INSIDE || position == YLabelPosition.RIGHT_INSIDE) {
                    wOffset += bounds.width();
                    left += bounds.width();
                }

                RectF bgRect = new RectF(left - padding, top - padding, wOffset, top + bounds.height() + padding);
                c.drawRect(bgRect, labelPaint);
                int bgColor = paint.getColor();
                // The paint's color is swapped for the mark label color and restored after the
                // draw, since the paint belongs to the chart.
                paint.setColor(ResourceUtils.getColor(R.color.highlight_mark_label));
                c.drawText(valuText, right, top - bounds.top, paint);
                paint.setColor(bgColor);
            }
        }
    }

    @Override
    protected void drawXLabel(Canvas c, XLabels xLabels, float padding, float[] pts, Rect bounds, float contentBottom, Paint paint, Paint labelPaint, int xIndex, Rect contentRect) {
        if (chart2.isDrawXLabels() && drawHighlightXLabelEnabled) {// draw date label
            ChartPeriod period = chart2.getData().getPeriod();
            // When the data set holds exactly extra entries after xIndex (40 for trend, 6
            // otherwise), the date comes from the entry's lastTime; a day chart with 106 entries
            // does this at index 99. Any other index uses the chart's stored x value.
            int extra = (period == ChartPeriod.trend) ? 40 : 6;
            String date;
            if (chart2.getDataSet().size() == xIndex + 1 + extra) {
                CandleEntry e = (CandleEntry) chart2.getEntry(xIndex);
                if (e == null) return;
                long time = e.lastTime;
                // A lastTime of Long.MAX_VALUE yields an empty label, though the background box is
                // still drawn.
                if (time == Long.MAX_VALUE) {
                    date = "";
                } else {
                    String tz = chart2.getData().getContract().getTimeZone();
                    // Day and year give a full date, week and month give year and month, intraday
                    // periods and trend give hours and minutes, and any other period gives month,
                    // day and time.
                    switch (period) {
                        case dayK:
                        case yearK:
                            date = DateUtils.formatInZone(time, "yyyy/MM/dd", tz);
                            break;
                        case weekK:
                            date = DateUtils.formatInZone(time, "yyyy/MM", tz);
                            break;
                        case monthK:
                            date = DateUtils.formatInZone(time, "yyyy/MM", tz);
                            break;
                        case sixHour:
                        case fourHour:
                        case threeHour:
                        case twoHour:
                        case sixtyMinutes:
                        case thirtyMinutes:
                        case fifteenMinutes:
                        case tenMinutes:
                        case fiveMinutes:
                        case threeMinutes:
                        case oneMinute:
                        case fortyFiveMinutes:
                        case trend:
                            date = DateUtils.formatInZone(time, "HH:mm", tz);
                            break;
                        default:
                            date = DateUtils.formatInZone(time, "MM/dd HH:mm", tz);
                    }
                }
            } else {
                date = chart2.getXValue(xIndex);
            }
            paint.getTextBounds(date, 0, date.length(), bounds);
            // Clamp the label center so the text stays inside the content rect: width 80, right
            // edge 1000 and center 980 give 960.
            if (pts[0] + bounds.width() / 2f > contentRect.right) {
                pts[0] = contentRect.right - bounds.width() / 2;
            }
            if (pts[0] - bounds.width() / 2f < contentRect.left) {
                pts[0] = contentRect.left + bounds.width() / 2;
            }
            // Unlike the base class, the box is moved down by 2.5 dp and up by the padding.
            int MARK_OFFSET = DimenUtils.dpToPx(2.5f);
            float left = pts[0] - bounds.width() / 2f;
            float top = chart2.getHeight() - contentBottom + xLabels.height - padding + MARK_OFFSET;
            RectF bgRect = new RectF(left - padding, top - padding, bounds.right + left - bounds.left + padding, top - bounds.top + bounds.bottom + padding);
            c.drawRect(bgRect, labelPaint);
            // Text is drawn left-aligned from the box's left edge; the paint's alignment and color
            // are restored afterwards.
            Paint.Align originAlign = paint.getTextAlign();
            paint.setTextAlign(Paint.Align.LEFT);
            int color = paint.getColor();
            paint.setColor(ResourceUtils.getColor(R.color.highlight_mark_label));
            c.drawText(date, left - bounds.left, top - bounds.top, paint);
            paint.setColor(color);
            paint.setTextAlign(originAlign);
        }
    }

    /**
     * Chart-side callbacks the candle renderer needs beyond the base listener: the readout sink,
     * the selected index type, period and TCTI checks, and the marker renderer.
     */
    public interface CandleHighlightProvider extends HighlightRendererListener {
        void onMAIndexChanged(String title, String values[], boolean priceVisible);

        @Override
        Pair<Integer, Integer> getIndexBoundary();

        Paint getLabelPaint();

        boolean isNonTrendPeriod();

        boolean isTctiEnabled();

        @Override
        boolean isYAxisLeft();

        TradeMarkerRenderer getTCTIRenderer();

        IndexType getIndexType();

        BaseChartData getData();
    }
}
