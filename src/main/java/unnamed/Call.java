/*
 * Describes one HTTP request that can run synchronously through execute or asynchronously through
 * enqueue, be cancelled, and be copied through cloneCall.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Response;

public interface Call<T> extends Cloneable {
    Response<T> execute() throws IOException;
    void enqueue(Callback<T> callback);
    boolean isExecuted();
    void cancel();
    boolean isCanceled();
    Call<T> cloneCall();
    Request request();
}
