/*
 * Turns one length-stripped frame into an InfoMessage or a QuoteMessage. The first 2 bytes give
 * the code, and the rest is parsed as a protobuf payload when the owning connection supplies a
 * prototype for that code. The systemNotice flag chooses both the message class and the code
 * description written to the log.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.MessageLite;
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    private ConnectionCallback prototypeProvider;
    private boolean systemNotice = false;

    public MessageDecoder(ConnectionCallback prototypeProvider) {
        this.prototypeProvider = prototypeProvider;
    }

    public MessageDecoder setSystemNotice(boolean systemNotice) {
        this.systemNotice = systemNotice;
        return this;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // Reads a big-endian short and moves the reader index past it, so the remaining bytes are
        // the payload. For example, 00 03 followed by 20 bytes gives code 3 and readableBytes 20.
        final short code = msg.readShort();

        if (!systemNotice) {
            Logger.i("Receive a nettyMessage, 消息内容:" + QuoteMessage.getCodeDesc(code));
        } else {
            Logger.i("Receive a nettyMessage, 消息系统通知:" + InfoMessage.getCodeDesc(code));
        }

        final int readableBytes = msg.readableBytes();

        final byte[] array;
        final int offset;
        // A heap buffer is parsed in place from its backing array, starting past the code; a
        // direct buffer has no array and is copied first.
        if (msg.hasArray()) {

            array = msg.array();
            offset = msg.arrayOffset() + msg.readerIndex();

        } else {

            array = new byte[readableBytes];
            msg.getBytes(msg.readerIndex(), array, 0, readableBytes);
            offset = 0;

        }

        BaseMessage result;
        if (systemNotice) {
            result = new InfoMessage();
        } else {
            result = new QuoteMessage();
        }

        result.setCode(code);

        // the connection returns an empty prototype of the expected payload type for the code
        final Object prototypeObject = prototypeProvider.decode(code);

        // With no prototype, or one that is not a MessageLite, the message is still passed on without a
        // payload.
        if (prototypeObject != null && prototypeObject instanceof MessageLite) {
            // The prototype only supplies a builder of the right type. A malformed payload makes
            // mergeFrom throw, and the frame is never added to out.
            MessageLite payload = ((MessageLite) prototypeObject).newBuilderForType().mergeFrom(array, offset, readableBytes)
                    .build();
            result.setPayload(payload);
        }

        out.add(result);
    }

}
