/*
 * Callback that receives a value together with its integer index.
 */
package unnamed;

public interface ValueConsumer {
    void accept(int index, double value);
}
