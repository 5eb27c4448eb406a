/*
 * A mutable holder for three values of independent types, with public fields, matching getters and
 * setters, and a toString that lists all three; parseDateParts and currentDateParts return it.
 */
package unnamed;

public class Triple<F, S, T> {

    public F first;
    public S second;
    public T third;

    /**
     * Leaves all three fields null until they are set.
     */
    public Triple() {
    }

    public Triple(F first, S second, T third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void setFirst(F first) {
        this.first = first;
    }

    public void setSecond(S second) {
        this.second = second;
    }

    public void setThird(T third) {
        this.third = third;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }

    public T getThird() {
        return third;
    }

    @Override
    public String toString() {
        return "Triple{" +
                "first=" + first +
                ", second=" + second +
                ", third=" + third +
                '}';
    }
}
