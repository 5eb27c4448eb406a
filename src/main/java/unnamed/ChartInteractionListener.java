/*
 * Joins the time highlight view, time x-axis and base y-axis provider contracts into one type.
 */
package unnamed;

public interface ChartInteractionListener extends TimeHighlightRenderer.TimeChartView, TimeXAxisRenderer.TimeXAxisProvider, BaseYAxisRenderer.BaseYDataProvider {
}
