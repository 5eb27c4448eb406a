/*
 * Netty inbound handler that relays channel activation, reads and deactivation to a
 * ConnectionCallback, each time after first passing the event on down the pipeline through the
 * adapter's super call.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 回调句柄
 */
public class CallbackHandler<T> extends ChannelInboundHandlerAdapter {

    /**
     * Raw type, so onMessage receives the read object with no generic check.
     */
    private ConnectionCallback callback;

    public CallbackHandler(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        callback.onConnected();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        super.channelRead(ctx, msg);
        callback.onMessage(msg);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        callback.onDisconnected();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Forwards the error first, then closes the channel; closing an active channel makes Netty
        // fire channelInactive, which reaches onDisconnected.
        super.exceptionCaught(ctx, cause);
        ctx.close();
        Logger.e("exceptionCaught: " + cause.getMessage());
    }
}
