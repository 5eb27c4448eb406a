/*
 * Extends ProgressBar to draw the percentage as centered text and a marker image at the current
 * progress position. setProgress stores the value and its label, which onDraw reads on the next
 * draw.
 */
package com.quaroza.futures.utils.upgrade;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;

import unnamed.DimenUtils;

public class UpgradeSeekBar extends ProgressBar {

    /**
     * A single Paint is set up in both constructors and reused on every draw: grey_3 colour, 12 dp
     * text.
     */
    private Paint paint;
    private Rect textBounds = new Rect();
    private String text;
    private int progress;

    public UpgradeSeekBar(Context context) {
        super(context);
        initPaint();
    }

    public UpgradeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor(R.color.grey_3));
        paint.setTextSize(DimenUtils.dpToPx(12));
    }

    @Override
    public void setProgress(int i) {
        // progress is kept here because onDraw computes the marker position from it.
        this.progress = i;
        // For example 42 becomes "42%", the text drawn in the middle of the bar.
        this.text = i + "%";
        super.setProgress(i);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Text bounds are measured from the baseline, so subtracting their center puts the label's
        // middle at the view's middle: width 400 with bounds centerX 15 gives x = 185.
        int x = (getWidth() / 2) - textBounds.centerX();
        int y = (getHeight() / 2) - textBounds.centerY();
        canvas.drawText(text, x, y, paint);
        // 在当前进度位置绘制进度标记
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_upgrade_progress_mark);
        // The marker's left edge is width × progress / 100, and the image is 26 dp wide and spans
        // 1–14 dp down: width 400 at 50% gives left 200.
        drawable.setBounds(getWidth() * progress / 100, DimenUtils.dpToPx(1),
                getWidth() * progress / 100 + DimenUtils.dpToPx(26), DimenUtils.dpToPx(14));
        drawable.draw(canvas);
    }
}
