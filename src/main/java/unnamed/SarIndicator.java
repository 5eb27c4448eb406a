/*
 * Computes a parabolic SAR series with fixed arguments 4, 2 and 20, drawn as circle dots; no
 * registry defaults are read.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class SarIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "SAR1:SAR(4,2,20),CIRCLEDOT;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        return FormulaEvaluator.evaluate(formula,args);
    }
}
