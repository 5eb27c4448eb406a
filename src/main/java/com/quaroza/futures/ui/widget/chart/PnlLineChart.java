/*
 * Draws a profit-and-loss line chart on top of the charting library's LineChart, with date labels
 * along the bottom, labels on the highest and lowest points, and two tooltip boxes for a selected
 * point. Either setPnlData or setPnlRateData rebuilds the shared entry list, the max/min entries
 * and the three date labels, and then refreshChart pushes the entries into the chart and converts
 * the max/min entries to pixel positions. onDraw paints every label and box from that cached
 * state. Touch handling is routed through the gesture callbacks: a long press starts drag
 * scrubbing and a single tap toggles the highlight. Each selection lays out the tooltip boxes and
 * is then forwarded to an optional outer listener.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.quaroza.data.network.rest.response.trade.PnlDot;
import com.quaroza.data.network.rest.response.trade.PnlRateDot;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;

import unnamed.NumberUtils;
import unnamed.DateUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import unnamed.Logger;

/**
 * The chart registers itself as both its gesture listener and its value-selected listener in init,
 * so outer code must use setPnlLineChartValueSelectedListener; calling
 * setOnChartValueSelectedListener would replace this class's own handling.
 */
public class PnlLineChart extends LineChart implements OnChartGestureListener, OnChartValueSelectedListener{
    /**
     * chartType selects which point type the entries carry, and it must match the setter that
     * supplied the data: refreshChart and onValueSelected cast entry data to PnlDot for TYPE_PNL
     * and to PnlRateDot otherwise.
     */
    public static final int TYPE_PNL = 0;
    public static final int TYPE_PNL_RATE = 1;

    private Paint axisLabelPaint;
    private Paint highlightLabelPaint;
    /**
     * Scratch bounds shared by the label measurements in onDraw; each getTextBounds call
     * overwrites it.
     */
    private Rect textBounds = new Rect();
    /**
     * Pixel inset of the bottom date labels from the bottom, left and right edges.
     */
    private int labelMargin = 15;

    private Paint highlightBoxPaint;
    /**
     * Passed to setPnlChart in init, and also used by layoutHighlightBoxes as the distance from
     * the bottom edge to the top of the date box.
     */
    private int boxOffset = 60;
    private int boxPaddingVertical = 5;
    private int boxPaddingHorizontal = 20;
    private int valueBoxPadding= 9;
    private String leftDateLabel = "- -";
    private String middleDateLabel = "- -";
    private String rightDateLabel = "- -";
    /**
     * Screen positions of the max/min entries, computed in refreshChart; null means the matching
     * label is not drawn.
     */
    private MPPointD maxPoint;
    private MPPointD minPoint;
    private Entry maxEntry;
    private Entry minEntry;
    private String maxLabel;
    private String minLabel;
    private int chartType;
    private OnChartValueSelectedListener valueSelectedListener;
    /**
     * One list instance is reused by both data setters, which clear and refill it, so a reference
     * from getValues sees later data.
     */
    private ArrayList<Entry> values;
    private String highlightDateText = "- -";
    private String highlightValueText = "- -";
    /**
     * Set together by layoutHighlightBoxes and cleared together by onNothingSelected; onDraw
     * paints the boxes only while both are non-null.
     */
    private Rect dateBoxRect;
    private Rect valueBoxRect;
    private float dateBoxX;
    private float dateBoxY;
    private float valueBoxX;
    private float valueBoxY;

    public PnlLineChart(Context context) {
        super(context);
        init();
    }

