/*
 * Extends the line chart so that a single tap selects the entry nearest the touch, draws a
 * vertical line through it, and reports that entry's InfoCOTData to a HighlightListener. Tapping
 * the same x again, or calling clearHighlight, removes the line and notifies the listener. The
 * view registers itself as its own gesture listener, and only the single-tap callback does any
 * work. The highlight field is shared between the tap handler, which sets it, and onDraw, which
 * reads it after each invalidate.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.futures.R;
import unnamed.ResourceUtils;


public class COTLineChart extends LineChart implements OnChartGestureListener {

  public interface HighlightListener {

    /**
     * isLeftHighlightSide is true when the highlight's pixel x is at or left of half the measured
     * width; xInPx is that pixel x truncated to an int.
     */
    void onHighlightSelected(InfoCOTData highlightData, boolean isLeftHighlightSide, int xInPx);

    void onHighlightCleared();

  }

  protected Highlight highlight;
  private Paint paint;
  private HighlightListener listener;

  public void setListener(HighlightListener listener) {
    this.listener = listener;
  }

  public COTLineChart(Context context) {
    super(context);
    initPaint();
  }

  public COTLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public COTLineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaint();
  }

  /**
   * Called from every constructor, so each instance gets the line paint and registers itself as
   * gesture listener.
   */
  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(ResourceUtils.getColor(R.color.text_option_unselected));
    paint.setStrokeWidth(3);

    setOnChartGestureListener(this);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Drawing after super.onDraw puts the line above the chart content; it spans from the top edge
    // to the bottom of the content area.
    super.onDraw(canvas);
    if (highlight != null) {
      // draw vertical line through center of highlighted entry
      canvas.drawLine(highlight.getXPx(), 0, highlight.getXPx(), getContentRect().bottom, paint);
    }
  }

  public void clearHighlight() {
    highlight = null;
    if (listener != null) {
      listener.onHighlightCleared();
    }
    invalidate();
  }

  @Override
  public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

  }

  @Override
  public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

  }

  @Override
  public void onChartLongPressed(MotionEvent me) {

  }

  @Override
  public void onChartDoubleTapped(MotionEvent me) {

  }

  @Override
  public void onChartSingleTapped(MotionEvent me) {
    // The tap is handled only on an up action; any other action returns with no change.
    if (me.getAction() != MotionEvent.ACTION_UP) {
      return;
    }
    Highlight newHighlight = getHighlightByTouchPoint(me.getX(), me.getY());
    // Highlights are compared by data x value, not by pixel, so any tap that resolves to the same
    // x clears the selection.
    if (highlight != null && highlight.getX() == newHighlight.getX()) {
      // tapped the current highlighted entry, clear it
      highlight = null;
      if (listener != null) {
        listener.onHighlightCleared();
      }
    } else {
      highlight = newHighlight;
      if (listener != null) {
        Entry selectedEntry = mData.getEntryForHighlight(highlight);
        // The entry's data is cast to InfoCOTData, so every entry must carry one; if no entry is
        // found there is no callback, although the highlight is still set and drawn.
        if (selectedEntry != null) {
          // Integer division: for a width of 1081 the midpoint is 540, so an xPx of 540 counts as
          // left and 540.5 counts as right.
          int width = getMeasuredWidth();
          listener.onHighlightSelected((InfoCOTData) selectedEntry.getData(),
              highlight.getXPx() <= width / 2, (int) highlight.getXPx());
        }
      }
    }
    invalidate();
  }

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
