/*
 * Computes two Williams %R lines: how far the close sits below the highest high of the last N1 or
 * N2 bars, as a percentage of that window's high-low range. Example: high 20, low 10, close 12
 * gives 80.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * 威廉指标
 **/
public class WrIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "WR1:100*(HHV(HIGH,N1)-CLOSE)/(HHV(HIGH,N1)-LLV(LOW,N1));\n" +
                    "WR2:100*(HHV(HIGH,N2)-CLOSE)/(HHV(HIGH,N2)-LLV(LOW,N2));\n" ;

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.WR);
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
