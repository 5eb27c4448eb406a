package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * AR (pressure of HIGH over OPEN against OPEN over LOW) and BR (the same against the previous CLOSE) over N bars.
 */
public class ArbrIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "AR:SUM(HIGH-OPEN,N)/SUM(OPEN-LOW,N)*100;\n" +
                    "BR:SUM(MAX(0,HIGH-REF(CLOSE,1)),N)/SUM(MAX(0,REF(CLOSE,1)-LOW),N)*100;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.ARBR);
        args.put("N", new IntParam(defaults[0]));
        return FormulaEvaluator.evaluate(formula, args);
    }
}
