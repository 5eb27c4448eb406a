/*
 * Draws x-axis labels with centred text alignment. With fewer than seven labels it draws one at
 * each labelModulus step; otherwise it draws one at each grid division boundary. Each index is
 * mapped to pixels through the provider and shifted by the sample text's left bearing. The result
 * is pulled left only when it would overflow the right edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;

public class CenteredXAxisRenderer extends XAxisRenderer {
    private static final int LABEL_THRESHOLD = 7;

    private GridDataProvider provider;

    public CenteredXAxisRenderer(GridDataProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    protected void drawXLabels(float yOffset, XLabels xLabels, Canvas canvas) {
        yOffset += provider.getLabelXMarginTop();

        float[] position = new float[]{0f, 0f};
        Rect rect = provider.getRect();
        String demo = "example";
        // The sample bounds go into the provider's Rect. Its top sets the baseline shift, and its
        // left is copied into start before later measurements overwrite the Rect.
        provider.getXLabelPaint().getTextBounds(demo, 0, demo.length(), rect);

        yOffset -= rect.top;

        int start = rect.left;
        // The CENTER alignment stays set on the provider's paint for any later use of that paint.
        provider.getXLabelPaint().setTextAlign(Paint.Align.CENTER);

        int labelYCount = provider.getDataCurrent().getXLabelCount();

        if (labelYCount < LABEL_THRESHOLD) {
            // labelModulus must be positive, or this loop never advances.
            for (int x = 0; x < labelYCount; x += xLabels.labelModulus) {
                drawLabelAt(yOffset, position, start, labelYCount, x, xLabels, canvas);
            }
        } else {
            int divisionNumOnXAxis = provider.getGridRegionCount();
            for (int i = 0; i <= divisionNumOnXAxis; i++) {
                // For example, deltaX 100 over 4 regions gives indices 0, 25, 50, 75 and 100. Any
                // index past the data, such as 100 with 100 labels, becomes labelYCount-1, which
                // is 99.
                int axisIndex = (int) (i * (provider.getDeltaX()/divisionNumOnXAxis));  //the index in current division on X Axis
                drawLabelAt(yOffset, position, start, labelYCount, Math.min(axisIndex, labelYCount-1), xLabels, canvas);
            }
        }
    }

    private void drawLabelAt(float yOffset, float[] position, int start, int end, int index, XLabels xLabels, Canvas canvas) {
        if (index < 0 || index >= end) {
            return;
        }

        position[0] = index;
        if (xLabels.isCenterLabelsEnabled()) {
            position[0] += 0.5f;
        }
        provider.transformPointArray(position);
        position[0] -= start;

        String label = provider.getDataCurrent().getXVals(index);
        float x = computeLabelX(provider.getXLabelPaint(), position[0], label, false, true);
        canvas.drawText(label, x, yOffset, provider.getXLabelPaint());
    }

    /**
     * The right clamp applies only when x lies within half a label width of the right edge, on
     * either side. With the edge at 300 and a half width of 20, an x of 290 becomes 280, while 250
     * or 330 stay unchanged.
     */
    private float computeLabelX(Paint paint, float x, String label, boolean clampToLeft, boolean clampToRight) {
        Rect rect = this.provider.getRect();
        paint.getTextBounds(label, 0, label.length(), rect);
        float halfWidth = (rect.right - rect.left) / 2f;
        if (clampToLeft) {
            x = Math.max(x, this.provider.getOffsetLeft() + halfWidth);
        }
        if (clampToRight) {
            float right = this.provider.getWidth() - this.provider.getOffsetRight();
            if (Math.abs(right - x) <= halfWidth) {
                x = Math.min(x, right - halfWidth);
            }
        }
        return x;
    }
}
