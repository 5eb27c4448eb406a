package unnamed;

import java.util.List;

/**
 * Writes the code, followed by the serialized payload when there is one.
 */
public class MessageEncoder extends cmr<BaseMessage> {

    @Override
    protected void a(cex ctx, BaseMessage msg, List<Object> out) throws Exception {

        final cci codeBuf = cds.e(msg.getCode());

        final cci objectBuf;
        // A po is serialized directly and a po.a is built first. Any other payload, null included,
        // sends only the code.
        if (msg.getPayload() instanceof po) {

            objectBuf = cds.a(((po) msg.getPayload()).toByteArray());

        } else if (msg.getPayload() instanceof po.a) {
            objectBuf = cds.a(((po.a) msg.getPayload()).build().toByteArray());
        } else {
            objectBuf = null;
        }

        if (objectBuf == null) {
            out.add(codeBuf);
        } else {
            out.add(cds.b(
                    codeBuf,
                    objectBuf
            ));
        }

    }

}
