/*
 * Draws each Y label with a percent sign appended. Each label is colored by the provider's
 * getChangeColor, comparing its value with a baseline of 0.0. Labels are shifted by the provider's
 * Y label offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染器，标签带百分比
 */

public class PercentYAxisRenderer extends YAxisRenderer {

    private PercentLabelProvider dataProvider;

    public PercentYAxisRenderer(PercentLabelProvider chart) {
        super(chart);
        this.dataProvider = chart;
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        // The top entry is dropped when its drawing is disabled.
        int from = labels.entryCount;
        if (!labels.isDrawTopYLabelEntryEnabled()) {
            from -= 1;
        }

        int color;

        for (int i = 0; i < from; i++) {
            //Y坐标刻度值
            float value = labels.getLabelValue(i);

            // The label's own value is compared with zero, not with any data base value.
            color = dataProvider.getChangeColor(value, 0.0);

            labelPaint.setColor(color);
            String labelName = labels.getLabelStringByIndex(
                    i, separateThousands, dataProvider.isLimitMinDecimal());
            // A formatted label "1.25" is drawn as "1.25%".
            c.drawText(labelName + "%",
                    fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelYOffset(), labelPaint);
        }

    }


}
