/*
 * Checks the quote feed's byte framing by pushing messages through Netty EmbeddedChannels that
 * hold the codec handlers. Outbound, MessageEncoder writes the two-byte code and any payload, and
 * LengthFieldPrepender puts a four-byte big-endian length in front. Inbound,
 * LengthFieldBasedFrameDecoder cuts the stream into frames and strips the length. MessageDecoder
 * then rebuilds a QuoteMessage from code and payload. drainOutbound joins whatever the outbound
 * side wrote so the tests can compare raw bytes.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.quaroza.data.data.proto.Common;
import com.quaroza.data.data.proto.MarketCommon;
import com.quaroza.data.data.proto.QuotesMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

/**
 * The quote feed's frames, through the codec handlers in the order QuoteConnection installs them:
 * [int32 BE length][int16 BE code][protobuf payload, optional].
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuoteFrameTest {

    /**
     * Reads every pending outbound buffer into one 4096-byte array, so more output than that would
     * overflow. It returns only the bytes written, or an empty array when nothing was written.
     */
    private static byte[] drainOutbound(EmbeddedChannel channel) {
        ByteBuffer all = ByteBuffer.allocate(4096);
        ByteBuf buf;
        while ((buf = channel.readOutbound()) != null) {
            byte[] bytes = new byte[buf.readableBytes()];
            buf.readBytes(bytes);
            // Netty buffers are reference counted; each read buffer is released once its bytes are
            // copied.
            buf.release();
            all.put(bytes);
        }
        return Arrays.copyOf(all.array(), all.position());
    }

    @Test
    public void requestsAreWrittenAsLengthCodeAndPayload() {
        // Outbound writes pass handlers from last to first, so MessageEncoder produces code plus
        // payload before the prepender adds the length.
        EmbeddedChannel channel = new EmbeddedChannel(
                new LengthFieldPrepender(ByteOrder.BIG_ENDIAN, 4, 0, false), new MessageEncoder());
        QuotesMessage.KRequestItem item = QuotesMessage.KRequestItem.newBuilder()
                .setContractId("CL2512").setPeriod(MarketCommon.KPeriod.forNumber(5)).build();
        QuotesMessage.KRequest request = MarketRequestBuilder.buildKRequest(QuotesMessage.Action.FT_DELETE,
                Arrays.asList(item));

        channel.writeOutbound(new QuoteMessage(QuoteMessage.KLINE_REQUEST, request));
        ByteBuffer frame = ByteBuffer.wrap(drainOutbound(channel));
        byte[] payload = request.toByteArray();
        // The length counts the two code bytes and the payload but not itself, since the prepender
        // is built not to include its own field.
        assertEquals(2 + payload.length, frame.getInt());
        assertEquals(QuoteMessage.KLINE_REQUEST, frame.getShort());
        byte[] rest = new byte[frame.remaining()];
        frame.get(rest);
        assertArrayEquals(payload, rest);

        // A heartbeat without payload is the code alone.
        channel.writeOutbound(new QuoteMessage(QuoteMessage.HEARTBEAT_RESPONSE));
        // A heartbeat is a length of 2 and the code 14, as four length bytes then two code bytes.
        assertArrayEquals(new byte[]{0, 0, 0, 2, 0, 14}, drainOutbound(channel));
    }

    @Test
    public void framesAreSplitAcrossReadsAndParsedByCode() {
        QuotesMessage.MarketPriceResponse push = QuotesMessage.MarketPriceResponse.newBuilder()
                .addItems(QuotesMessage.MarketPriceItem.newBuilder().setContractId("GC2602").setPriceOffset(1)
                        .setLastPrice(Common.FTInt64.newBuilder().setValue(40215).build()).build())
                .build();
        byte[] payload = push.toByteArray();
        // Reserves room for three full frames, more than needed because the middle heartbeat
        // carries no payload; copyOf below keeps only what was put.
        ByteBuffer stream = ByteBuffer.allocate(3 * (6 + payload.length));
        stream.putInt(2 + payload.length).putShort((short) 4).put(payload);
        stream.putInt(2).putShort((short) 14);
        stream.putInt(2 + payload.length).putShort((short) 4).put(payload);
        byte[] bytes = Arrays.copyOf(stream.array(), stream.position());

        EmbeddedChannel channel = new EmbeddedChannel(
                new LengthFieldBasedFrameDecoder(ByteOrder.BIG_ENDIAN, 1024000, 0, 4, 0, 4, false),
                new MessageDecoder(QuoteConnection.getInstance()));
        // The third frame arrives in two reads, cut inside its payload.
        int cut = bytes.length - 3;
        // This read holds two whole frames and part of the third; the frame decoder emits the
        // first two and keeps the rest buffered.
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, 0, cut)));

        QuoteMessage first = channel.readInbound();
        assertEquals(4, first.getCode());
        // Code 4 comes back with a MarketPriceResponse payload, so the decoder picks the payload
        // type by code.
        QuotesMessage.MarketPriceItem item = ((QuotesMessage.MarketPriceResponse) first.getPayload()).getItems(0);
        assertEquals("GC2602", item.getContractId());
        assertEquals(40215, item.getLastPrice().getValue());
        assertEquals(1, item.getPriceOffset());

        QuoteMessage heartbeat = channel.readInbound();
        assertEquals(14, heartbeat.getCode());
        assertNull(heartbeat.getPayload());
        // The partial third frame is not passed on yet.
        assertNull(channel.readInbound());

        // The remaining three bytes complete the buffered frame, so the third message is emitted
        // now.
        channel.writeInbound(Unpooled.wrappedBuffer(Arrays.copyOfRange(bytes, cut, bytes.length)));
        QuoteMessage third = channel.readInbound();
        // Re-serialising the decoded payload gives back the sent bytes, so nothing was lost across
        // the split.
        assertArrayEquals(payload, third.getPayload().toByteArray());
    }
}
