/*
 * Draws each Y-axis label colored by its value relative to the data's base Y, as chosen by the
 * provider's getPriceColor. When info is visible it also draws the percent change of the chart's
 * max and min against that base, right-aligned in the content rect's top-right and bottom-right
 * corners. Nothing is drawn while the provider has no data.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import base.stock.chart.data.TimeData;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染器，带基准颜色的绘制器
 */

public class BaseYAxisRenderer extends YAxisRenderer {

    private BaseYDataProvider dataProvider;

    public BaseYAxisRenderer(BaseYDataProvider provider) {
        super(provider);
        dataProvider = provider;
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        // Without data there is no base value to compare labels against.
        if (dataProvider.getData() == null) {
            return;
        }

        double baseValue = dataProvider.getData().getBaseY();

        int color;

        // Every entry is drawn here; the top-entry flag is not consulted.
        for (int i = 0; i < labels.entryCount; i++) {
            //Y坐标刻度值
            float value = labels.getLabelValue(i);

            // The color is chosen from the difference, for example value 10.5 against base 10
            // passes 0.5.
            color = dataProvider.getPriceColor(value - baseValue, baseValue);

            labelPaint.setColor(color);
            String labelName = labels.getLabelStringByIndex(
                    i, separateThousands, true);
            // positions holds x,y pairs, so label i's y is at index 2i+1.
            c.drawText(labelName,
                    fixedPosition, positions[i * 2 + 1] + dataProvider.getYLabelYOffset(), labelPaint);
        }

        float yChartMax = dataProvider.getYChartMax();
        float yChartMin = dataProvider.getYChartMin();
        if (dataProvider.isInfoVisible()) {
            // Right alignment makes each percent string end at x. The previous alignment is
            // restored after drawing.
            Paint.Align temp = labelPaint.getTextAlign();
            labelPaint.setTextAlign(Paint.Align.RIGHT);

            // For example, yChartMax 11 with base 10 gives 11 / 10 - 1 = 0.1 to format.
            String maxPercent = NumberUtils.formatPercent(yChartMax / baseValue - 1);
            String minPercent = NumberUtils.formatPercent(yChartMin / baseValue - 1);

            Rect targetRect = dataProvider.getContentRect();

            float x = targetRect.right - dataProvider.getInfoPadding();
            // ascent is negative, so adding its magnitude keeps the top text fully inside the
            // content rect.
            float yMax = dataProvider.getContentRect().top + -labelPaint.ascent();
            float yMin = targetRect.bottom - dataProvider.getInfoPadding();

            labelPaint.setColor(dataProvider.getPriceColor(yChartMax - baseValue, baseValue));
            c.drawText(maxPercent, x, yMax, labelPaint);

            labelPaint.setColor(dataProvider.getPriceColor(yChartMin - baseValue, baseValue));
            c.drawText(minPercent, x, yMin, labelPaint);

            labelPaint.setTextAlign(temp);
        }
    }

    public interface BaseYDataProvider extends DataProvider {

        float getInfoPadding();

        boolean isInfoVisible();

        int getPriceColor(double price, double baseY);

        TimeData getData();
    }

}
