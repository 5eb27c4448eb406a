/*
 * Picks a label renderer on each draw: when the time data's draw mode is 6 the period renderer
 * draws, and otherwise the time renderer does. Both renderers are built once in the constructor,
 * and the parent is initialised with the time provider.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.mod.renderer.XAxisRenderer;
import com.github.mikephil.charting.mod.utils.XLabels;

public class SwitchingXAxisRenderer extends XAxisRenderer {

    private TimeXAxisRenderer.TimeXAxisProvider timeProvider;

    private TimeXAxisRenderer timeRenderer;
    private PeriodXAxisRenderer periodRenderer;


    public SwitchingXAxisRenderer(TimeXAxisRenderer.TimeXAxisProvider timeProvider, PeriodXAxisRenderer.PeriodXAxisProvider periodProvider) {
        super(timeProvider);
        this.timeProvider = timeProvider;
        timeRenderer = new TimeXAxisRenderer(timeProvider);
        periodRenderer = new PeriodXAxisRenderer(periodProvider);
    }

    @Override
    public void drawXLabels(XLabels xLabels, Canvas canvas) {
        // The mode is read from the data's getDrawMode here, not from the provider's own
        // getDrawMode.
        if (timeProvider.getData().getDrawMode() != 6) {
            timeRenderer.drawXLabels(xLabels, canvas);
        } else if (timeProvider.getData().getDrawMode() == 6) {
            periodRenderer.drawXLabels(xLabels, canvas);
        }
    }

}
