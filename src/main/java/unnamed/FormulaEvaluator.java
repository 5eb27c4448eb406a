package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs an indicator formula over the bars in args ("high", "low", "open", "close", "vol" and the
 * parameters) and gives its output lines in the order the formula names them.
 */
public class FormulaEvaluator {
    private static final Pattern PERIOD_PLACEHOLDER = Pattern.compile("\\$(\\d+)");

    /**
     * "$k" in a name stands for the value of parameter Nk, so "MA$1" with N1 = 5 names the line
     * "MA5".
     */
    public static List<IndicatorValue> evaluate(String formula, Map<String, FloatSeries> args) {
        Matcher matcher = PERIOD_PLACEHOLDER.matcher(formula);
        StringBuffer source = new StringBuffer();
        while (matcher.find()) {
            FloatSeries param = args.get("N" + matcher.group(1));
            matcher.appendReplacement(source, param == null ? "" : String.valueOf(Expr.intValue(param)));
        }
        matcher.appendTail(source);

        List<SignalAction> statements = new Parser(new Lexer(source.toString()).tokenize()).parse();
        List<IndicatorValue> lines = new ArrayList<>();
        for (SignalAction statement : statements) {
            FloatSeries value = statement.execute(args);
            if (statement instanceof PlotStatement) {
                IndicatorValue line = ((PlotStatement) statement).toIndicatorValue(value, args);
                if (line != null) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
