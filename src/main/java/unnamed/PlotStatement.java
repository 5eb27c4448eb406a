package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import parser.Decoration;

/**
 * A statement "expression[, NAME...];". A binding (NAME : X) is an output line; the names after
 * the commas are its decorations.
 */
public class PlotStatement extends SignalAction {
    private final Expr expr;
    private final List<String> names = new ArrayList<>();

    public PlotStatement(Expr expr) {
        this.expr = expr;
    }

    public void addName(String name) {
        names.add(name);
    }

    @Override
    public FloatSeries execute(Map<String, FloatSeries> variables) {
        return expr.apply(variables);
    }

    @Override
    public void execute(Map<String, FloatSeries> variables, int index) {
        if (expr instanceof Assignment) {
            ((Assignment) expr).assignAt(variables, index);
        }
    }

    /** the output line of this statement, or null if it draws none */
    public IndicatorValue toIndicatorValue(FloatSeries value, Map<String, FloatSeries> variables) {
        if (!(expr instanceof Binding)) {
            return null;
        }
        List<Decoration> decorations = new ArrayList<>();
        for (String name : names) {
            for (Decoration decoration : Decoration.values()) {
                if (decoration.name().equals(name)) {
                    decorations.add(decoration);
                }
            }
        }
        return new IndicatorValue(((Binding) expr).getName(), Expr.values(value, variables), decorations);
    }
}
