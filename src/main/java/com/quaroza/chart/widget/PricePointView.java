/*
 * Draws a horizontal bar inside a dashed border, filled from left to right with three segments
 * whose widths follow first, second and third as shares of total. setData stores the four counts
 * and requests a redraw. onDraw draws the border, then the up, down and neutral segments, each
 * starting where the last one ended. The up and down colours are swapped when TrendColors reports
 * the alternate colour scheme.
 */
package com.quaroza.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

/**
 * 股价位置
 *
 */

public class PricePointView extends View {

    private Context context;

    //border
    private int borderColor;
    private int strokeWidth;
    private PathEffect dashEffect;

    private long total;
    private long first;
    private long second;
    private long third;

    private int upColor;
    private int downColor;
    private int neutralColor;

    private Paint paint;

    public PricePointView(Context context) {
        super(context);
        initialize(context);
    }

    public PricePointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PricePointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        // The colour scheme is read once, at construction, so changing it later does not recolour
        // existing views.
        boolean isUpGreen = TrendColors.isDiffDisplayColor();
        borderColor = ResourceUtils.getColor(R.color.color_price_point_border);
        upColor = ResourceUtils.getColor(isUpGreen ? R.color.color_price_point_green : R.color.color_price_point_red);
        downColor = ResourceUtils.getColor(isUpGreen ? R.color.color_price_point_red : R.color.color_price_point_green);
        neutralColor = ResourceUtils.getColor(R.color.color_price_point_neutral);

        strokeWidth = (int) DensityUtils.dipToPx(context, 1);
        // The dash is 6 on and 6 off in raw pixels, not scaled by density.
        dashEffect = new DashPathEffect(new float[]{6, 6}, 0);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(long total, long first, long second, long third) {
        this.total = total;
        this.first = first;
        this.second = second;
        this.third = third;

        // invalidate only schedules onDraw, so the new counts appear on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Each width is width * part / total in long arithmetic, then truncated. For width 300,
        // total 100 and parts 40, 30, 20, the widths are 120, 90 and 60, and the last 30 pixels
        // stay empty. A total of 0 makes every width 0, so only the border is drawn.
        int firstWidth = total == 0 ? 0 : (int) (width * first / total);
        int secondWidth = total == 0 ? 0 : (int) (width * second / total);
        int thirdWidth = total == 0 ? 0 : (int) (width * third / total);

        //border
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setPathEffect(dashEffect);
        // The border is drawn first, so the filled segments that follow paint over it where they
        // overlap.
        canvas.drawRect(0, 0, width, height, paint);

        //first part
        paint.setColor(upColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, firstWidth, height, paint);

        //second part
        paint.setColor(downColor);
        paint.setStyle(Paint.Style.FILL);
        // The second segment starts at firstWidth, so the three segments sit side by side with no
        // gaps.
        canvas.drawRect(firstWidth, 0, firstWidth + secondWidth, height, paint);

        //neutral
        paint.setColor(neutralColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(firstWidth + secondWidth, 0, firstWidth + secondWidth + thirdWidth, height, paint);

    }

}
