/*
 * Computes three relative-strength lines by setting the periods N1, N2 and N3 from the registry's
 * RSI defaults and then evaluating one fixed formula over the given series.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * Relative strength over N1, N2 and N3 bars: the smoothed rises as a percentage of the smoothed moves.
 */
public class RsiIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "LC:=REF(CLOSE,1);\n" +
                    "RSI1:SMA(MAX(CLOSE-LC,0),N1,1)/SMA(ABS(CLOSE-LC),N1,1)*100;\n" +
                    "RSI2:SMA(MAX(CLOSE-LC,0),N2,1)/SMA(ABS(CLOSE-LC),N2,1)*100;\n" +
                    "RSI3:SMA(MAX(CLOSE-LC,0),N3,1)/SMA(ABS(CLOSE-LC),N3,1)*100;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        // The defaults array must hold at least three entries, and the puts overwrite any N1 to N3
        // already in the caller's map.
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.RSI);
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));
        args.put("N3", new IntParam(defaults[2]));
        return FormulaEvaluator.evaluate(formula, args);
    }
}
