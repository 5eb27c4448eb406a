package unnamed;

/**
 * A variable that the formula has not assigned yet: no values, NaN at every bar.
 */
public class NamedSeries extends FloatSeries {
    private final String name;

    public NamedSeries(String name) {
        super(new float[0]);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
