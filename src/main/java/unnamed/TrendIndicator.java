/*
 * Produces four moving averages of the close; all four periods are fixed at 1 instead of being
 * read from the registry.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class TrendIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "MA$1:MA(CLOSE,N1);" +
        "MA$2:MA(CLOSE,N2);" +
        "MA$3:MA(CLOSE,N3);" +
        "MA$4:MA(CLOSE,N4);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        args.put("N1", new IntParam(1));
        args.put("N2", new IntParam(1));
        args.put("N3", new IntParam(1));
        args.put("N4", new IntParam(1));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
