package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * Average true range: the N-bar mean of the widest of HIGH-LOW and the gaps to the previous CLOSE.
 */
public class AtrIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "TR:=MAX(MAX(HIGH-LOW,ABS(REF(CLOSE,1)-HIGH)),ABS(REF(CLOSE,1)-LOW));\n" +
                    "ATR:MA(TR,N);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.ATR);
        args.put("N", new IntParam(defaults[0]));
        return FormulaEvaluator.evaluate(formula, args);
    }
}
