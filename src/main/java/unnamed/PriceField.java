package unnamed;

import java.util.Map;

import parser.TokenType;

/**
 * HIGH, LOW, OPEN, CLOSE or VOL: the bars' own series, stored under the lower-case name.
 */
public class PriceField extends Expr {
    private final TokenType field;

    public PriceField(TokenType field) {
        this.field = field;
    }

    @Override
    public FloatSeries evaluate(Map<String, FloatSeries> variables) {
        FloatSeries series = variables.get(field.name().toLowerCase());
        return series != null ? series : compute(variables);
    }
}
