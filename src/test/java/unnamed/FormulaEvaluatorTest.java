/*
 * Runs FormulaEvaluator on short hand-worked series. The cases cover line names built from a
 * parameter, EMA smoothing with a difference drawn as sticks, and the scope of a leading minus. A
 * further case runs the OBV indicator through IndicatorCache over candle entries. Arguments go in
 * a map from name to series or parameter, and results are compared within 1e-6.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import base.stock.chart.data.CandleEntry;
import base.stock.chart.utils.IndexType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import parser.Decoration;

public class FormulaEvaluatorTest {

    private static final float NAN = Float.NaN;

    /**
     * The keys are lower case while formulas write CLOSE and VOL, so these tests also show that
     * series names match regardless of case.
     */
    private static Map<String, FloatSeries> bars(float[] close, float[] vol) {
        Map<String, FloatSeries> args = new LinkedHashMap<>();
        args.put("close", new FloatSeries(close));
        args.put("vol", new FloatSeries(vol));
        return args;
    }

    @Test
    public void movingAverageLinesAreNamedByTheirPeriod() {
        Map<String, FloatSeries> args = bars(new float[]{1, 2, 3, 4, 5}, new float[5]);
        // N1 is both the period of MA and the value put in place of $1 in the line name, giving
        // MA3.
        args.put("N1", new IntParam(3));
        List<IndicatorValue> lines = FormulaEvaluator.evaluate("MA$1:MA(CLOSE,N1);", args);
        assertEquals(1, lines.size());
        // With a period of 3, the first two bars have too few values and come out as NaN.
        assertEquals("MA3", lines.get(0).getName());
        // (1+2+3)/3, (2+3+4)/3, (3+4+5)/3
        assertArrayEquals(new float[]{NAN, NAN, 2, 3, 4}, lines.get(0).getValues(), 1e-6f);
    }

    @Test
    public void macdSmoothsAndDrawsItsDifferenceAsSticks() {
        Map<String, FloatSeries> args = bars(new float[]{10, 11, 12}, new float[3]);
        args.put("N", new IntParam(3));
        List<IndicatorValue> lines = FormulaEvaluator.evaluate(
                "DIF:EMA(CLOSE,N);\nGAP:=CLOSE-DIF;\nMACD:GAP*2,COLORSTICK;", args);
        // GAP is assigned with ":=", so it is worked out but not output, which leaves only DIF and
        // MACD.
        assertEquals(2, lines.size());
        // EMA with N 3: 10, (2*11 + 2*10)/4 = 10.5, (2*12 + 2*10.5)/4 = 11.25
        assertArrayEquals(new float[]{10, 10.5f, 11.25f}, lines.get(0).getValues(), 1e-6f);
        // DIF has no trailing decoration, so its list is empty.
        assertEquals(Collections.emptyList(), lines.get(0).getDecorations());
        assertEquals("MACD", lines.get(1).getName());
        // MACD is (CLOSE - DIF) * 2: (10 - 10) * 2 = 0, (11 - 10.5) * 2 = 1, (12 - 11.25) * 2 =
        // 1.5.
        assertArrayEquals(new float[]{0, 1, 1.5f}, lines.get(1).getValues(), 1e-6f);
        assertTrue(lines.get(1).getDecorations().contains(Decoration.COLORSTICK));
    }

    @Test
    public void leadingMinusNegatesOnlyTheTermItStandsBefore() {
        Map<String, FloatSeries> args = bars(new float[]{1, 2, 3}, new float[3]);
        // Bar by bar: -1 + 10 = 9, -2 + 10 = 8, -3 + 10 = 7.
        List<IndicatorValue> lines = FormulaEvaluator.evaluate("D:-CLOSE+10;", args);
        // (-CLOSE) + 10, not -(CLOSE + 10)
        assertArrayEquals(new float[]{9, 8, 7}, lines.get(0).getValues(), 1e-6f);
    }

    @Test
    public void onBalanceVolumeAddsRisingAndTakesFallingVolume() {
        float[] close = {10, 11, 10.5f, 10.5f};
        long[] vol = {100, 200, 300, 400};
        List<CandleEntry> bars = new ArrayList<>();
        for (int i = 0; i < close.length; i++) {
            // The close is passed in every price position, so only the close and volume of each
            // bar can affect OBV.
            bars.add(new CandleEntry(i, 1000L * i, 1000L * i, close[i], close[i], close[i], close[i], close[i], vol[i], 0));
        }
        // OBV is computed here through IndicatorCache from candle entries rather than from a
        // formula string.
        List<IndicatorValue> lines = IndicatorCache.getInstance().calculate(IndexType.OBV, bars);
        // The running total goes 200, then 200 - 300 = -100, and stays -100 when the close of 10.5
        // repeats.
        assertEquals("OBV", lines.get(0).getName());
        // no previous close at the first bar; then +200, -300, unchanged
        assertArrayEquals(new float[]{NAN, 200, -100, -100}, lines.get(0).getValues(), 1e-6f);
    }
}
