package unnamed;

/**
 * 回调句柄
 */
public class CallbackHandler<T> extends cez {

    private ConnectionCallback callback;

    public CallbackHandler(ConnectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Each override calls the parent first and only then forwards to the callback.
     */
    @Override
    public void a(cex ctx) throws Exception {
        super.a(ctx);
        callback.onConnected();
    }

    @Override
    public void a(cex ctx, Object msg) throws Exception {
        super.a(ctx, msg);
        callback.onMessage(msg);
    }

    @Override
    public void b(cex ctx) throws Exception {
        super.b(ctx);
        callback.onDisconnected();
    }

    @Override
    public void a(cex ctx, Throwable cause) throws Exception {
        super.a(ctx, cause);
        // The callback is not told about exceptions. Only the cause's message text is passed to
        // the log call.
        ctx.q();
        fnn.e("exceptionCaught: " + cause.getMessage());
    }
}
