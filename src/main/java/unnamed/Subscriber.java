/*
 * Receives items pushed by a publisher after onSubscribe, ending with onComplete or onError.
 */
package unnamed;

public interface Subscriber<T> {
    void onSubscribe(Subscription s);
    void onNext(T item);
    void onComplete();
    void onError(Throwable t);
}
