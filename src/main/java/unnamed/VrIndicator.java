/*
 * Computes VR as volume on bars that close above the previous close, summed over M1, divided by
 * the summed volume of the other bars, times 100. Example: 300 and 200 give 150.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class VrIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "LC:=REF(CLOSE,1);\n" +
        "VR:SUM(IF(CLOSE>LC,VOL,0),M1)/SUM(IF(CLOSE<=LC,VOL,0),M1)*100;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.VR);
        args.put("M1", new IntParam(defaults[0]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
