package unnamed;

import java.util.List;
import java.util.Map;

/**
 * On-balance volume: the volume added on a rising close and taken away on a falling one, summed from the first bar.
 */
public class ObvIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "OBV:SUM(IF(CLOSE>REF(CLOSE,1),VOL,IF(CLOSE<REF(CLOSE,1),0-VOL,0)),0);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        return FormulaEvaluator.evaluate(formula, args);
    }
}
