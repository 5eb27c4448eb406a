/*
 * Computes KDJ: RSV places the close within the N-bar low-to-high range as a percentage, K and D
 * smooth it with SMA over M1 and M2, and J is 3K minus 2D.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class KdjIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "RSV:=(CLOSE-LLV(LOW,N))/(HHV(HIGH,N)-LLV(LOW,N))*100;\n" +
                    "K:SMA(RSV,M1,1);\n" +
                    "D:SMA(K,M2,1);\n" +
                    "J:3*K-2*D;" ;

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.KDJ);
        args.put("N", new IntParam(defaults[0]));
        args.put("M1", new IntParam(defaults[1]));
        args.put("M2", new IntParam(defaults[2]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
