/*
 * Draws x-axis labels at every labelModulus step when there are fewer than seven labels, and
 * otherwise at each grid division boundary. Any label whose clamped x falls outside the plot's
 * left and right offsets is dropped. Positions come from the provider's transform, shifted by the
 * left bearing currently held in the provider's Rect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;

public class IndexXAxisRenderer extends XAxisRenderer {
    private static final int LABEL_THRESHOLD = 7;

    private GridDataProvider provider;

    public IndexXAxisRenderer(GridDataProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    protected void drawXLabels(float yOffset, XLabels xLabels, Canvas canvas) {
        yOffset += provider.getLabelXMarginTop();

        float[] position = new float[]{0f, 0f};
        String demo = "example";
        this.provider.getXLabelPaint().getTextBounds(demo, 0, demo.length(), this.provider.getRect());
        // Rect.top is negative above the baseline, so this lowers the baseline by the sample's
        // ascent.
        yOffset -= this.provider.getRect().top;

        int labelYCount = this.provider.getDataCurrent().getXLabelCount();

        if (labelYCount < LABEL_THRESHOLD) {
            // labelModulus must be positive, or this loop never advances.
            for (int x = 0; x < labelYCount; x += xLabels.labelModulus) {
                drawLabelAt(yOffset, position, x, xLabels, canvas);
            }
        } else {
            int divisionNumOnXAxis = provider.getGridRegionCount();
            for (int i = 0; i <= divisionNumOnXAxis; i++) {
                // With deltaX 60 over 3 regions the indices are 0, 20, 40 and 60. An index at or
                // past the last label is clamped to labelYCount-1.
                int axisIndex = (int) (i * (provider.getDeltaX() / divisionNumOnXAxis));  //the index in current division on X Axis
                drawLabelAt(yOffset, position, Math.min(axisIndex, labelYCount - 1), xLabels, canvas);
            }
        }
    }

    private void drawLabelAt(float yOffset, float[] position, int index, XLabels xLabels, Canvas canvas) {
        position[0] = index;
        if (xLabels.isCenterLabelsEnabled()) {
            position[0] += 0.5f;
        }
        provider.transformPointArray(position);
        position[0] -= this.provider.getRect().left;

        // Indices come from drawXLabels, which keeps them below labelYCount; this method does no
        // range check of its own.
        String label = this.provider.getDataCurrent().getXVals(index);
        float x = computeLabelX(provider.getXLabelPaint(), position[0], label, false, true);
        // The test runs on the clamped x. A label pulled left by computeLabelX can therefore still
        // pass, while one whose x lies past either offset is skipped.
        if (x >= this.provider.getOffsetLeft() &&
            x <= this.provider.getWidth() - this.provider.getOffsetRight()) {
            canvas.drawText(label, x, yOffset, this.provider.getXLabelPaint());
        }
    }

    /**
     * The right clamp fires only within half a label width of the edge. With the edge at 500 and a
     * half width of 15, an x of 490 becomes 485.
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
