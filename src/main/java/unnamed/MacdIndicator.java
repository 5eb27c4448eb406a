/*
 * Computes MACD from closing prices: DIF is the N1-period EMA minus the N2-period EMA, DEA is an
 * N3-period EMA of DIF, and the MACD bar is twice their difference, drawn as a colored stick.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;
import java.util.Map;

/**
 * MACD (Moving Average Convergence/Divergence) 平滑异同平均线
 * 以短期EMA减去长期EMA得到的“差”数据 DIFF（Difference），和以DIF为基础的移动平均线 DEA（Difference Exponential Average）
 **/
public class MacdIndicator implements IndicatorCache.IndicatorFunction {
    static String formula =
        "DIF:(EMA(CLOSE,N1)-EMA(CLOSE,N2));\n" +
        "DEA:EMA(DIF,N3);\n" +
        "MACD:(DIF-DEA)*2,COLORSTICK;";

    @Override
    public List<IndicatorValue> calculate(Map<String, FloatSeries> args) {
        int[] defaults = ChartProviderRegistry.getInstance().getDefaults(IndexType.MACD);
        args.put("N1", new IntParam(defaults[0]));
        args.put("N2", new IntParam(defaults[1]));
        args.put("N3", new IntParam(defaults[2]));

        return FormulaEvaluator.evaluate(formula, args);
    }
}
