/*
 * Draws Y labels with an index-dependent vertical nudge based on the provider's YLabelXOffset. The
 * last drawn label moves up by one offset, the first moves down by three, and the rest move down
 * by one. Text is drawn with the provider's Y label paint rather than the labelPaint argument.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染，最后一个标签向上偏移，第一个标签向下偏移较多，其余标签向下偏移
 */

public class EdgeLabelOffsetYAxisRenderer extends YAxisRenderer {


    public EdgeLabelOffsetYAxisRenderer(DataProvider chart) {
        super(chart);
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        // When the top entry is disabled the last entry is skipped, so the "last" label becomes
        // index entryCount - 2.
        int from = labels.entryCount;
        if (!labels.isDrawTopYLabelEntryEnabled()) {
            from -= 1;
        }

        for (int i = 0; i < from; i++) {

            String labelName = labels.getLabelStringByIndex(
                    i, separateThousands, dataProvider.isLimitMinDecimal());

            // The last-label test comes first, so a single drawn label (from == 1) moves up, not
            // down.
            if (i == from - 1) {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] - dataProvider.getYLabelXOffset(), dataProvider.getYLabelPaint());
            } else if (i == 0) {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelXOffset() * 3, dataProvider.getYLabelPaint());
            } else {
                c.drawText(labelName,
                        fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelXOffset(), dataProvider.getYLabelPaint());
            }
        }
    }
}
