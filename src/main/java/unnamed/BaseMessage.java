/*
 * Carries one channel message as a short code plus an optional protobuf payload; InfoMessage and
 * QuoteMessage extend it with their own code tables.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * 消息对象
 */
public class BaseMessage {
    protected short code; //消息代码
    /**
     * Stays null when the message is built with the no-argument or code-only constructor.
     */
    protected MessageLite payload;

    public BaseMessage() {

    }

    public BaseMessage(short code, MessageLite payload) {
        this.code = code;
        this.payload = payload;
    }

    public BaseMessage(short code) {
        this.code = code;
    }

    public short getCode() {
        return code;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public MessageLite getPayload() {
        return payload;
    }

    public void setPayload(MessageLite payload) {
        this.payload = payload;
    }
}
