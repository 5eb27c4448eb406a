package unnamed;

/**
 * 报文通道
 */
public interface MessageChannel {

    /**
     * 连接报文通道
     */
    void connect();

    /**
     * 添加在报文通道上监听回调
     *
     * @param callback 回调
     */
    void addCallback(MessageCallback callback);

    /**
     * 发送带有包体的一般消息
     * @param type 协议号
     * @param data 包体
     * @param timestamp 时间戳
     */
    void send(short type, byte[] data, long timestamp);


    /**
     * 断开报文通道
     */
    void disconnect();

    /**
     * 移除在报文通道上监听回调
     *
     * @param callback 回调
     */
    void removeCallback(MessageCallback callback);

    void release();

    /**
     * 报文通道上的监听回调
     *
     * @param <T> 消息体
     */
    interface MessageCallback<T> {

        void onMessage(T message);

        void onOpen();

        void onClose();
    }


}
