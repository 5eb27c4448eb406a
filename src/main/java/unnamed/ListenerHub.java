/*
 * Joins the boundary x-axis and average-price y-axis provider contracts into one type.
 */
package unnamed;

public interface ListenerHub extends BoundaryXAxisRenderer.BoundaryXAxisProvider, AvgPriceYAxisRenderer.AvgPriceDataProvider {
}
