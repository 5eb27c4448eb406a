/*
 * Draws the Y-axis labels as three prices: the minimum and maximum pinned to the top and bottom
 * content edges, and an average-price label placed at a transformed y. Which edge gets min or max
 * depends on the provider's reversed flag. The average label is nudged away from either edge label
 * when they would overlap. The paint is switched to the average color for that label and then set
 * to the provider's label color.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.YAxisRenderer;
import com.github.mikephil.charting.mod.utils.YLabels;

/**
 * Y轴渲染器
 */

public class AvgPriceYAxisRenderer extends YAxisRenderer {


    private AvgPriceDataProvider dataProvider;

    public AvgPriceYAxisRenderer(AvgPriceDataProvider provider) {
        super(provider);
        dataProvider = provider;
    }

    @Override
    protected void drawYLabels(
            Canvas c, Paint labelPaint,
            YLabels labels, float fixedPosition, float[] positions) {

        //平均线文字
        float x1 = (dataProvider).getValueCount() / 8f;
        // The point is in chart value space. After transformPointArray, only its y (avgps[1]) is
        // used, as the baseline of the average label.
        float[] avgps = new float[]{x1, 0};
        dataProvider.transformPointArray(avgps);

        Rect r = new Rect();
        String avg = String.valueOf(dataProvider.getAvgPrice());
        // The height of the average text's bounds is the minimum gap kept between the average
        // label and the edge labels.
        labelPaint.getTextBounds(avg, 0, avg.length(), r);
        float offTop = dataProvider.getOffsetTop() + dataProvider.getYLabelYOffset();
        float offBottom = dataProvider.getContentRect().bottom + dataProvider.getYLabelYOffset();
        float avgOffsetY = r.height();

        // Near the bottom label: if below it, move up one text height; otherwise snap to one
        // height below it. With offBottom 500, height 20 and y 490, y becomes 520.
        if (Math.abs(avgps[1] - offBottom) < avgOffsetY) {
            if (avgps[1] > offBottom) {
                avgps[1] -= avgOffsetY;
            } else {
                avgps[1] = offBottom + avgOffsetY;
            }
        }

        // The same rule at the top: above offTop it snaps to offTop minus the height; otherwise it
        // moves down. With offTop 30, height 20 and y 40, y becomes 60.
        if (Math.abs(avgps[1] - offTop) < avgOffsetY) {
            if (avgps[1] < offTop) {
                avgps[1] = offTop - avgOffsetY;
            } else {
                avgps[1] += avgOffsetY;
            }
        }

        //最大值
        double max = dataProvider.getMaxPrice();
        //最小值
        double min = dataProvider.getMinPrice();

        // Unreversed charts show min at the top and max at the bottom; reversed charts swap them.
        if (!dataProvider.isReversed()) {
            c.drawText(String.valueOf(min),
                    fixedPosition, offTop, labelPaint);
            c.drawText(String.valueOf(max),
                    fixedPosition, offBottom, labelPaint);
        } else {
            c.drawText(String.valueOf(max),
                    fixedPosition, offTop, labelPaint);
            c.drawText(String.valueOf(min),
                    fixedPosition, offBottom, labelPaint);
        }
        labelPaint.setColor(dataProvider.getAvgPriceColor());
        c.drawText(avg, fixedPosition, (avgps[1]), labelPaint);
        labelPaint.setColor(dataProvider.getLabelColor());
    }

    /**
     * Supplies prices, colors, point count and orientation beyond the base DataProvider.
     */
    public interface AvgPriceDataProvider extends DataProvider {

        int getLabelColor();

        int getAvgPriceColor();

        int getValueCount();

        double getAvgPrice();

        double getMaxPrice();

        double getMinPrice();

        boolean isReversed();

    }

}
