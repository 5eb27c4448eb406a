/*
 * Computes nine moving averages of the closing price, named MA$1 to MA$9, with periods N1 to N9
 * read in order from the registry's MA defaults.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class MaIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "MA$1:MA(CLOSE,N1);" +
        "MA$2:MA(CLOSE,N2);" +
        "MA$3:MA(CLOSE,N3);" +
        "MA$4:MA(CLOSE,N4);" +
        "MA$5:MA(CLOSE,N5);" +
        "MA$6:MA(CLOSE,N6);" +
        "MA$7:MA(CLOSE,N7);" +
        "MA$8:MA(CLOSE,N8);" +
        "MA$9:MA(CLOSE,N9);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.MA);
        // The defaults array must hold at least nine values; index k supplies N(k+1), so
        // defaults[0] is N1 and defaults[8] is N9.
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));
        args.put("N3", new IntParam(defaults[2]));
        args.put("N4", new IntParam(defaults[3]));
        args.put("N5", new IntParam(defaults[4]));
        args.put("N6", new IntParam(defaults[5]));
        args.put("N7", new IntParam(defaults[6]));
        args.put("N8", new IntParam(defaults[7]));
        args.put("N9", new IntParam(defaults[8]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
