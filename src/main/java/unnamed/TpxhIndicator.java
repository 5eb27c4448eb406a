/*
 * Places the close within the N-bar high-low range, smooths it with 21- and 5-period EMAs each
 * shifted down by 0.5 into two lines, and plots their difference as a colored stick. Only N comes
 * from the TPXH defaults; 21 and 5 are fixed.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class TpxhIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "VAR1:=HHV(HIGH,N);\n" +
                    "VAR2:=LLV(LOW,N);\n" +
                    "阻力线:EMA((CLOSE-VAR2)/(VAR1-VAR2),21)-0.5;\n" +
                    "操作线:EMA((CLOSE-VAR2)/(VAR1-VAR2),5)-0.5;" +
                    "红绿棒:(操作线-阻力线),COLORSTICK;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] kdjDefaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.TPXH);
        args.put("N", new IntParam(kdjDefaults[0]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
