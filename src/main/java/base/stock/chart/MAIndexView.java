/*
 * Draws a legend of one or two lines: a title text, optionally framed by a rounded box with a
 * small downward triangle, followed by coloured value texts. setContent stores the title, the
 * values and the style flag, then invalidates. onDraw places the title at a left inset and runs
 * the values from the box's right edge, colouring each by its array position and moving positions
 * past the sixth onto a second line. updateHeight sets the LinearLayout height to one or two text
 * lines, based on how many MA states are checked in landscape.
 */
package base.stock.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.mod.R;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.MaIndexConfig;
import unnamed.MAState;
import android.support.annotation.Nullable;
import unnamed.ResourceUtils;

public class MAIndexView extends View {

    private Paint textPaint;
    private Rect textBounds;
    private Paint bgPaint;

    private String text;

    /**
     * These dp values are converted to pixels in initPaints, but drawRoundRect uses them raw as
     * pixel radii.
     */
    private static final float CORNER_RADIUS_X = 3;      // 圆角X方向弧度
    private static final float CORNER_RADIUS_Y = 3;     // 圆角Y方向弧度
    private static final float ARROW_SIZE = 6;

    private float paddingX;
    private float paddingY;
    private float arrowSize;

    /**
     * When true, no box or arrow is drawn and up to nine values show; when false, the box and
     * arrow appear and at most three values show.
     */
    private boolean isMain = false;

    private String[] extraTexts;

    /**
     * Indexed by a value's position in extraTexts. In onDraw the counter always equals that
     * position, so the cap of nine keeps the index within these nine entries.
     */
    private int[] colors;

    private boolean dimmed;

    private Path arrowPath;

    private RectF boundsF;

    private Context context;

    public MAIndexView(Context context) {
        super(context);
        initPaints(context);
    }

    public MAIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public MAIndexView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        this.context = context;
        textBounds = new Rect();
        boundsF = new RectF();
        arrowPath = new Path();

        paddingX = DimenUtils.dpToPx(context, CORNER_RADIUS_X);
        paddingY = DimenUtils.dpToPx(context, CORNER_RADIUS_Y);
        arrowSize = DimenUtils.dpToPx(context, ARROW_SIZE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.candle_line_width_portrait));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_char_label_landscape));
        textPaint.setTextAlign(Paint.Align.LEFT);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFF383A48);

        colors = new int[9];
        int boll_up = ContextCompat.getColor(context, R.color.index_chart_boll_up);
        int boll = ContextCompat.getColor(context, R.color.index_chart_boll);
        int boll_low = ContextCompat.getColor(context, R.color.index_chart_boll_low);
        int dmi = ContextCompat.getColor(context, R.color.index_chart_dmi);

        colors[0] = boll_up;
        colors[1] = boll;
        colors[2] = boll_low;
        colors[3] = dmi;
        colors[4] = ContextCompat.getColor(context, R.color.index_chart_ma5);
        colors[5] = ContextCompat.getColor(context, R.color.index_chart_ma6);
        colors[6] = ContextCompat.getColor(context, R.color.index_chart_ma7);
        colors[7] = ContextCompat.getColor(context, R.color.index_chart_ma8);
        colors[8] = ContextCompat.getColor(context, R.color.index_chart_ma9);
    }

    /**
     * Requires LinearLayout.LayoutParams, because the cast fails otherwise.
     */
    public void updateHeight(boolean isLandscape) {
        List<MAState> maStates = MaIndexConfig.getMaStates();

        int lines = 1;
        if (isLandscape) {
            int checkedCount = 0;
            if (maStates != null) {
                for (MAState maState : maStates) {
                    if (maState.isState()) {
                        checkedCount++;
                    }
                }
            }
            // More than six checked states in landscape need a second line, matching onDraw, which
            // wraps after the sixth value.
            if (checkedCount > 6) {
                lines = 2;
            }
        }

        textPaint.getTextBounds("MA", 0, "MA".length(), textBounds);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        // One line is the text height plus paddingX, plus paddingY above and below. With a text
        // height of 20 and both paddings 6, one line gives 38 and two lines give 64.
        params.height = (int) (textBounds.height() * lines + paddingX * lines + paddingY * 2);
        setLayoutParams(params);
    }

    public void setContent(boolean isMainChartIndex, String text, String[] extraTexts, boolean dimmed) {
        this.isMain = isMainChartIndex;
        this.text = text;
        this.extraTexts = extraTexts;
        this.dimmed = dimmed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // getTextBounds measures relative to a baseline at the origin, so top is negative; the
        // shifts below move the bounds to the drawn baseline.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        float left = paddingX + paddingY;
        // This is the baseline Y: the main style sits flush at the top, and the boxed style drops
        // by paddingY.
        float bottom = textBounds.height() + (isMain ? 0 : paddingY);

        textBounds.top += bottom - paddingY;
        textBounds.bottom += bottom + paddingY;
        textBounds.left += left - paddingY;
        // The box grows by paddingY around the text, with extra room on the right for the arrow in
        // the boxed style.
        textBounds.right += left + paddingY * 2 + (isMain ? 0 : paddingY);

        if (!isMain) {
            arrowPath.reset();
            // The triangle's half-height is 0.433 times its size, so its full height is about
            // 0.866 times its size, the height of an equilateral triangle. It is centred
            // vertically in the box and points down.
            arrowPath.moveTo(textBounds.right - paddingY, textBounds.top + textBounds.height() / 2 - arrowSize * 0.433f);
            arrowPath.lineTo(textBounds.right - paddingY - arrowSize, textBounds.top + textBounds.height() / 2 - arrowSize * 0.433f);
            arrowPath.lineTo(textBounds.right - paddingY - arrowSize / 2, textBounds.top + textBounds.height() / 2 + arrowSize * 0.433f);
            arrowPath.close();

            boundsF.set(textBounds);
            canvas.drawRoundRect(boundsF, CORNER_RADIUS_X, CORNER_RADIUS_Y, bgPaint);
        }

        textPaint.setColor(ResourceUtils.getColor(R.color.highlight_label));
        canvas.drawText(text, left, bottom, textPaint);

        if (!isMain) {
            // The arrow reuses textPaint after the title, so it takes the title's highlight
            // colour.
            canvas.drawPath(arrowPath, textPaint);
        }

        // Values begin at the box's right edge even in main style, where the bounds are still
        // shifted but no box is drawn.
        float start = textBounds.right;
        float start2 = textBounds.right;

        int allowed = isMain ? 9 : 3;
        int count = 0;
        if (extraTexts != null) {
            for (int i = 0; i < extraTexts.length; i++) {
                if (count >= allowed) {
                    break;
                }

                // Empty entries still use up a slot and its colour, so later values keep their
                // positions and colours.
                if (TextUtils.isEmpty(extraTexts[i])) {
                    count++;
                    continue;
                }

                textPaint.setColor(colors[i]);

                // Slots from the seventh onward go on a second line, one text height lower,
                // starting again from the same left edge. For example, eight values place slots 0
                // to 5 on line one and slots 6 and 7 on line two.
                if (count > 5) {
                    canvas.drawText(extraTexts[i], start2, textBounds.height() + bottom, textPaint);
                    start2 += textPaint.measureText(extraTexts[i]);
                } else {
                    canvas.drawText(extraTexts[i], start, bottom, textPaint);
                    start += textPaint.measureText(extraTexts[i]);
                }

                count++;
            }
        }
    }
}
