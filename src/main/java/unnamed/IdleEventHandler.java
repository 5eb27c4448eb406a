package unnamed;

import io.netty.handler.timeout.IdleState;

public class IdleEventHandler extends CallbackHandler {

    public IdleEventHandler(ConnectionCallback callback) {
        super(callback);
    }

    @Override
    public void b(cex ctx, Object evt) throws Exception {
        // Idle events are only logged and are not passed to super.b; all other events are. A state
        // other than the three checked leaves the label empty.
        if (evt instanceof dlh) {
            String idleState = "";
            dlh idleStateEvent = ((dlh) evt);
            if (idleStateEvent.a() == IdleState.READER_IDLE) {
                idleState = "read idle";
            } else if (idleStateEvent.a() == IdleState.WRITER_IDLE) {
                idleState = "write idle";
            } else if (idleStateEvent.a() == IdleState.ALL_IDLE) {
                idleState = "all idle";
            }
            fnn.b("userEventTriggered: 超时类型" + idleState);
        } else {
            super.b(ctx, evt);
        }
    }
}
