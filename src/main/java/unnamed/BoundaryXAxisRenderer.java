/*
 * Draws only the first and last x-axis labels of the current data, each kept fully inside the
 * chart's left and right offsets. drawXLabels measures a sample string to place the text baseline
 * and then calls drawLabelAt for the two boundary indices. drawLabelAt maps an index to pixels
 * through the provider, and computeLabelX clamps the result by half the label's width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;

public class BoundaryXAxisRenderer extends XAxisRenderer {
    private static final int LABEL_THRESHOLD = 7;

    private BoundaryXAxisProvider provider;

    public BoundaryXAxisRenderer(BoundaryXAxisProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    protected void drawXLabels(float yOffset, XLabels xLabels, Canvas canvas) {
        yOffset += provider.getLabelXMarginTop();

        float[] position = new float[]{0f, 0f};
        Rect rect = new Rect();
        String demo = "example";
        this.provider.getXLabelPaint().getTextBounds(demo, 0, demo.length(), rect);
        // Rect.top is negative for glyphs above the baseline, so subtracting it moves the baseline
        // down by the ascent and puts the text's top at the margin.
        yOffset -= rect.top;

        int labelYCount = this.provider.getDataCurrent().getXLabelCount();

        int start = 0;
        int end = labelYCount;

        // Here start is 0, so drawLabelAt shifts nothing. With one label, start and end-1 are both
        // 0 and that label is drawn twice in the same spot. With no labels, end-1 is -1 and the
        // index guard skips it.
        drawLabelAt(yOffset, position, start, end, start, xLabels, canvas);
        drawLabelAt(yOffset, position, start, end, end - 1, xLabels, canvas);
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

        String label = this.provider.getDataCurrent().getXVals(index);
        float x = computeLabelX(provider.getXLabelPaint(), position[0], label, true, true);
        canvas.drawText(label, x, yOffset, this.provider.getXLabelPaint());
    }

    /**
     * Clamps by half the measured width: a label 40 px wide with a left offset of 10 cannot have
     * an x below 30. The provider's Rect is overwritten with the label bounds.
     */
    private float computeLabelX(Paint paint, float x, String label, boolean clampToLeft, boolean clampToRight) {
        Rect rect = this.provider.getRect();
        paint.getTextBounds(label, 0, label.length(), rect);
        float halfWidth = (rect.right - rect.left) / 2f;
        if (clampToLeft) {
            x = Math.max(x, this.provider.getOffsetLeft() + halfWidth);
        }
        if (clampToRight) {
            x = Math.min(x, this.provider.getWidth() - this.provider.getOffsetRight() - halfWidth);
        }
        return x;
    }

    /**
     * Adds a reusable Rect to what DataProvider already supplies.
     */
    public interface BoundaryXAxisProvider extends DataProvider {
        Rect getRect();
    }
}
