/*
 * Draws the y-axis value labels at the left side, the right side or both. The label values go into
 * the y slots of an x/y pair array, which is mapped to pixel positions in one transformPointArray
 * call. Each label is then drawn at a fixed x, with the paint's alignment set for that side. Text
 * formatting, including the optional thousands separator, is delegated to YLabels.
 */
package com.github.mikephil.charting.mod.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Class responsible for rendering the y-labels.
 * <p/>
 * 追加设置参数：separateThousands,动态设置是否将小数点前分隔
 */
public class YAxisRenderer {

    protected DataProvider dataProvider;

    /**
     * if true, y-labels are drawn
     * default: true
     */
    protected boolean mDrawYLabels = true;

    /**
     * if true, y-labels are separated by thousands
     * default: false
     */
    protected boolean separateThousands;

    public YAxisRenderer(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * draws the y-labels on the specified x-position
     *
     * @param canvas
     */
    public void drawYLabels(YLabels yLabels, Canvas canvas) {
        if (!mDrawYLabels) {
            return;
        }

        // Two floats per entry with x left at 0. For three entries the array is [0, e0, 0, e1, 0,
        // e2], and after the transform only the odd slots are read.
        float[] position = new float[yLabels.entryCount * 2];

        for (int i = 0; i < position.length; i += 2) {
            position[i + 1] = yLabels.entries[i / 2];
        }

        dataProvider.transformPointArray(position);

        Paint paint = dataProvider.getYLabelPaint();

        // LEFT right-aligns text so it ends at the left x position, while the INSIDE variants
        // left-align it so it runs into the chart. The alignment stays set on the provider's paint
        // after this call.
        if (yLabels.getPosition() == YLabels.YLabelPosition.LEFT) {
            paint.setTextAlign(Paint.Align.RIGHT);
            drawYLabels(canvas, paint, yLabels, dataProvider.getYLabelXPosOnLeft(), position);
        } else if (yLabels.getPosition() == YLabels.YLabelPosition.RIGHT) {
            paint.setTextAlign(Paint.Align.LEFT);
            drawYLabels(canvas, paint, yLabels, dataProvider.getYLabelXPosOnRight(), position);
        } else if (yLabels.getPosition() == YLabels.YLabelPosition.LEFT_INSIDE) {
            paint.setTextAlign(Paint.Align.LEFT);
            drawYLabels(canvas, paint, yLabels, dataProvider.getYLabelXPosOnLeft(), position);
        } else if (yLabels.getPosition() == YLabels.YLabelPosition.RIGHT_INSIDE) {
            paint.setTextAlign(Paint.Align.LEFT);
            drawYLabels(canvas, paint, yLabels, dataProvider.getYLabelXPosOnRight(), position);
        } else {
            // Any other position draws at both sides, right-aligned on the left and left-aligned
            // on the right.
            paint.setTextAlign(Paint.Align.RIGHT);
            drawYLabels(canvas, paint, yLabels, dataProvider.getYLabelXPosOnLeft(), position);

            paint.setTextAlign(Paint.Align.LEFT);
            drawYLabels(canvas, paint, yLabels, getYLabelXPosOnRight(), position);
        }
    }

    /**
     * draws the y-labels on the specified x-position
     *
     */
    protected void drawYLabels(Canvas canvas, Paint paint, YLabels yLabels,
                            float xPos, float[] positions) {
        // draw
        int labelSize = yLabels.entryCount;

        // When the top entry is disabled, the loop stops one short and leaves out the last entry
        // of the array.
        if (!yLabels.isDrawTopYLabelEntryEnabled()) {
            labelSize -= 1;
        }

        for (int i = 0; i < labelSize; i++) {

            canvas.drawText(
                    yLabels.getLabelStringByIndex(i, separateThousands, dataProvider.isLimitMinDecimal()),
                    xPos,
                    positions[i * 2 + 1] + dataProvider.getYLabelXOffset(),
                    dataProvider.getYLabelPaint());
        }
    }

    /**
     * Returns the x-position for the right y-labels.
     *
     * @return
     */
    protected float getYLabelXPosOnRight() {
        // For example, a width of 1080, a right offset of 120 and a label offset of 8 give 968.
        return dataProvider.getWidth() - dataProvider.getOffsetRight() + dataProvider.getYLabelXOffset();
    }

    /**
     * y-labels
     */
    public boolean isDrawYLabels() {
        return mDrawYLabels;
    }

    /**
     * y-labels
     *
     * @param enabled
     */
    public void setDrawYLabels(boolean enabled) {
        mDrawYLabels = enabled;
    }

    /**
     * y轴坐标是否按千位分隔显示，默认:NO
     */
    public boolean isSeparateThousands() {
        return separateThousands;
    }

    /**
     * y轴坐标是否按千位分隔显示，默认:NO
     */
    public void setSeparateThousands(boolean separateThousands) {
        this.separateThousands = separateThousands;
    }

}
