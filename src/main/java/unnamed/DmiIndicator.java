/*
 * Computes the directional movement index: true range and positive and negative directional
 * movement are summed over N to give PDI and MDI, then ADX averages their normalized spread over M
 * and ADXR blends ADX with its value M bars back.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class DmiIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "TR := SUM(MAX(MAX(HIGH-LOW,ABS(HIGH-REF(CLOSE,1))),ABS(LOW-REF(CLOSE,1))),N);\n" +
        "HD := HIGH-REF(HIGH,1);\n" +
        "LD := REF(LOW,1)-LOW;\n" +
        "DMP:= SUM(IF(HD>0 AND HD>LD,HD,0),N);\n" +
        "DMM:= SUM(IF(LD>0 AND LD>HD,LD,0),N);\n" +
        "PDI:DMP*100/TR;\n" +
        "MDI:DMM*100/TR;\n" +
        "ADX:MA(ABS(MDI-PDI)/(MDI+PDI)*100,M);\n" +
        "ADXR:(ADX+REF(ADX,M))/2;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.DMI);
        // N sets the summing window and M sets both the ADX averaging window and the ADXR lag;
        // defaults[0] and defaults[1] feed them in that order.
        args.put("N", new IntParam(defaults[0]));
        args.put("M", new IntParam(defaults[1]));

        return FormulaEvaluator.evaluate(formula,args);
    }
}
