/*
 * Serializes an outgoing message as its 2-byte big-endian code followed by the protobuf bytes of
 * its payload; the length prefix is left to the prepender that runs next on the way out.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.MessageLite;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

public class MessageEncoder extends MessageToMessageEncoder<BaseMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, BaseMessage msg, List<Object> out) throws Exception {

        final ByteBuf codeBuf = Unpooled.copyShort(msg.getCode());

        final ByteBuf objectBuf;
        // A MessageLite is serialized directly and a Builder is built first. Any other payload, null included,
        // sends only the code.
        if (msg.getPayload() instanceof MessageLite) {

            objectBuf = Unpooled.wrappedBuffer(msg.getPayload().toByteArray());

        } else if (msg.getPayload() instanceof MessageLite.Builder) {
            objectBuf = Unpooled.wrappedBuffer(((MessageLite.Builder) msg.getPayload()).build().toByteArray());
        } else {
            objectBuf = null;
        }

        if (objectBuf == null) {
            out.add(codeBuf);
        } else {
            // The two buffers are wrapped as one composite without copying, so the prepender sees
            // a single message and counts code and payload together in the length.
            out.add(Unpooled.wrappedBuffer(
                    codeBuf,
                    objectBuf
            ));
        }

    }

}
