/*
 * Computes the ease-of-movement indicator: a volume ratio and the percent change of the
 * high-plus-low midpoint scale each bar's range into TEMP, which is set to 0 where HIGH equals
 * LOW. EMV then smooths TEMP over N, and MAEMV averages EMV over M.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class EmvIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "VOLUME:=MA(VOL,N)/VOL; \n" +
                    "MID:=100*(HIGH+LOW-REF(HIGH+LOW,1))/(HIGH+LOW); \n" +
                    "TEMP:= MID*VOLUME*(HIGH-LOW); \n" +
                    "IF (HIGH == LOW) \n" +
                    "\tTEMP:=0;\n" +
                    "EMV:MA(TEMP/MA(HIGH-LOW,N),N); \n" +
                    "MAEMV:MA(EMV,M);";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.EMV);
        args.put("N", new IntParam(defaults[0]));
        args.put("M", new IntParam(defaults[1]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
