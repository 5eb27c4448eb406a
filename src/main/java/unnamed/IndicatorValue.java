package unnamed;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import parser.Decoration;

/**
 * One output line of an indicator: its name, one value per bar, and how it is drawn.
 */
@Getter
@AllArgsConstructor
public class IndicatorValue {
    private final String name;
    private final float[] values;
    private final List<Decoration> decorations;
}
