/*
 * Draws Y labels using the provider's YLabelXOffset: the first label is lowered by three offsets
 * and every other label is raised by one. Text uses the provider's Y label paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染，第一个标签向下偏移，其余标签向上偏移
 */

public class FirstLabelOffsetYAxisRenderer extends YAxisRenderer {

    public FirstLabelOffsetYAxisRenderer(DataProvider chart) {
        super(chart);
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        // For example, entryCount 5 with the top entry disabled draws indices 0 to 3.
        int from = labels.entryCount;
        if (!labels.isDrawTopYLabelEntryEnabled()) {
            from -= 1;
        }

        for (int i = 0; i < from; i++) {

            String labelName = labels.getLabelStringByIndex(
                    i, separateThousands, dataProvider.isLimitMinDecimal());

            // Index 0 is always treated as the first label, even when it is the only label drawn.
            if (i == 0) {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelXOffset() * 3, dataProvider.getYLabelPaint());
            } else {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] - dataProvider.getYLabelXOffset(), dataProvider.getYLabelPaint());
            }
        }
    }
}
