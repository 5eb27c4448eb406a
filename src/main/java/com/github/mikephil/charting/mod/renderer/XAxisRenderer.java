/*
 * Draws the x-axis label strings along the top edge, the bottom edge or both, as chosen by the
 * XLabels position. For every labelModulus-th x index, the label is measured and its index is
 * mapped to a pixel x through the provider's transformPointArray. The label is then skipped or
 * nudged so that it stays between the left and right offsets.
 */
package com.github.mikephil.charting.mod.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.utils.XLabels;

public class XAxisRenderer {

    /**
     * if true, x labels are drawn
     */
    private boolean mDrawXLabels = true;

    /**
     * the reference to the current chart data provider
     */
    private DataProvider dataProvider;

    public XAxisRenderer(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * draws the x-labels on the specified y-position
     * 画X轴标签文本
     *
     * @param xLabels
     * @param canvas
     */
    public void drawXLabels(XLabels xLabels, Canvas canvas) {
        if (!mDrawXLabels) {
            return;
        }

        // Any position other than TOP or BOTTOM draws the same labels at both edges.
        if (xLabels.getPosition() == XLabels.XLabelPosition.TOP) {
            drawXLabels(dataProvider.getOffsetTop() - xLabels.height, xLabels, canvas);
        } else if (xLabels.getPosition() == XLabels.XLabelPosition.BOTTOM) {
            drawXLabels(dataProvider.getHeight() - dataProvider.getOffsetBottom() + xLabels.height, xLabels, canvas);
        } else {

            // draw top
            drawXLabels(dataProvider.getOffsetTop() - xLabels.height, xLabels, canvas);

            // draw bottom
            drawXLabels(dataProvider.getHeight() - dataProvider.getOffsetBottom() + xLabels.height, xLabels, canvas);

        }
    }

    /**
     * draws the x-labels on the specified y-position
     * 画X轴标签文本
     *
     * @param xoffset
     * @param c
     */
    protected void drawXLabels(float xoffset, XLabels xLabels, Canvas c) {

        float step = dataProvider.getLabelXMarginTop();// 上下偏移量
        // get the Y position of the x-labels

        final float[] position = new float[] {
                0f, 0f
        };

        Rect bounds = new Rect();

        // bounds has not been measured yet, so bounds.top is 0 and the baseline is the given
        // offset plus the top margin.
        float yoffset = xoffset + step - bounds.top;

        // Stepping by labelModulus thins the labels; with a modulus of 3, only indices 0, 3, 6 and
        // so on are drawn.
        for (int i = 0; i < dataProvider.getDataCurrent().getXLabelCount(); i += xLabels.labelModulus) {
            position[0] = i;

            if (xLabels.isCenterLabelsEnabled()) {
                position[0] += 0.5f;
            }

            String label = dataProvider.getDataCurrent().getXVals(i);
            dataProvider.getXLabelPaint().getTextBounds(label, 0, label.length(), bounds);
            dataProvider.transformPointArray(position);// X、Y坐标点矩阵转换
            // X轴文本居中
            float xLeft = position[0] - bounds.left;
            // 再次过滤边界上文本存在不显示
            if (xLeft < dataProvider.getOffsetLeft() || xLeft > dataProvider.getWidth() - dataProvider.getOffsetRight()) {
                continue;
            }
            // Labels whose anchor is in range but whose half-width crosses an edge are shifted
            // inward by half their width. With a left offset of 40, a 60px label anchored at 50
            // gives 50 - 30 < 40, so it moves to 80.
            if (xLeft - bounds.width()/2 < dataProvider.getOffsetLeft()) {
                xLeft += bounds.width()/2;
            } else if (xLeft + bounds.width()/2 > dataProvider.getWidth() - dataProvider.getOffsetRight()) {
                xLeft -= bounds.width()/2;
            }
            c.drawText(label, xLeft, yoffset,
                    dataProvider.getXLabelPaint());
        }

    }

    /**
     * xlabel
     */
    public boolean isDrawXLabels() {
        return mDrawXLabels;
    }

    /**
     * xlabel
     *
     * @param enabled
     */
    public void setDrawXLabels(boolean enabled) {
        mDrawXLabels = enabled;
    }

}
