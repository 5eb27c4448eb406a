/*
 * An expression node that returns the series from evaluate with every value overwritten by a
 * constant parsed from text; unparsable text is logged and the constant stays 0.
 */
package unnamed;

import java.util.Map;

public class ConstantValueOperation extends Expr {

    float value = 0;

    public ConstantValueOperation(String str) {
        try {
            this.value = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public FloatSeries apply(Map<String, FloatSeries> input) {
        FloatSeries series = evaluate(input);
        float[] data = series.getValues();
        for(int i = 0; i < data.length; i++) {
            data[i] = value;
        }
        return series;
    }
}
