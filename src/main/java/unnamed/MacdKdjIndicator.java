/*
 * Computes MACD and KDJ from one script: the MACD parameters N1 to N3 come from the MACD defaults,
 * and the KDJ parameters N, M1 and M2 come from the KDJ defaults. Unlike the standalone MACD, DIF
 * here is scaled by 100 and the bar is DIF minus DEA without doubling.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

public class MacdKdjIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
            "DIF:(EMA(CLOSE,N1)-EMA(CLOSE,N2))*100;\n" +
                    "DEA:EMA(DIF,N3);\n" +
                    "MACD:(DIF-DEA),COLORSTICK;" +
                    "RSV:=(CLOSE-LLV(LOW,N))/(HHV(HIGH,N)-LLV(LOW,N))*100;\n" +
                    "K:SMA(RSV,M1,1);\n" +
                    "D:SMA(K,M2,1);\n" +
                    "J:3*K-2*D;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        // The two default sets fill distinct keys, so neither overwrites the other in the map.
        int[] macdDefaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.MACD);
        args.put("N1", new IntParam(macdDefaults[0]));
        args.put("N2", new IntParam(macdDefaults[1]));
        args.put("N3", new IntParam(macdDefaults[2]));

        int[] kdjDefaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.KDJ);
        args.put("N", new IntParam(kdjDefaults[0]));
        args.put("M1", new IntParam(kdjDefaults[1]));
        args.put("M2", new IntParam(kdjDefaults[2]));


        return FormulaEvaluator.evaluate(formula, args);
    }
}
