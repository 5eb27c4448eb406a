/*
 * Listener contract for one connection: open and close events, messages of type T, and a hook that
 * returns an Object for a message code.
 */
package unnamed;

public interface ConnectionCallback<T> {

    /**
     * 连接成功回调
     */
    void onConnected();

    /**
     * 连接已断开回调
     */
    void onDisconnected();

    /**
     * 消息回复回调
     */
    void onMessage(T t);


    /**
     * 消息解码回调
     */
    Object decode(short code);
}
