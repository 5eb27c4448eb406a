/*
 * Computes the CCI indicator by running a formula script over the candle series, with the period N
 * taken from the registry's CCI defaults.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class CciIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "TYP := (HIGH + LOW + CLOSE)/3;\n" +
                    "CCI:(TYP-MA(TYP,N))/(0.015*AVEDEV(TYP,N));";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.CCI);
        // The caller's map is changed in place and gains the N key.
        args.put("N", new IntParam(defaults[0]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
