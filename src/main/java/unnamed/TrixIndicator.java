/*
 * Computes TRIX: TR is a triple N1-period EMA of the close, TRIX is its percent change from the
 * previous bar, and TRMA averages TRIX over N2. Example: TR moving from 200 to 202 gives a TRIX of
 * 1.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class TrixIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "TR:=EMA(EMA(EMA(CLOSE,N1),N1),N1);" +
        "TRIX:(TR-REF(TR,1))/REF(TR,1)*100;" +
        "TRMA:MA(TRIX,N2);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.TRIX);
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
