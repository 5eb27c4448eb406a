package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * Bollinger bands: the N-bar mean of CLOSE and P standard deviations above and below it.
 */
public class BollIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "BOLL:MA(CLOSE,N);\n" +
                    "UB:BOLL+P*STD(CLOSE,N);\n" +
                    "LB:BOLL-P*STD(CLOSE,N);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.BOLL);
        args.put("N", new IntParam(defaults[0]));
        args.put("P", new IntParam(defaults[1]));
        return FormulaEvaluator.evaluate(formula, args);
    }
}
