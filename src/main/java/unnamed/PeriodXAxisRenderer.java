/*
 * Draws x-axis labels for period-based data. The yearK period uses the parent renderer's layout;
 * every other period walks the labelled indices inside the provider's index boundary. The baseline
 * is placed below the plot bottom using a sample of average label width. Each label is mapped to
 * pixels, skipped when it is too close to the previous one, and drawn only when it fits fully
 * between the left and right offsets. A "0-0" label ends the walk.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.ChartPeriod;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;

import java.util.Iterator;
import java.util.List;

public class PeriodXAxisRenderer extends XAxisRenderer {

    private PeriodXAxisProvider provider;

    public PeriodXAxisRenderer(PeriodXAxisProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    protected void drawXLabels(float yOffset, XLabels xLabels, Canvas canvas) {
        List<String> xValList = provider.getData().getXVals();
        List<String> xHValList = provider.getData().getXValsHigher();

        float[] position = new float[]{0f, 0f};
        Rect bound = new Rect();
        String sample;
        // The sample is "u" repeated to the data's average label length. Its measured width
        // approximates a typical label and sets the first spacing test.
        int labelsAvgLength = provider.getData().getXLabelAvgLength();
        StringBuilder mockBuilder = new StringBuilder();
        for (int i = 0; i < labelsAvgLength; i++) {
            mockBuilder.append("u");
        }
        sample = mockBuilder.toString();

        Paint paint = provider.getXLabelPaint();
        paint.getTextBounds(sample, 0, sample.length(), bound);
        // The yOffset passed in is ignored and recomputed as the plot bottom plus the axis label
        // height, minus bound.top. Because bound.top is negative, this lowers the baseline by the
        // ascent.
        yOffset = provider.getHeight() - provider.getOffsetBottom()
                + xLabels.height
                - bound.top;

        if (provider.getData().getPeriod() == ChartPeriod.yearK) {
            // yearK uses the default label layout
            super.drawXLabels(yOffset, xLabels, canvas);
        } else {
            drawPeriodLabels(yOffset, xLabels, canvas, position, bound, paint, xValList, xHValList, "");
        }
    }

    private void drawPeriodLabels(float yOffset, XLabels xLabels, Canvas canvas, float[] position, Rect bound, Paint paint, List<String> xValList, List<String> xHValList, String xHVal) {

        BaseChartData data = provider.getData();
        Pair<Integer, Integer> boundary = provider.getIndexBoundary();
        Iterator<Pair<Integer, String>> labelsIter = data.iterator(boundary.first, boundary.second);
        float prevLabelX = 0;
        while (labelsIter.hasNext()) {
            Pair<Integer, String> pair = labelsIter.next();
            position[0] = pair.first;
            if (xLabels.isCenterLabelsEnabled()) {
                position[0] += 0.5f;
            }
            provider.transformPointArray(position);
            float x = position[0] - bound.left;

            // bound holds the sample's width on the first pass, and afterwards the previous
            // label's width plus xlabelMargin. A label closer than that to the previous x is
            // skipped. A prevLabelX of 0 means nothing has been placed yet.
            if (x - prevLabelX < bound.width() && prevLabelX != 0) {
                continue;
            }

            boolean drawHigherLabel = false;
            int index = pair.first;
            String label = pair.second;
            paint.getTextBounds(label, 0, label.length(), bound);

            ChartPeriod period = data.getPeriod();
            if (pair.first == 0 && (period == ChartPeriod.dayK || period == ChartPeriod.weekK || period == ChartPeriod.monthK)) {
                // For data index 0 under dayK, weekK or monthK, the label is pinned so that its
                // left edge touches the left offset.
                x = provider.getOffsetLeft() + bound.width() / 2;
            }

            // bound.width()/2 uses integer division, so an odd width of 41 counts as 20 on each
            // side.
            if (x - bound.width() / 2 >= provider.getOffsetLeft() && x + bound.width() / 2 <= provider.getWidth() - provider.getOffsetRight()) {
                // xHVal starts empty and takes the higher value of the first label that fits. A
                // later, different higher value marks a switch and becomes the current one.
                if (xHVal.equals("")) {
                    xHVal = xHValList != null && index < xHValList.size() ? xHValList.get(index) : "";
                }

                if (xHValList != null && index < xHValList.size() && !xHVal.equals(xHValList.get(index))) {
                    //navigate to next higher node
                    drawHigherLabel = true;
                    xHVal = xHValList.get(index);
                }

                // A "0-0" label ends the whole walk, so no later labels are drawn.
                if ("0-0".equals(label)) {
                    return;
                }
                if (!drawHigherLabel || index >= xHValList.size()) {
                    canvas.drawText(label, x, yOffset, paint);
                } else {
                    canvas.drawText(label, x, yOffset, paint);
                }
            }

            // Widening bound.right makes the next spacing test require the label width plus the
            // margin, for example 40 + 8 = 48 px. prevLabelX is updated here even when the label
            // did not fit.
            bound.right += provider.getXlabelMargin();
            prevLabelX = x;
        }
    }

    /**
     * The provider supplies chart data, the visible index range and the margin used in the spacing
     * test.
     */
    public interface PeriodXAxisProvider extends DataProvider {
        BaseChartData getData();

        Pair<Integer, Integer> getIndexBoundary();

        boolean isEnabled();

        float getInfoPadding();

        int getXlabelMargin();

        int getBottom();
    }
}