    public PnlLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PnlLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public int getChartType() {
        return chartType;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setPnlLineChartValueSelectedListener(OnChartValueSelectedListener valueSelectedListener) {
        this.valueSelectedListener = valueSelectedListener;
    }

    /**
     * Returns the live list, not a copy, and it is null until the first data setter has run.
     */
    public ArrayList<Entry> getValues() {
        return values;
    }

    /**
     * Paints are created first so that onDraw never sees them null. Then zoom, pinch, double-tap,
     * and the library's own per-tap and per-drag highlighting are all switched off, so
     * highlighting happens only through the gesture callbacks below.
     */
    private void init() {
        axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisLabelPaint.setColor(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_9));
        axisLabelPaint.setTextAlign(Paint.Align.CENTER);
        axisLabelPaint.setTextSize(ResourceUtils.getDimension(R.dimen.text_size_tiny));

        highlightLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLabelPaint.setColor(ResourceUtils.getColor(R.color.main_background_color));
        highlightLabelPaint.setTextAlign(Paint.Align.CENTER);
        highlightLabelPaint.setTextSize(ResourceUtils.getDimension(R.dimen.text_size_tiny));

        highlightBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightBoxPaint.setStyle(Paint.Style.FILL);
        highlightBoxPaint.setColor(0xFF1A1B23);

        setPnlChart(true, boxOffset);
        setOnChartGestureListener(this);
        setOnChartValueSelectedListener(this);
        getDescription().setEnabled(false);
        setNoDataText("");
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // The library's axis labels are hidden because onDraw paints its own three date labels
        // instead.
        xAxis.setDrawLabels(false);

        YAxis yAxis = getAxisLeft();
        yAxis.setGridColor(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.dialog_text_primary));
        yAxis.setGridLineWidth(0.6f);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);

        YAxis yAxisRight = getAxisRight();
        yAxisRight.setEnabled(false);

        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);
    }

    /**
     * The work is queued through RxJava onto the main thread rather than run inside this call, so
     * the values and labels change only after this method returns. Any exception is logged, and
     * the chart keeps its previous state.
     */
    public void setPnlData(final TradePnlResponse data) {
        Observable.just(data)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(@NonNull Object o) throws Exception {
                        TradePnlResponse response = (TradePnlResponse) o;
                        List<PnlDot> pnlDots = response.getPnlDots();
                        // The list is cleared in place rather than replaced, so references taken
                        // through getValues stay attached to this chart.
                        if (values == null) {
                            values = new ArrayList<>();
                        } else {
                            values.clear();
                        }
                        // -1 marks "no value seen yet", so the first entry becomes both max and
                        // min. A later entry replaces one of them only on a strict greater or
                        // smaller value, so on ties the earliest entry is kept.
                        double max = -1;
                        double min = -1;
                        maxEntry = null;
                        minEntry = null;
                        for (int i = 0; i < pnlDots.size(); i++) {
                            double y = pnlDots.get(i).getNetLiquidation();
                            // The x value is the list index (0, 1, 2, ...), which
                            // onChartLongPressed depends on when it maps a rounded x straight to
                            // an entry index.
                            Entry entry = new Entry(i, (float) y);
                            entry.setData(pnlDots.get(i));
                            values.add(entry);
                            if (max == -1) {
                                max = y;
                                maxEntry = entry;
                            } else if (y > max) {
                                max = y;
                                maxEntry = entry;
                            }
                            if (min == -1) {
                                min = y;
                                minEntry = entry;
                            } else if (y < min) {
                                min = y;
                                minEntry = entry;
                            }
                        }
                        // If the max and the min are the same entry, only the max label is kept,
                        // so one label is not drawn twice. For example, with one dot, or with dots
                        // [3, 3, 3], both searches stop on entry 0 and minEntry becomes null.
                        if (maxEntry != null && minEntry != null) {
                            if (maxEntry.getX() == minEntry.getX() && maxEntry.getY() == minEntry.getY()) {
                                minEntry = null;
                            }
                        }

                        // The label count follows the dot count: none for 0, left only for 1, left
                        // and right for 2, and all three for 3 or more. The middle label takes
                        // index size/2, so 7 dots give index 3 and 4 dots give index 2.
                        if (pnlDots.size() == 0) {
                            leftDateLabel = "";
                            middleDateLabel = "";
                            rightDateLabel = "";
                        } else if (pnlDots.size() == 1) {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = "";
                            rightDateLabel = "";
                        } else if (pnlDots.size() == 2) {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            rightDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() - 1).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = "";
                        } else {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() / 2).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            rightDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() - 1).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                        }

                        return "next";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(@NonNull Object o) throws Exception {
                        // refreshChart runs after the labels and extremes are rebuilt, because it
                        // reads maxEntry and minEntry to place their labels.
                        refreshChart();
                        return "success";
                    }
                })
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable e) throws Exception {
                        Logger.e(e);
                        return "fail";
                    }
                })
                .subscribe();
    }

    /**
     * Same pipeline as setPnlData, but the y value is the profit rate plus 1.0 instead of the net
     * liquidation.
     */
    public void setPnlRateData(final TradePnlRateResponse data) {
        Observable.just(data)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(@NonNull Object o) throws Exception {
                        TradePnlRateResponse response = (TradePnlRateResponse) o;
                        List<PnlRateDot> pnlDots = response.getPnlRateDots();
                        if (values == null) {
                            values = new ArrayList<>();
                        } else {
                            values.clear();
                        }
                        float max = -1;
                        float min = -1;
                        maxEntry = null;
                        minEntry = null;
                        for (int i = 0; i < pnlDots.size(); i++) {
                            // The rate is shifted by 1.0, so a rate of 0.05 plots as 1.05 and -0.2
                            // plots as 0.8. onValueSelected and the max/min labels show the same
                            // shifted value.
                            float y = (float) (pnlDots.get(i).getProfitRate() + 1.0d);
                            Entry entry = new Entry(i, y);
                            entry.setData(pnlDots.get(i));
                            values.add(entry);
                            if (max == -1) {
                                max = y;
                                maxEntry = entry;
                            } else if (y > max) {
                                max = y;
                                maxEntry = entry;
                            }
                            if (min == -1) {
                                min = y;
                                minEntry = entry;
                            } else if (y < min) {
                                min = y;
                                minEntry = entry;
                            }
                        }

                        if (maxEntry != null && minEntry != null) {
                            if (maxEntry.getX() == minEntry.getX() && maxEntry.getY() == minEntry.getY()) {
                                minEntry = null;
                            }
                        }

                        if (pnlDots.size() == 0) {
                            leftDateLabel = "";
                            middleDateLabel = "";
                            rightDateLabel = "";
                        } else if (pnlDots.size() == 1) {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = "";
                            rightDateLabel = "";
                        } else if (pnlDots.size() == 2) {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            rightDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() - 1).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = "";
                        } else {
                            leftDateLabel = DateUtils.formatInZone(pnlDots.get(0).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            middleDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() / 2).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                            rightDateLabel = DateUtils.formatInZone(pnlDots.get(pnlDots.size() - 1).getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
                        }

                        return "next";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(@NonNull Object o) throws Exception {
                        refreshChart();
                        return "success";
                    }
                })
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable e) throws Exception {
                        Logger.e(e);
                        return "fail";
                    }
                })
                .subscribe();
    }

    /**
     * When a data set already exists, its values are swapped and the chart is told to recompute.
     * Otherwise a styled data set is built once and installed. In both paths the max/min pixel
     * positions are computed afterwards, so they use the axis range of the new values.
     */
    private void refreshChart() {
        if (getData() != null && getData().getDataSetCount() > 0) {
            ((LineDataSet) getData().getDataSetByIndex(0)).setValues(values);
            getData().notifyDataChanged();
            notifyDataSetChanged();
            invalidate();
        } else {
            LineDataSet dataSet;
            dataSet = new LineDataSet(values, "Pnl");
            dataSet.setHighlightLineWidth(0.6f);
            dataSet.setHighLightColor(ResourceUtils.getColor(R.color.colorDarkGray_2));
            dataSet.setColor(ResourceUtils.getColor(R.color.colorKLine_Red));
            dataSet.setLineWidth(1.5f);
            dataSet.setDrawValues(false);
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawFilled(true);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            // A drawable fill is used only from API 18 up; older devices get a translucent flat
            // fill color instead.
            if (Utils.getSDKInt() >= 18) {
                dataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.chart_fill_drawable_dark));
            } else {
                dataSet.setFillColor(0x33FFFFFF);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet);

            LineData data = new LineData(dataSets);
            setData(data);
            getLegend().setEnabled(false);
            invalidate();
        }

        // Both points are reset first, so a label from the previous data is not drawn when the new
        // data has no extreme.
        minPoint = null;
        maxPoint = null;
        if (getData() != null) {
            IDataSet set = getData().getDataSetByIndex(0);
            if (set != null) {
                if (maxEntry != null) {
                    if (chartType == TYPE_PNL) {
                        // For TYPE_PNL the label is formatted from the dot's own net liquidation
                        // rather than from the float entry y, so it keeps the precision of the
                        // source value.
                        maxLabel = NumberUtils.formatNumber(((PnlDot) maxEntry.getData()).getNetLiquidation(), 2, 2, false);
                    } else {
                        maxLabel = NumberUtils.formatNumber(maxEntry.getY(), 4, 4, false);
                    }
                    // Converts the entry's data coordinates to screen pixels with the transformer
                    // for the data set's axis; onDraw anchors the label at this point.
                    maxPoint = getTransformer(set.getAxisDependency()).getPixelForValues(maxEntry.getX(), maxEntry.getY());
                }
                if (minEntry != null) {
                    if (chartType == TYPE_PNL) {
                        minLabel = NumberUtils.formatNumber(((PnlDot) minEntry.getData()).getNetLiquidation(), 2, 2, false);
                    } else {
                        minLabel = NumberUtils.formatNumber(minEntry.getY(), 4, 4, false);
                    }
                    minPoint = getTransformer(set.getAxisDependency()).getPixelForValues(minEntry.getX(), minEntry.getY());
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The left label is measured and centered at labelMargin plus half its width, so its left
        // edge sits labelMargin in from the edge.
        axisLabelPaint.getTextBounds(leftDateLabel, 0, leftDateLabel.length(), textBounds);
        int y = getMeasuredHeight() - labelMargin;
        canvas.drawText(leftDateLabel, labelMargin + textBounds.width() / 2, y, axisLabelPaint);
        canvas.drawText(middleDateLabel, getMeasuredWidth() / 2, y, axisLabelPaint);
        // textBounds still holds the left label's bounds here, so the right label is inset by the
        // left label's width. Both labels use the same yy/MM/dd pattern.
        canvas.drawText(rightDateLabel, getMeasuredWidth() - labelMargin - textBounds.width() / 2, y, axisLabelPaint);

        if (maxPoint != null) {
            float left = 0;
            highlightLabelPaint.getTextBounds(maxLabel, 0, maxLabel.length(), textBounds);
            // The label is shifted back inside the view when it would overflow an edge. Example on
            // the left: with x at 10 and width 60, l is -20, so left is 20 and the label is
            // centered at 30 with its left edge at 0. On the right: with a width of 1080, x at
            // 1070 and a label width of 60, r is 1100, so left is -20.
            float l = (float) (maxPoint.x - textBounds.width() / 2);
            float r = (float) (maxPoint.x + textBounds.width() / 2);
            if (l < 0) {
                left = -l;
            }
            if (r > getMeasuredWidth()) {
                left = getMeasuredWidth() - r;
            }
            // The baseline is 8 px above the max point, so the text sits above the line.
            canvas.drawText(maxLabel, (float) (maxPoint.x + left), (float) (maxPoint.y - 8.0), highlightLabelPaint);
        }

        if (minPoint != null) {
            float left = 0;
            highlightLabelPaint.getTextBounds(minLabel, 0, minLabel.length(), textBounds);
            float l = (float) (minPoint.x - textBounds.width() / 2);
            float r = (float) (minPoint.x + textBounds.width() / 2);
            if (l < 0) {
                left = -l;
            }
            if (r > getMeasuredWidth()) {
                left = getMeasuredWidth() - r;
            }
            // The baseline is 30 px below the min point, so the whole glyph height clears the line
            // underneath.
            canvas.drawText(minLabel, (float) (minPoint.x + left), (float) (minPoint.y + 30.0), highlightLabelPaint);
        }

        if (dateBoxRect != null && valueBoxRect != null) {
            canvas.drawRect(dateBoxRect, highlightBoxPaint);
            canvas.drawText(highlightDateText, dateBoxX, dateBoxY, highlightLabelPaint);

            canvas.drawRect(valueBoxRect, highlightBoxPaint);
            canvas.drawText(highlightValueText, valueBoxX, valueBoxY, highlightLabelPaint);
        }
    }

    //////////////////////////////////////////
    ///////////OnChartValueSelectedListener///
    //////////////////////////////////////////
    @Override
    public void onValueSelected(Entry entry, Highlight h) {
        // The tooltip texts use the same formatting as the max/min labels; for rates the shifted
        // value (rate + 1.0) is shown.
        if (chartType == TYPE_PNL) {
            PnlDot dot = (PnlDot) entry.getData();
            highlightDateText = DateUtils.formatInZone(dot.getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
            highlightValueText = NumberUtils.formatNumber(dot.getNetLiquidation(), 2, 2, false);
        } else {
            PnlRateDot dot = (PnlRateDot) entry.getData();
            highlightDateText = DateUtils.formatInZone(dot.getTimestamp(), "yy/MM/dd", "Asia/Hong_Kong");
            highlightValueText = NumberUtils.formatNumber(dot.getProfitRate() + 1.0d, 4, 4, false);
        }
        // Boxes are laid out from the highlight's pixel position. The outer listener is called
        // only after the chart's own state is updated.
        layoutHighlightBoxes(h.getXPx(), h.getYPx());
        if (valueSelectedListener != null) {
            valueSelectedListener.onValueSelected(entry, h);
        }
    }

    @Override
    public void onNothingSelected() {
        // Clearing both rects is what stops onDraw from painting the tooltip boxes.
        dateBoxRect = null;
        valueBoxRect = null;
        if (valueSelectedListener != null) {
            valueSelectedListener.onNothingSelected();
        }
    }

    /**
     * The date box sits in the bottom strip, horizontally centered on the highlight x. The value
     * box is pinned to the left edge, vertically centered on the highlight y. Both rects are first
     * filled by getTextBounds only to measure the text width, and then their edges are
     * overwritten.
     */
    private void layoutHighlightBoxes(float x, float y) {
        Paint.FontMetricsInt fontMetricsInt = highlightLabelPaint.getFontMetricsInt();
        dateBoxRect = new Rect();
        valueBoxRect = new Rect();

        //dateText
        highlightLabelPaint.getTextBounds(highlightDateText, 0, highlightDateText.length(), dateBoxRect);
        float dateTextWidth = dateBoxRect.width();
        // The height comes from the font's top-to-bottom metrics rather than the measured glyph
        // bounds, so the box height does not change with the characters in the text.
        float dateTextHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        float dateBoxHeight = dateTextHeight + boxPaddingVertical * 2;

        //dateBox
        dateBoxRect.bottom = (int) (getMeasuredHeight() - boxOffset + dateBoxHeight);
        // The box top is boxOffset above the bottom edge, and the box extends boxPaddingVertical
        // beyond the text on each side.
        dateBoxRect.top = getMeasuredHeight() - boxOffset;
        dateBoxRect.left = (int) (x - dateTextWidth / 2 - boxPaddingHorizontal);
        dateBoxRect.right = (int) (x + dateTextWidth / 2 + boxPaddingHorizontal);
        dateBoxX = x;
        // The baseline is placed so the font's top-to-bottom span is centered in the box;
        // fontMetrics.top is negative, so subtracting it moves the baseline down. Example: with
        // top -30 and bottom 8, the box height is 48, so the baseline is at rect.top + 5 + 30 =
        // rect.top + 35.
        dateBoxY = dateBoxRect.top + (dateBoxRect.height() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;

        //adjust dateBox position
        if (dateBoxX - dateTextWidth / 2 < 0) {
            int distance = (int) Math.abs(dateBoxX - dateTextWidth / 2);
            dateBoxRect.left += distance;
            dateBoxRect.right += distance;
            dateBoxX += distance;
        } else if (dateBoxX + dateTextWidth / 2 > getMeasuredWidth()) {
            int distance = (int) Math.abs(dateBoxX + dateTextWidth / 2 - getMeasuredWidth());
            dateBoxRect.left -= distance;
            dateBoxRect.right -= distance;
            dateBoxX -= distance;
        }

        //valueText
        highlightLabelPaint.getTextBounds(highlightValueText, 0, highlightValueText.length(), valueBoxRect);
        float valueTextWidth = valueBoxRect.width();

        //valueBox
        valueBoxRect.top = (int) (y - dateTextHeight / 2 - boxPaddingVertical);
        valueBoxRect.bottom = (int) (y + dateTextHeight / 2 + boxPaddingVertical);
        valueBoxRect.left = 0;
        valueBoxRect.right = (int) (valueBoxPadding * 2 + valueTextWidth);
        // The box starts at x = 0 and is valueBoxPadding wider on each side than the text, so the
        // text center is at half its right edge.
        valueBoxX = valueBoxRect.right / 2;
        valueBoxY = valueBoxRect.top + (valueBoxRect.height() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
    }

    //############onChartGestureListener############
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Logger.d("start onChartGestureStart: %s", lastPerformedGesture);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Logger.d("end onChartGestureStart: %s", lastPerformedGesture);
        // Drag highlighting is turned off again at the end of every gesture, so scrubbing works
        // only while the touch that began with a long press is still down.
        setHighlightPerDragEnabled(false);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Enables drag highlighting for the rest of this touch. It also asks the parent not to
        // intercept, so a scrolling container does not take over the drag.
        setHighlightPerDragEnabled(true);
        getParent().requestDisallowInterceptTouchEvent(true);
        if (getData() != null) {
            IDataSet set = getData().getDataSetByIndex(0);
            if (set != null) {
                MPPointD point = getTransformer(set.getAxisDependency()).getValuesByTouchPoint(me.getX(), me.getY());
                // Entry x values equal list indices, so rounding the touch's data x gives the
                // entry index. For example, a touch at x 4.6 selects entry 4.6 → 5; rint rounds
                // exact halves to the even index.
                int x = (int) Math.rint(point.x);
                float y = set.getEntryForIndex(x).getY();
                MPPointD pos = getTransformer(set.getAxisDependency()).getPixelForValues((float) x, y);
                // The highlight is placed on the entry's own pixel position, not the raw touch
                // point. It targets data set 0 on the left axis, and passing true fires
                // onValueSelected.
                Highlight h = new Highlight(x, y, (float) pos.x, (float) pos.y, 0, YAxis.AxisDependency.LEFT);
                highlightValue(h, true);
            }
        }
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        // A tap toggles the selection: if anything is highlighted it is cleared, otherwise the
        // point under the tap is highlighted.
        if (me.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(me.getX(), me.getY());
            if (getHighlighted() != null && getHighlighted().length > 0) {
                highlightValues(null);
                // Called directly after clearing, so the tooltip boxes are dropped and the outer
                // listener is told the selection ended.
                onNothingSelected();
            } else {
                highlightValue(h, true);
            }
        }
    }

    /**
     * Flings, scaling and translation need no handling, since zoom and pinch are disabled in init.
     */
    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
