/*
 * Extends CallbackHandler so the same connection callbacks fire, and additionally logs which idle
 * timeout Netty reported.
 */
package unnamed;

import io.netty.handler.timeout.IdleState;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleStateEvent;

public class IdleEventHandler extends CallbackHandler {

    public IdleEventHandler(ConnectionCallback callback) {
        super(callback);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Idle events are only logged and not forwarded, so later handlers never see them; any
        // other user event continues down the pipeline via super.
        if (evt instanceof IdleStateEvent) {
            // Stays empty if the state matches none of the three values.
            String idleState = "";
            IdleStateEvent idleStateEvent = ((IdleStateEvent) evt);
            if (idleStateEvent.state() == IdleState.READER_IDLE) {
                idleState = "read idle";
            } else if (idleStateEvent.state() == IdleState.WRITER_IDLE) {
                idleState = "write idle";
            } else if (idleStateEvent.state() == IdleState.ALL_IDLE) {
                idleState = "all idle";
            }
            Logger.d("userEventTriggered: 超时类型" + idleState);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }
}
