/*
 * Draws Y labels at their computed positions plus the provider's Y offset. The exception is the
 * last drawn label, which is pinned to the top content offset whatever its computed y. Labels use
 * the passed labelPaint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染，最后一个标签显示在顶部
 */

public class TopAlignedYAxisRendererAlt extends YAxisRenderer {

    private ChartLabelProvider dataProvider;

    public TopAlignedYAxisRendererAlt(ChartLabelProvider chart) {
        super(chart);
        this.dataProvider = chart;
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        // With the top entry disabled, the label pinned at the top is the second-highest entry.
        int from = labels.entryCount;
        if (!labels.isDrawTopYLabelEntryEnabled()) {
            from -= 1;
        }

        for (int i = 0; i < from; i++) {

            String labelName = labels.getLabelStringByIndex(
                    i, separateThousands);

            // Its y comes from getOffsetTop, so positions is not read for this index.
            if (i == from - 1) {
                c.drawText(labelName, fixedPosition, dataProvider.getOffsetTop() + dataProvider.getYLabelYOffset(), labelPaint);
            } else {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelYOffset(), labelPaint);
            }
        }
    }
}
