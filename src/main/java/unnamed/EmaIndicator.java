/*
 * Computes three exponential moving averages of the closing price, with periods N1, N2 and N3
 * taken in order from the registry's EMA defaults.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class EmaIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "EMA$1:EMA(CLOSE,N1);" +
                    "EMA$2:EMA(CLOSE,N2);" +
                    "EMA$3:EMA(CLOSE,N3);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.EMA);
        // The defaults array must hold at least three values for these reads to succeed.
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));
        args.put("N3", new IntParam(defaults[2]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
