/*
 * Receives a status code and a result string from an asynchronous query.
 */
package unnamed;

public interface ResultCallback{
    void onResult(int code, String result);
}
