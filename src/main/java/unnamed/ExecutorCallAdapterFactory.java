/*
 * Adapts Call return types so that asynchronous callbacks run on a given Executor instead of the
 * thread that completed the request. get accepts only return types whose raw class is Call, and it
 * wraps each adapted call in ExecutorCallbackCall. That wrapper forwards execute, cancel, request
 * and the state queries straight to the wrapped call. Only enqueue differs: the delegate's results
 * are re-posted to the executor, and cancellation is checked again at that point.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;

final class ExecutorCallAdapterFactory extends CallAdapter.CallAdapterFactory{
    /**
     * Shared by every call this factory adapts and by their clones.
     */
    final Executor callbackExecutor;

    ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        final Type responseType = Utils2.getCallResponseType(returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override public Type responseType() {
                return responseType;
            }
            @Override public Call<Object> adapt(Call<Object> call) {
                return new ExecutorCallbackCall<>(callbackExecutor, call);
            }
        };
    }
    static final class ExecutorCallbackCall<T> implements Call<T> {
        final Executor callbackExecutor;
        final Call<T> delegate;

        /**
         * Routes Object.clone to cloneCall, so cloning yields a new wrapper around a fresh
         * delegate rather than a field-by-field copy.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return cloneCall();
        }
        ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            Utils2.checkNotNull(callback, "callback == null");
            // The inner callback runs on whatever thread the delegate completes on; both paths
            // move to callbackExecutor before the user's callback is invoked.
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, final Response2<T> response) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the executor thread because cancel may be called after
                            // the response arrives but before this task runs; in that case the
                            // caller sees an IOException failure instead of the response.
                            if (delegate.isCanceled()) {
                                callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            } else {
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            }

                        }
                    });
                }
                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(ExecutorCallbackCall.this, t);
                        }
                    });
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }
        @Override public Response2<T> execute() throws IOException {
            return delegate.execute();
        }
        @Override public void cancel() {
            delegate.cancel();
        }
        @Override public boolean isCanceled() {
            return delegate.isCanceled();
        }
        @Override public Call<T> cloneCall() {
            return new ExecutorCallbackCall<>(callbackExecutor, delegate.cloneCall());
        }
        @Override public Request request() {
            return delegate.request();
        }
    }
}
