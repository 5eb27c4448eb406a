/*
 * Marks a listener that supplies data to the period x-axis renderer; it adds no methods.
 */
package unnamed;

public interface ChartHighlightListener extends PeriodXAxisRenderer.PeriodXAxisProvider {
}
