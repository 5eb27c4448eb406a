/*
 * Draws intraday x-axis labels in a layout chosen by the provider's draw mode. Modes 1, 4 and 5
 * place a few fixed time labels at chosen point indices, and mode 1 takes labels and positions
 * from TradingTimeLabels when it returns any. Mode 2 draws one higher-level label per day, mode 7
 * uses the parent layout, and any other mode draws nothing. drawTimeLabels turns indices into
 * pixels and drops labels that would collide.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import base.stock.chart.data.TimeData;
import base.stock.chart.data.TimeXlabel;

import com.github.mikephil.charting.mod.dataprovider.DataProvider;
import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;
import com.quaroza.data.data.market.IContract;

import java.util.ArrayList;
import java.util.List;

public class TimeXAxisRenderer extends XAxisRenderer {

    private static final int START_INDEX = 0;

    private TimeXAxisProvider provider;

    public TimeXAxisRenderer(TimeXAxisProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    public void drawXLabels(XLabels xLabels, Canvas canvas) {
        Rect bound = new Rect();
        Paint paint = provider.getXLabelPaint();
        // "09:00" is measured as a typical time label. bound.top sets the baseline, bound.left is
        // subtracted from every x, and bound.right serves as the label width in the overlap test.
        paint.getTextBounds("09:00", 0, "09:00".length(), bound);

        float yOffset;
        float[] position = new float[2];
        yOffset = provider.getHeight() - provider.getOffsetBottom()
                + xLabels.height
                - bound.top;

        int start = bound.left;
        int end = bound.right;
        int dataSize = provider.getData().getXLabelCount();
        int endIndex = dataSize - 1;
        int drawMode = provider.getDrawMode();
        int count = provider.getMaxPointCount();
        IContract contract = provider.getContract();
        if (drawMode == 1) {
            // The fallback positions are the first point, index 150 and the last point (count-1).
            // A max point count of 0 makes the last index -1.
            Integer[] position2 = new Integer[]{START_INDEX, 150, count -1};
            String[] labels = new String[]{"09:30", "12:00/13:00", "16:00"};
            TimeXlabel timeXLabel = TradingTimeLabels.buildTradingLabels(provider.getContract(), provider.getMaxPointCount() - 1);
            if (timeXLabel != null) {
                labels = timeXLabel.getLabels();
                position2 = timeXLabel.getPosition();
            }
            drawTimeLabels(start, end, position, yOffset, position2, labels, canvas);
        } else if (drawMode == 4) {
            Integer[] position2 = new Integer[]{START_INDEX, 180, count - 1};
            String[] labels = new String[]{"04:00", "07:00", "09:30"};
            drawTimeLabels(start, end, position, yOffset, position2, labels, canvas);
        } else if (drawMode == 5) {
            Integer[] position2 = new Integer[]{START_INDEX, 120, count - 1};
            String[] labels = new String[]{"16:00", "18:00", "20:00"};
            drawTimeLabels(start, end, position, yOffset, position2, labels, canvas);
        } else if (drawMode == 2) {
            // one label per day, centered within that day's points
            for (int i = 0; i < 5; i++) {
                double midIndex;
                int dayStartIndex;
                // Each contract kind uses its own points-per-day count. When isUs holds, day 2
                // starts at index 198 and its label sits at 2.5 × 99 + 0.5 = 248.
                if (contract.isUs()) {
                    midIndex = (i + 0.5) * 99.0;
                    dayStartIndex = i * 99;
                } else if (contract.isCn()) {
                    midIndex = (i + 0.5) * 49.0;
                    dayStartIndex = i * 49;
                } else {
                    midIndex = (i + 0.5) * 84.0;
                    dayStartIndex = i * 84;
                }
                if (dayStartIndex > endIndex) {
                    // Stops at the first day whose start lies beyond the last data index, so short
                    // data shows fewer than five labels.
                    return;
                }
                position[0] = (float) (midIndex + 0.5);
                provider.transformPointArray(position);
                position[0] -= start;
                // The text is the higher x value at the day's first point, drawn at the
                // transformed midpoint less the sample's left bearing.
                canvas.drawText(provider.getData().getXValsHigher().get(dayStartIndex), position[0], yOffset, paint);
            }
        } else if (drawMode == 7) {
            super.drawXLabels(yOffset, xLabels, canvas);
        }
    }

    /**
     * Draws the time labels at the given indices, skipping labels that would overlap.
     */
    private void drawTimeLabels(int start, int end, float[] pointer, float yOffset, Integer[] drawPosition, String[] labels, Canvas canvas) {
        // Holds the right end (x plus sample width) of each drawn label; only the latest entry is
        // read.
        List<Float> usedLocation = new ArrayList<>();
        float lastRight = 0;

        // The final index converted to pixels and moved 16 dp left, matching where the last label
        // is drawn; other labels must end before this point.
        float[] last = new float[]{drawPosition[drawPosition.length -1] + 0.5f, 0f};
        provider.transformPointArray(last);
        last[0] -= DimenUtils.dpToPx(16);

        for (int i = 0; i < drawPosition.length; i++) {
            pointer[0] = drawPosition[i] + 0.5f;
            provider.transformPointArray(pointer);
            pointer[0] -= start;
            // Moves the first label 16 dp right and the last 16 dp left, pulling both end labels
            // in from the axis edges.
            if (i == 0) {
                pointer[0] += DimenUtils.dpToPx(16);
            } else if (i == drawPosition.length - 1) {
                pointer[0] -= DimenUtils.dpToPx(16);
            }
            int idx = usedLocation.size();
            if (idx > 0) {
                lastRight = usedLocation.get(idx - 1);
            }
            // A label is drawn when it starts at or after the previous label's right end and ends
            // before the last label's x. The last label is always drawn. For example, with end 30
            // a label at x 200 is dropped if last[0] is 220.
            if (lastRight <= pointer[0] && pointer[0] + end < last[0]
                || i == drawPosition.length - 1) {
                canvas.drawText(labels[i], pointer[0], yOffset, provider.getXLabelPaint());
                usedLocation.add(pointer[0] + end);
            }
        }
    }

    /**
     * The provider supplies the time data, draw mode, contract and maximum point count; the
     * maximum point count sets the last label index.
     */
    public interface TimeXAxisProvider extends DataProvider {
        boolean isEnabled();

        TimeData getData();

        int getDrawMode();

        IContract getContract();

        int getBottom();

        int getMaxPointCount();

        boolean isRealtime();
    }
}
