/*
 * Receives the outcome of an enqueued Call: either a response or the failure that stopped it.
 */
package unnamed;

import retrofit2.Response;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);
    void onFailure(Call<T> call, Throwable t);
}
