package unnamed;

import java.util.Map;

/**
 * A statement of a formula.
 */
public abstract class SignalAction {

    /** runs the statement over every bar and gives its value */
    public abstract FloatSeries execute(Map<String, FloatSeries> variables);

    /** runs the statement at one bar (inside IF(C) with tab-led statements) */
    public abstract void execute(Map<String, FloatSeries> variables, int index);
}
