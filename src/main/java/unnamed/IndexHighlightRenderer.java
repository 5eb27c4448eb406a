/*
 * Draws the header strip at the top of an indicator sub-chart: the indicator name, its parameters
 * and its values at the highlighted bar, or at a default bar when nothing is highlighted.
 * drawHighlights picks the bar index, sends volume without a highlight to drawVolumeHighlight, and
 * sends every other case to drawIndexHighlight. Both draw the name the same way: a rounded dark
 * tag with an upward triangle when index switching is allowed for the period, otherwise plain
 * text. Value text comes from the entry, the indicator cache or a not-supported message, depending
 * on index type, contract, symbol and period.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.IndexEntry;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.utils.XLabels;

import java.util.List;

public class IndexHighlightRenderer extends StockHighlightRenderer {

    /**
     * Sizes in dp, converted to pixels once in the constructor; cornerRadiusX and cornerRadiusY
     * are also passed unconverted as corner radii to drawRoundRect.
     */
    private final static float iconGap = 5;
    private final static float labelOffset = 6;
    private final static float cornerRadiusX = 3;
    private final static float cornerRadiusY = 3;

    private float labelGap;
    private float arrowSize;
    private float paddingTop;
    private float paddingLeft;
    /**
     * Provider item for the index type last drawn, looked up lazily and replaced only when the
     * type changes, so its parameter string matches the drawn name.
     */
    private ChartIndexItem indexParams;
    /**
     * Fill for the rounded name tag in arrow mode; the value area behind it uses the view's volume
     * highlight paint instead.
     */
    private Paint backgroundPaint;
    private IndexChartView chart3;

    public IndexHighlightRenderer(IndexChartView chart) {
        super(chart);
        this.chart3 = chart;
        // Both paddings come to 3dp in pixels; their sum is the inset of the header text from the
        // content rect's top-left corner, and paddingLeft alone pads each box around its text.
        this.paddingTop = DimenUtils.dpToPx(chart.getContext(), cornerRadiusY);
        this.paddingLeft = DimenUtils.dpToPx(chart.getContext(), cornerRadiusX);
        // labelGap (5dp) separates the name tag from the values; arrowSize (6dp) is the side of
        // the triangle drawn inside the tag.
        this.labelGap = DimenUtils.dpToPx(chart.getContext(), iconGap);
        this.arrowSize = DimenUtils.dpToPx(chart.getContext(), labelOffset);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xff383a48);
    }

    @Override
    public void drawHighlights(Canvas canvas, XLabels xLabels) {
        // The base renderer draws first, so the header text lands on top of its highlight.
        super.drawHighlights(canvas, xLabels);
        int xIndex;
        if (chart3.hasHighlight()) {
            // Only the first highlight counts.
            xIndex = chart3.getIndicesToHighlight()[0].getXIndex();
        } else {
            if (chart3.getDataCurrent() == null) {
                return;
            }
            // Volume with no highlight gets a summary from getMaxVolumeString instead of a per-bar
            // value.
            if (chart3.getIndexType() == IndexType.VOLUME) {
                drawVolumeHighlight(canvas);
                return;
            }
            // Default bar when nothing is highlighted: with 100 x labels and a boundary end of 120
            // this gives min(120, 93) = 93; with a boundary end of 40 it gives 40.
            xIndex = Math.min(chart3.getIndexBoundary().second, chart3.getData().getXLabelCount() - 1 - 6);
        }
        drawIndexHighlight(canvas, xIndex, chart3.getIndexType());
    }

    /**
     * Draws the volume header with no highlight; spot contracts get the not-supported message in
     * place of the volume text.
     */
    private void drawVolumeHighlight(Canvas canvas) {
        String label = IndexType.VOLUME.getLabel();
        String volume;
        if (chart3.getData().getContract().isSpot()) {
            volume = ResourceUtils.getString(R.string.index_not_support_this_contract);
        } else {
            volume = chart3.getMaxVolumeString();
        }

        // The label paint belongs to the view; its color is set here on every call and is not
        // restored.
        Paint labelPaint = chart3.getLabelPaint();
        labelPaint.setColor(ResourceUtils.getColor(R.color.highlight_label));

        Paint bgPaint = chart3.getVolumeHighlightBgPaint();

        Rect bound;
        Rect boundArea = chart3.getContentRect();

        float xStart, yStart, xEnd, yEnd = 0;

        // Arrow mode needs index switching enabled on the view and allowed for the data's period.
        boolean isArrow = !chart3.isIndexSwitchDisabled() && ChartPeriod.canSwitchIndex(chart3.getData().getPeriod());

        if (isArrow) {
            bound = new Rect();
            Path path = new Path();
            labelPaint.getTextBounds(label, 0, label.length(), bound);
            // getTextBounds measures from the baseline, so bound.top is negative; subtracting it
            // puts the glyph tops paddingTop + paddingLeft below the content top. E.g. content top
            // 0, bound.top -20, both paddings 6px gives baseline yStart = 0 + 20 + 12 = 32.
            xStart = boundArea.left + paddingTop + paddingLeft;
            yStart = boundArea.top - bound.top + paddingTop + paddingLeft;

            // Moves the text bounds into canvas coordinates around the baseline and grows them by
            // paddingLeft; the right side gets an extra paddingLeft + arrowSize so the triangle
            // fits inside the tag.
            bound.top += yStart - paddingLeft;
            bound.bottom += yStart + paddingLeft;
            bound.left += xStart - paddingLeft;
            bound.right += xStart + paddingLeft * 2 + arrowSize;

            // xEnd is the tag's right edge less padding and yEnd its vertical middle; the triangle
            // is anchored to these.
            xEnd = bound.right - paddingLeft;
            yEnd = bound.top + bound.height() / 2;
            // Base of width arrowSize at yEnd + 0.433·a and apex at yEnd − 0.433·a give an upward
            // equilateral triangle (height a·√3/2) centered on the tag's middle; with a = 12 the
            // base sits 5.2px below the middle and the apex 5.2px above.
            path.moveTo(xEnd, yEnd + arrowSize * 0.433f);
            path.lineTo(xEnd - arrowSize, yEnd + arrowSize * 0.433f);
            path.lineTo(xEnd - arrowSize / 2, yEnd - arrowSize * 0.433f);
            path.close();

            RectF rect = new RectF(bound);
            canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backgroundPaint);
            canvas.drawText(label, xStart, yStart, labelPaint);
            canvas.drawPath(path, labelPaint);

            // The volume text starts labelGap to the right of the tag.
            xStart = bound.right + labelGap;
        } else {
            // Without the arrow, name and volume are joined with two spaces and drawn as one text
            // over a single bgPaint box.
            label += "  ";
            label += volume;
            bound = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), bound);
            xStart = boundArea.left + paddingTop + paddingLeft;
            yStart = boundArea.top - bound.top + paddingTop + paddingLeft;
            bound.top += yStart - paddingLeft;
            bound.bottom += yStart + paddingLeft;
            bound.left += xStart - paddingLeft;
            bound.right += xStart + paddingLeft;
            canvas.drawRect(bound, bgPaint);
            canvas.drawText(label, xStart, yStart, labelPaint);
        }

        if (isArrow) {
            // getTextBounds overwrites bound, so the same offsets are applied again around the
            // shared baseline yStart.
            labelPaint.getTextBounds(volume, 0, volume.length(), bound);
            bound.top += yStart - paddingLeft;
            bound.bottom += yStart + paddingLeft;
            bound.left += xStart - paddingLeft;
            bound.right += xStart + paddingLeft;
            canvas.drawRect(bound, bgPaint);
            canvas.drawText(volume, xStart, yStart, labelPaint);
        }
    }

    /**
     * Builds the value text for one bar and draws it after the name. The text is the parameter
     * suffix plus either the labels slots or a single valueLabel message. Drawing follows the same
     * arrow or plain layout as the volume header.
     */
    private void drawIndexHighlight(Canvas canvas, int index, IndexType indexType) {
        IndexEntry entry = (IndexEntry) chart3.getEntry(index);
        // Nothing is drawn when the view has no entry at this index.
        if (entry == null) return;
        float[] pts = new float[2];
        pts[0] = index + .5f;
        chart3.transformPointArray(pts);

        float xStart, yStart, xEnd, yEnd;

        // Up to ten value parts, drawn left to right in slot order, with empty slots skipped; a
        // non-null valueLabel replaces all of them.
        String[] labels = new String[10];
        String valueLabel = null;
        if (indexParams == null || indexParams.getIndexType() != indexType) {
            indexParams = ChartProviderRegistry.getInstance().findByType(indexType);
        }
        String label = indexType.getLabel();
        String valueLabel0;
        // The parameter string is shown in parentheses, e.g. "20" becomes "(20)", and is omitted
        // when empty.
        valueLabel0 = TextUtils.isEmpty(indexParams.getParam()) ? "" : ("(" + indexParams.getParam() + ")");

        // On spot contracts only non-volume indexes show values; every other index shows the
        // not-supported message and drops the parameter suffix.
        if (chart3.getData().getContract().isSpot() && !IndexType.isNonVolumeIndex(indexType)) {
            valueLabel0 = "";
            valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);

        } else if (indexType == IndexType.VOLUME) {
            valueLabel = "  " + chart3.formatVolume(entry.getVolume());
        } else if (indexType == IndexType.OIV) {
            // OIV is shown only on the day period: open interest, then its change from the
            // previous bar (e.g. 1500 after 1200 gives 300); at index 0 or without a previous
            // entry only the first part appears.
            if (chart3.getData().getPeriod() != ChartPeriod.dayK) {
                valueLabel = ResourceUtils.getString(R.string.index_not_support);
            } else {
                labels[0] = " •OIV:" + chart3.formatVolume(entry.getPosition());
                if (index != 0) {
                    IndexEntry previousEntry = (IndexEntry) chart3.getEntry(index - 1);
                    if (previousEntry != null) {
                        labels[1] = " •OIC:" + chart3.formatVolume(entry.getPosition() - previousEntry.getPosition());
                    }
                }
            }

        } else if (IndexType.isOpenInterestIndex(indexType)) {
            // Open-interest indexes are limited by contract symbol and period: COT needs the week
            // period, the others the day period; a bar lacking its value shows the placeholder
            // string.
            String marketCode = chart3.getData().getContract().getSymbol();
            switch (indexType) {
                case COT:
                    if (MaIndexConfig.isFuturesSymbol(marketCode) || chart3.getData().getContract().isSpot()) {
                        if (chart3.getData().getPeriod() != ChartPeriod.weekK) {
                            valueLabel = ResourceUtils.getString(R.string.index_not_support);
                        } else {
                            labels[0] = " •COT:" + (entry.isHasCotIndex() ? chart3.formatVolume(entry.getCotIndex()) : ResourceUtils.getString(R.string.placeholder_two));
                        }
                    } else {
                        valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);
                    }
                    break;
                case SPDR:
                    if (marketCode.equals("GC") || marketCode.equals("MGC") ||marketCode.equals("GOLD")) {
                        if (chart3.getData().getPeriod() != ChartPeriod.dayK) {
                            valueLabel = ResourceUtils.getString(R.string.index_not_support);
                        } else {
                            labels[0] = " •SPDR-OI:" + (entry.isHasGoldValue() ? entry.getGoldValue() : ResourceUtils.getString(R.string.placeholder_two));
                        }
                    } else {
                        valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);
                    }
                    break;
                case ISHARE:
                    if (marketCode.equals("SI") || marketCode.equals("SILVER")) {
                        if (chart3.getData().getPeriod() != ChartPeriod.dayK) {
                            valueLabel = ResourceUtils.getString(R.string.index_not_support);
                        } else {
                            labels[0] = " •ishare-OI:" + (entry.isHasSilverValue() ? entry.getSilverValue() : ResourceUtils.getString(R.string.placeholder_two));
                        }
                    } else {
                        valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);
                    }
                    break;
                case CBOE:
                    if (marketCode.equals("YM") || marketCode.equals("ES") || marketCode.equals("NQ")) {
                        if (chart3.getData().getPeriod() != ChartPeriod.dayK) {
                            valueLabel = ResourceUtils.getString(R.string.index_not_support);
                        } else {
                            labels[0] = " •P/C:" + (entry.isHasCboeValue() ? entry.getCboeValue() : ResourceUtils.getString(R.string.placeholder_two));
                        }
                    } else {
                        valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);
                    }
                    break;
                case SKEW:
                    if (marketCode.equals("YM") || marketCode.equals("ES") || marketCode.equals("NQ")) {
                        if (chart3.getData().getPeriod() != ChartPeriod.dayK) {
                            valueLabel = ResourceUtils.getString(R.string.index_not_support);
                        } else {
                            labels[0] = " •Skew:" + (entry.isHasSkewValue() ? entry.getSkewValue() : ResourceUtils.getString(R.string.placeholder_two));
                        }
                    } else {
                        valueLabel = ResourceUtils.getString(R.string.index_not_support_this_contract);
                    }
                    break;
            }

        } else {
            // Any other index is computed from all entries through the cache; each returned series
            // gives one slot, e.g. name MA5 and value 12.3456 at this index become "  •MA5:12.35"
            // with precision 2.
            List<IndicatorValue> indicatorTemps = IndicatorCache.getInstance().calculate(indexType, chart3.getData().getEntries());
            int precision;
            // For ATR, decimals follow the contract's price offset so values read like prices;
            // other indexes use 2 decimals.
            if (IndexType.ATR.getLabel().equals(chart3.getIndexType().getLabel())) {
                precision = chart3.getData().getContract().getPriceOffset();
            } else {
                precision = 2;
            }
            for (int i = 0; i < indicatorTemps.size(); i++) {
                labels[i] = indicatorTemps.get(i).getName() + ":" + NumberUtils.formatNumber(indicatorTemps.get(i).getValues()[index], precision, precision, false);
                labels[i] = "  •" + labels[i];
            }
        }

        Paint labelPaint = chart3.getLabelPaint();
        labelPaint.setColor(ResourceUtils.getColor(R.color.highlight_label));
        Paint bgPaint = chart3.getVolumeHighlightBgPaint();

        Rect bound;
        Rect boundArea = chart3.getContentRect();
        float xText;
        boolean isArrow = !chart3.isIndexSwitchDisabled() && ChartPeriod.canSwitchIndex(chart3.getData().getPeriod());

        // Value slot colors by position: 0 up, 1 mid, 2 low, 3 DMI, then 4 and 5 repeat up and
        // mid.
        Paint[] paints = new Paint[]{
                chart3.getUpLinePaint(), chart3.getMidLinePaint(), chart3.getLowLinePaint(),
                chart3.getDMILinePaint(), chart3.getUpLinePaint(), chart3.getMidLinePaint()
        };

        if (isArrow) {
            bound = new Rect();
            Path path = new Path();
            labelPaint.getTextBounds(label, 0, label.length(), bound);
            xStart = boundArea.left + paddingTop + paddingLeft;
            yStart = boundArea.top - bound.top + paddingTop + paddingLeft;

            bound.top += yStart - paddingLeft;
            bound.bottom += yStart + paddingLeft;
            bound.left += xStart - paddingLeft;
            bound.right += xStart + paddingLeft * 2 + arrowSize;

            xEnd = bound.right - paddingLeft;
            yEnd = bound.top + bound.height() / 2;
            path.moveTo(xEnd, yEnd + arrowSize * 0.433f);
            path.lineTo(xEnd - arrowSize, yEnd + arrowSize * 0.433f);
            path.lineTo(xEnd - arrowSize / 2, yEnd - arrowSize * 0.433f);
            path.close();

            RectF rect = new RectF(bound);
            canvas.drawRoundRect(rect, cornerRadiusX, cornerRadiusY, backgroundPaint);
            canvas.drawText(label, xStart, yStart, labelPaint);
            canvas.drawPath(path, labelPaint);

            // The value area starts labelGap right of the tag; xEnd adds the widths of the
            // parameter text and of either the labels or the message, to size the background box.
            xText = xEnd = bound.right + labelGap;
            xEnd += labelPaint.measureText(valueLabel0);
            if (valueLabel == null) {
                for (int i = 0; i < labels.length; i++) {
                    if (!TextUtils.isEmpty(labels[i])) {
                        xEnd += labelPaint.measureText(labels[i]);
                    }
                }
            } else {
                xEnd += labelPaint.measureText(valueLabel);
            }
            // The background keeps the tag's vertical extent but spans only the value area.
            bound.left = (int) xText;
            bound.right = (int) xEnd;
            canvas.drawRect(bound, bgPaint);
            canvas.drawText(valueLabel0, xText, yStart, labelPaint);

            // Each part's advance is measured with the label paint, even where the part is drawn
            // with a slot color paint.
            xText = xText + labelPaint.measureText(valueLabel0);
            if (valueLabel == null) {
                for (int i = 0; i < labels.length; i++) {
                    if (!TextUtils.isEmpty(labels[i])) {
                        canvas.drawText(labels[i], xText, yStart, paints[i]);
                        xText = xText + labelPaint.measureText(labels[i]);
                    }
                }
            } else {
                canvas.drawText(valueLabel, xText, yStart, labelPaint);
            }

        } else {
            // Plain mode joins the name and parameter into one text and draws no background.
            xStart = boundArea.left + paddingTop + paddingLeft;
            label += " " + valueLabel0;
            bound = new Rect();
            labelPaint.getTextBounds(label, 0, label.length(), bound);
            yStart = boundArea.top - bound.top + paddingTop + paddingLeft;
            bound.top += yStart - paddingLeft;
            bound.bottom += yStart + paddingLeft;
            bound.left += xStart - paddingLeft;
            bound.right += xStart + paddingLeft;
            canvas.drawText(label, xStart, yStart, labelPaint);

            // Values start at bound.right, which already includes paddingLeft after the name text.
            xText = bound.right;
            if (valueLabel == null) {
                for (int i = 0; i < labels.length; i++) {
                    if (!TextUtils.isEmpty(labels[i])) {
                        canvas.drawText(labels[i], xText, yStart, paints[i]);
                        xText = xText + labelPaint.measureText(labels[i]);
                    }
                }
            } else {
                canvas.drawText(valueLabel, xText, yStart, labelPaint);
            }
        }


    }

    /**
     * What the renderer needs from its view on top of StockHighlightProvider: data, current index
     * type, paints, volume formatting, bitmap caching control and whether index switching is off.
     */
    public interface IndexChartView extends StockHighlightProvider {

        BaseChartData getData();

        IndexType getIndexType();

        Paint getLabelPaint();

        Paint getUpLinePaint();

        Paint getMidLinePaint();

        Paint getLowLinePaint();

        Paint getDMILinePaint();

        String getMaxVolumeString();

        String formatVolume(long value);

        void startCacheBitmap(Class<?> clazz);

        void stopCacheBitmap(Class<?> clazz);

        boolean isIndexSwitchDisabled();
    }
}
