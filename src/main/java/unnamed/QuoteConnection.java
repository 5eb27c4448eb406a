/*
 * Keeps one long-lived TCP connection for quote data, shared by the process through getInstance().
 * Callers' connect() and send() post work to a private HandlerThread, whose callback builds the
 * Netty bootstrap, connects with a blocking wait and writes typed protobuf requests. Inbound
 * frames go through MessageDecoder with info notices off; decode() supplies each prototype, and
 * onMessage() passes the result to listeners. onConnected() resets the backoff and starts a
 * heartbeat timer, and onDisconnected() stops it and schedules a reconnect through disconnect().
 * release() sets stopped so that no retries follow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.quaroza.data.data.proto.QuotesMessage;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

public class QuoteConnection implements MessageChannel, ConnectionCallback<QuoteMessage> {
    //最小重连时间间隔，毫秒
    public static final int MIN_RETRY_INTERVAL = 5000;
    //最大重连时间间隔，毫秒
    public static final int MAX_RETRY_INTERVAL = 60000;
    //心跳默认间隔，毫秒
    public static final int HEARTBEAT_INTERVAL = 10000;

    /**
     * Bundle keys that carry the code and request bytes from send() to the MSG_SEND case.
     */
    private static final String KEY_SEND_CODE = "action_send_code";
    private static final String KEY_SEND_MSG = "action_send_msg";

    private static final int MSG_INIT = 1;
    private static final int MSG_CONNECT = 2;
    private static final int MSG_SEND = 3;

    /**
     * Built once by getInstance() and never cleared, so every caller shares the same channel,
     * handler thread and listeners.
     */
    private static QuoteConnection instance;

    /**
     * Replaced by init() after a connect failure that finds the event loop group shut down; later
     * posts go to the current Handler.
     */
    private Handler handler = null;
    private List<MessageChannel.MessageCallback> listeners;

    private Channel channel;
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;

    /**
     * Set only by release(); while true, disconnect() returns at once, so no reconnect is
     * scheduled. connect(), onConnected() and init() clear it.
     */
    private boolean stopped = false;
    /**
     * False from the moment connect() posts MSG_CONNECT until the handler thread ends that
     * attempt, which keeps a second connect from being queued.
     */
    private boolean canConnect = true;

    /**
     * Zeroed in onConnected(), so backoff restarts from MIN_RETRY_INTERVAL after each successful
     * connect.
     */
    private int retryCount;
    private long retryInterval;

    private Timer heartbeatTimer;

    private QuoteConnection() {
        listeners = new CopyOnWriteArrayList<>();
        init();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances with separate
     * handler threads.
     */
    public static synchronized QuoteConnection getInstance() {
        if (instance == null) {
            instance = new QuoteConnection();
        }
        return instance;
    }

    private void init() {
        canConnect = true;
        stopped = false;
        // Only the Looper and the Handler keep this thread; the class holds no field for it.
        HandlerThread handlerThread = new HandlerThread(QuoteConnection.class.getName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), handlerCallback);
        // Posted before any MSG_CONNECT can be, so the bootstrap is ready on the handler thread
        // before the first connect.
        handler.sendEmptyMessage(MSG_INIT);
    }

    @Override
    public void connect() {
        // While offline or already connected the request is dropped. If connectRunnable made the
        // call, no further retry is posted, so the chain ends here.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.e("Network is not available!");
            return;
        }
        if (isConnected()) {
            return;
        }


        if (!canConnect) {

            return;
        }
        stopped = false;

        Logger.d("connect: Send MSG_CONNECT");
        // Cleared before posting, so other threads return early until the handler thread finishes
        // the attempt and sets it back.
        canConnect = false;
        handler.sendEmptyMessage(MSG_CONNECT);
    }

    @Override
    public void disconnect() {
        if (stopped) {
            return;
        }
        if (isConnected()) {
            return;
        }
        // From 0, successive calls give 5000, 10000, 20000, 40000, 60000 ms, then stay at 60000.
        if (retryInterval < MIN_RETRY_INTERVAL) {
            retryInterval = MIN_RETRY_INTERVAL;
        } else if (retryInterval > MAX_RETRY_INTERVAL) {
            retryInterval = MAX_RETRY_INTERVAL;
        } else {
            retryInterval = Math.min(retryInterval * 2, MAX_RETRY_INTERVAL);
        }

        // The count is used only in the log line below; the first retry after a successful connect
        // logs 1.
        if (retryCount < 0) {
            retryCount = 0;
        } else {
            retryCount++;
        }
        Logger.e("connect interval - " + retryInterval + ", retry times - " + retryCount);
        handler.postDelayed(connectRunnable, retryInterval);
    }

    @Override
    public void release() {
        stopped = true;
        if (handler != null) {
            handler.removeMessages(MSG_INIT);
            handler.removeMessages(MSG_CONNECT);
            canConnect = true;
            handler.removeMessages(MSG_SEND);
            handler.removeCallbacks(connectRunnable);
        }
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        if (!CollectionUtils.isEmpty(listeners)) {
            listeners.clear();
        }
    }

    @Override
    public void send(short code, byte[] msg, long delay) {
        if (!isConnected()) {
            return;
        }
        Message m = handler.obtainMessage();
        m.what = MSG_SEND;
        Bundle data = new Bundle();
        data.putShort(KEY_SEND_CODE, code);
        data.putByteArray(KEY_SEND_MSG, msg);
        m.setData(data);
        handler.sendMessageDelayed(m, delay);
    }

    @Override
    public void addCallback(MessageChannel.MessageCallback callback) {
        // Duplicates are ignored, so one callback gets each message once.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void removeCallback(MessageChannel.MessageCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public void onMessage(QuoteMessage msg) {
        // The list is copy-on-write, so listeners may change while this loop runs.
        for (MessageCallback messageCallback : listeners) {
            if (messageCallback != null) {
                messageCallback.onMessage(msg);
            }
        }
    }

    @Override
    public Object decode(short code) {
        switch (code) {
            case 2:
                return QuotesMessage.LoginResponse.getDefaultInstance();

            case 4
                    :
                return QuotesMessage.MarketPriceResponse.getDefaultInstance();
            case 6:
                return QuotesMessage.MarketPriceBriefResponse.getDefaultInstance();
            case 12:
                return QuotesMessage.TickResponse.getDefaultInstance();
            case 8:
                return QuotesMessage.KResponse.getDefaultInstance();
            case 10:
                return QuotesMessage.TrendResponse.getDefaultInstance();
            case 14:
                // Shares the monitor with the timer task, because this runs on a Netty thread
                // while the task runs on the Timer thread.
                synchronized (this) {
                    heartbeatCount = 0;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onConnected() {
        Logger.i("onConnected: 长连接已连接");
        //连接上服务器之后，重连数据清零
        retryCount = 0;
        retryInterval = 0;
        stopped = false;
        if (handler != null) {
            handler.removeMessages(MSG_CONNECT);
            handler.removeCallbacks(connectRunnable);
        }
        startHeartbeat();
        for (MessageCallback callback : listeners) {
            if (callback != null) {
                callback.onOpen();
            }
        }
    }

    @Override
    public void onDisconnected() {
        Logger.e("onDisconnected: 长连接断开");
        stopHeartbeat();
        disconnect();
        for (MessageCallback callback : listeners) {
            if (callback != null) {
                callback.onClose();
            }
        }
    }

    public synchronized boolean isConnected() {
        return channel != null && channel.isActive();
    }


    /**
     * All handler work runs serially on one thread; the connect and write cases block it on their
     * Netty futures.
     */
    private Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT:
                    Logger.d("handleMessage: MSG_INIT" + Thread.currentThread().getId() + "," + handlerCallback.hashCode());
                    eventLoopGroup = new NioEventLoopGroup();
                    bootstrap = new Bootstrap();
                    bootstrap.group(eventLoopGroup);
                    bootstrap.channel(NioSocketChannel.class);
                    // Applied to every channel the bootstrap creates: Nagle off, TCP keepalive on,
                    // and a 10000 ms limit on each connect attempt.
                    bootstrap.option(ChannelOption.TCP_NODELAY, true);
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
                    bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000);
                    bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) throws Exception {
                            try {


                                // Outbound, MessageEncoder runs before LengthFieldPrepender, so
                                // each frame is a 4-byte big-endian length, then the 2-byte code,
                                // then the payload. Inbound, the frame decoder throws on lengths
                                // over 1024000, strips the 4 length bytes and passes code plus
                                // payload to MessageDecoder. The idle handler fires an all-idle
                                // event after 5 seconds without reads or writes.
                                ch.pipeline()

                                        .addLast(new IdleStateHandler(0, 0, 5, TimeUnit.SECONDS))

                                        .addLast(new LengthFieldPrepender(ByteOrder.BIG_ENDIAN, 4, 0, false))

                                        .addLast(new MessageEncoder())

                                        .addLast(new LengthFieldBasedFrameDecoder(ByteOrder.BIG_ENDIAN, 1024000, 0, 4, 0, 4, false))

                                        .addLast(new MessageDecoder(QuoteConnection.this))

                                        .addLast(new CallbackHandler(QuoteConnection.this))
                                ;
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                    });
                    break;
                case MSG_CONNECT:
                    Logger.d("handleMessage: MSG_CONNECT" + Thread.currentThread().getId() + "," + handlerCallback.hashCode());
                    try {
                        // Blocks until the connect completes; a failure is rethrown and handled
                        // below, and host and port are read fresh on each try.
                        channel = bootstrap.connect(ApiEndpoints.getQuotesHost(), ApiEndpoints.getQuotesPort()).sync().channel();
                    } catch (Exception e) {
                        Logger.i("handleMessage: 服务器连接失败");
                        ErrorLogger.log(e);
                        // With the group and bootstrap still usable, a backoff retry is enough;
                        // otherwise init() rebuilds the handler thread and bootstrap.
                        if (eventLoopGroup != null && !eventLoopGroup.isShuttingDown() && bootstrap != null) {
                            disconnect();
                        } else {
                            init();
                        }
                    }
                    // Set back in both outcomes so that the next connect() can post again.
                    canConnect = true;
                    break;
                case MSG_SEND:
                    Logger.d("handleMessage: MSG_SEND" + Thread.currentThread().getId() + "," + handlerCallback.hashCode());
                    try {
                        short code = msg.getData().getShort(KEY_SEND_CODE);
                        byte[] request = msg.getData().getByteArray(KEY_SEND_MSG);
                        QuoteMessage quoteMessage = null;
                        switch (code) {
                            case 1:
                                // A login is built only while not logged in, so a login sent after
                                // success is dropped at the null check.
                                if (!ConnectionManager.quoteLoggedIn.get()) {
                                    quoteMessage = new QuoteMessage(code, QuotesMessage.LoginRequest.parseFrom(request));
                                }
                                break;
                            case 3:
                                quoteMessage = new QuoteMessage(code, QuotesMessage.MarketPriceRequest.parseFrom(request));
                                break;
                            case 5:
                                quoteMessage = new QuoteMessage(code, QuotesMessage.MarketPriceBriefRequest.parseFrom(request));
                                break;
                            case 11:
                                quoteMessage = new QuoteMessage(code, QuotesMessage.TickRequest.parseFrom(request));
                                break;
                            case 7:
                                quoteMessage = new QuoteMessage(code, QuotesMessage.KRequest.parseFrom(request));
                                break;
                            case 9:
                                quoteMessage = new QuoteMessage(code, QuotesMessage.TrendRequest.parseFrom(request));
                                break;
                            case 13:
                                // Code 13 also carries a LoginRequest; the heartbeat timer sends
                                // it.
                                quoteMessage = new QuoteMessage(code, QuotesMessage.LoginRequest.parseFrom(request));
                                break;

                        }
                        // Unlisted codes, and a login while already logged in, skip the write.
                        if (quoteMessage == null) {
                            break;
                        }
                        if (channel == null || !channel.isActive()) {
                            throw new Exception("channel is null | closed");
                        }
                        // Waiting on the write future sends write failures to the general catch,
                        // which schedules a reconnect. A request that fails to parse is only
                        // logged.
                        channel.writeAndFlush(quoteMessage).sync();
                    } catch (InvalidProtocolBufferException e) {
                        ErrorLogger.log(e);
                        Logger.i("handleMessage: 发送数据解析失败！");
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        disconnect();
                    }
                    break;
            }
            return true;
        }
    };
    /**
     * A field so that release() and onConnected() can remove the pending post by identity.
     */
    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    /**
     * Milliseconds counted by the heartbeat task since the last reset, guarded by this instance's
     * monitor.
     */
    private long heartbeatCount = 0;


    /**
     * Called from onConnected(). Creates a Timer if none exists and schedules a task first after
     * 10000 ms and then every 10000 ms.
     */
    public void startHeartbeat() {
        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
        }
        heartbeatTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                // the counter is reset when the server answers a heartbeat
                boolean due;
                synchronized (QuoteConnection.this) {
                    heartbeatCount += HEARTBEAT_INTERVAL;
                    due = heartbeatCount >= 60 * 1000;
                    if (due) {
                        heartbeatCount = 0;
                    }
                }
                // Sends when the counter reaches 60000, six 10000 ms ticks with no code 14 in
                // between, and then the count starts again.
                if (due) {
                    Logger.i("run: 发送心跳包");
                    // the heartbeat is a login request with an empty token
                    send((short) 13, QuoteRequests.createLoginRequest("").toByteArray(), 0);
                }
            }
        }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL);
    }

    /**
     * Cancelling discards the Timer's tasks; the counter returns to 0, and the next
     * startHeartbeat() builds a new Timer.
     */
    public void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
            heartbeatCount = 0;
        }

    }

}
