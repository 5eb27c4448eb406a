package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * One request, run either with execute or with enqueue; cloneCall gives a fresh copy.
 */
public interface Call<T> extends Cloneable {
    Response2<T> execute() throws IOException;
    void enqueue(Callback<T> callback);
    boolean isExecuted();
    void cancel();
    boolean isCanceled();
    Call<T> cloneCall();
    Request request();
}
