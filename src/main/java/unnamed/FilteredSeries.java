/*
 * Evaluates a wrapped expression for its series and, at each index from the start index on where a
 * condition series equals 1, runs every attached signal action with the variables and that index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public class FilteredSeries extends Expr {
    Expr source;
    ArrayList<SignalAction> handlers;

    public FilteredSeries(Expr source, ArrayList<SignalAction> handlers) {
        this.source = source;
        this.handlers = handlers;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        FloatSeries condition = source.evaluate(variables);
        float[] bsv = condition.getValues();
        FloatSeries series = compute(variables);
        startIndex = computeStartIndex(bsv);
        float[] v = series.getValues();
        for (int i = startIndex; i < v.length; i++) {
            // Only an exact value of 1 counts as a signal; handlers run in list order.
            if (bsv[i] == 1) {
                for (SignalAction action : handlers) {
                    action.execute(variables, i);
                }
            }
        }
        return series;
    }
}
