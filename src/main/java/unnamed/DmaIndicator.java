/*
 * Computes DMA as the difference of two closing-price moving averages (DDD) and a moving average
 * of that difference (AMA). M1 and M2 come in order from the registry's DMA defaults.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class DmaIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "DDD:MA(CLOSE,M1) - MA(CLOSE,M2);\n" +
                    "AMA:MA(DDD,M1);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.DMA);
        args.put("M1", new IntParam(defaults[0]));
        args.put("M2", new IntParam(defaults[1]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
