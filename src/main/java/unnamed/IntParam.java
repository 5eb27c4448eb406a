package unnamed;

/**
 * An integer parameter of a formula (a period such as N or M1).
 */
public class IntParam extends FloatSeries {

    public IntParam(int value) {
        super(Integer.valueOf(value));
    }
}
