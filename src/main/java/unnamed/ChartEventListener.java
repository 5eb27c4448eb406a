/*
 * Groups the candle highlight, trade marker and period x-axis provider contracts into one type.
 */
package unnamed;

public interface ChartEventListener extends CandleHighlightRenderer.CandleHighlightProvider, TradeMarkerRenderer.TradeMarkerProvider, PeriodXAxisRenderer.PeriodXAxisProvider {
}
