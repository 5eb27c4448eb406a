/*
 * Keeps one long-lived TCP connection for info messages, shared by the whole process through
 * getInstance(). Public calls such as connect() and send() only post work to a private
 * HandlerThread. That thread's callback builds the Netty bootstrap, runs the blocking connect and
 * writes each outgoing protobuf request. Inbound frames go through MessageDecoder, which asks
 * decode() for a prototype for each code, and end in onMessage(). onConnected() resets the backoff
 * and starts the heartbeat timer, and onDisconnected() stops the timer and schedules a retry
 * through disconnect(). init() queues MSG_INIT ahead of any MSG_CONNECT, so the bootstrap exists
 * before the first connect uses it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.quaroza.data.data.proto.InfoMessageProtobuf;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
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

public class InfoConnection implements MessageChannel, ConnectionCallback<InfoMessage> {

    //最小重连时间间隔，毫秒
    public static final int MIN_RETRY_INTERVAL = 5000;
    //最大重连时间间隔，毫秒
    public static final int MAX_RETRY_INTERVAL = 60000;
    //心跳默认间隔，毫秒
    public static final int HEARTBEAT_INTERVAL = 10000;

    /**
     * Bundle keys under which send() stores the code and bytes, and which the MSG_SEND case reads
     * back.
     */
    private static final String KEY_SEND_CODE = "action_send_code";
    private static final String KEY_SEND_MSG = "action_send_msg";

    /**
     * The what values for the handler thread; each one selects a case in handlerCallback.
     */
    private static final int MSG_INIT = 1;
    private static final int MSG_CONNECT = 2;
    private static final int MSG_SEND = 3;

    /**
     * Created lazily by getInstance() and never cleared, so every caller shares one connection,
     * one handler thread and one listener list.
     */
    private static InfoConnection instance;

    private HandlerThread handlerThread = null;
    /**
     * Replaced by init() when a failed connect finds the event loop group shut down; all later
     * posting goes through the current Handler.
     */
    private Handler handler = null;
    private List<MessageChannel.MessageCallback> listeners;

    private Channel channel;
    private EventLoopGroup eventLoopGroup;
    private Bootstrap bootstrap;

    /**
     * Set by release() so that disconnect() schedules no more retries; cleared again by connect(),
     * onConnected() and init().
     */
    private boolean stopped = false;
    /**
     * False from the moment connect() queues MSG_CONNECT until the handler thread finishes that
     * attempt, whether it succeeds or fails, or until release() resets it. This keeps a second
     * MSG_CONNECT from being queued.
     */
    private boolean canConnect = true;

    /**
     * Backoff state used by disconnect(); onConnected() zeroes both, so the next loss starts again
     * at MIN_RETRY_INTERVAL.
     */
    private int retryCount;
    private long retryInterval;

    private Timer heartbeatTimer;

    private InfoConnection() {
        listeners = new CopyOnWriteArrayList<>();
        init();
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a connection with its own
     * handler thread.
     */
    public static synchronized InfoConnection getInstance() {
        if (instance == null) {
            instance = new InfoConnection();
        }
        return instance;
    }

    private void init() {


        canConnect = true;
        stopped = false;
        handlerThread = new HandlerThread(QuoteConnection.class.getName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), handlerCallback);

        handler.sendEmptyMessage(MSG_INIT);
    }

    @Override
    public void connect() {
        // Requests are dropped, not queued, while offline or already connected. When
        // connectRunnable is the caller, returning here posts no further delay, so the retry chain
        // stops.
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
        // Cleared before posting, so calls from other threads return at the check above until the
        // handler thread sets it back after its attempt.
        canConnect = false;
        handler.sendEmptyMessage(MSG_CONNECT);
    }

    /**
     * Closes nothing. While not released and not connected, it schedules connectRunnable after a
     * growing delay, and both failed connects and lost connections are retried this way.
     */
    @Override
    public void disconnect() {
        if (stopped) {
            return;
        }
        if (isConnected()) {
            return;
        }
        // Starting from 0 after onConnected, successive calls give 5000, 10000, 20000, 40000,
        // 60000 ms, and then stay at 60000.
        if (retryInterval < MIN_RETRY_INTERVAL) {
            retryInterval = MIN_RETRY_INTERVAL;
        } else if (retryInterval > MAX_RETRY_INTERVAL) {
            retryInterval = MAX_RETRY_INTERVAL;
        } else {
            retryInterval = Math.min(retryInterval * 2, MAX_RETRY_INTERVAL);
        }

        // retryCount only feeds the log line; the first failure after onConnected() goes from 0 to
        // 1 and logs 1.
        if (retryCount < 0) {
            retryCount = 0;
        } else {
            retryCount++;
        }
        Logger.e("connect interval - " + retryInterval + ", retry times - " + retryCount);
        // connectRunnable calls connect() on the handler thread, which repeats the network,
        // connected and canConnect checks before anything is queued.
        handler.postDelayed(connectRunnable, retryInterval);
    }

    /**
     * Removes pending init, connect, send and retry work, closes an active channel and drops every
     * listener, so callers must add their callbacks again after a later connect().
     */
    @Override
    public void release() {
        stopped = true;
        if (handler != null) {
            handler.removeMessages(MSG_INIT);
            handler.removeMessages(MSG_CONNECT);
            handler.removeMessages(MSG_SEND);
            handler.removeCallbacks(connectRunnable);
            canConnect = true;
        }
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        if (!CollectionUtils.isEmpty(listeners)) {
            listeners.clear();
        }
    }

    /**
     * Returns without sending when not connected at call time. Otherwise the code and raw protobuf
     * bytes travel in a Bundle to the handler thread, which parses and writes them after delay ms.
     */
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
        // A callback already in the list is ignored, so adding it twice still gives one onMessage
        // per message.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void removeCallback(MessageChannel.MessageCallback callback) {
        listeners.remove(callback);
    }

    @Override
    public void onMessage(InfoMessage msg) {
        // The list is copy-on-write, so listeners may be added or removed from any thread
        // while this loop runs.
        for (MessageCallback messageCallback : listeners) {
            if (messageCallback != null) {
                messageCallback.onMessage(msg);
            }
        }
    }

    /**
     * MessageDecoder calls this for each inbound frame to get an empty prototype whose builder
     * parses the payload; null means the frame is delivered without a payload. Code 6 resets the
     * counter that the heartbeat task adds to.
     */
    @Override
    public Object decode(short code) {
        switch (code) {
            case 2:
                return InfoMessageProtobuf.LoginResponse.getDefaultInstance();

            case 3:
                return InfoMessageProtobuf.MessageResponse.getDefaultInstance();
            case 6:
                // Locks the same monitor as the timer task, because this runs on a Netty event
                // loop thread and the task runs on the Timer thread.
                synchronized (this) {
                    heartbeatCount = 0;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Zeroing retryInterval makes the next disconnect() pick MIN_RETRY_INTERVAL. Removing the
     * queued MSG_CONNECT and connectRunnable keeps stale retries from running on a live link.
     */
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
        for (MessageChannel.MessageCallback listener : listeners) {
            if (listener != null) {
                listener.onOpen();
            }
        }
    }

    /**
     * The heartbeat stops first, so no ping goes to the dead channel; then disconnect() schedules
     * the first retry, and only after that do listeners get onClose.
     */
    @Override
    public void onDisconnected() {
        Logger.e("onDisconnected: 长连接断开");
        stopHeartbeat();
        disconnect();
        for (MessageChannel.MessageCallback listener : listeners) {
            if (listener != null) {
                listener.onClose();
            }
        }
    }


    public synchronized boolean isConnected() {
        return channel != null && channel.isActive();
    }

    /**
     * Every queued message runs on the single handler thread, so bootstrap setup, connects and
     * writes never overlap. Connects and writes block that thread until their Netty future
     * completes.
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
                    // These options apply to each channel the bootstrap creates: Nagle off for
                    // small frames, TCP keepalive on, and a 10000 ms limit on each connect
                    // attempt.
                    bootstrap.option(ChannelOption.TCP_NODELAY, true);
                    bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
                    bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000);
                    bootstrap.handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) throws Exception {
                            try {


                                // Outbound, MessageEncoder runs first and writes a 2-byte code
                                // plus protobuf bytes; LengthFieldPrepender then adds a 4-byte
                                // big-endian length that does not count itself. A code 5 heartbeat
                                // with no payload therefore goes out as 00 00 00 02 00 05.
                                // Inbound, the frame decoder reads that length, throws on frames
                                // over 1024000 bytes and strips the 4 length bytes before
                                // MessageDecoder runs with info notices on. The idle handler fires
                                // an all-idle event after 5 seconds with no reads or writes.
                                ch.pipeline()

                                        .addLast(new IdleStateHandler(0, 0, 5, TimeUnit.SECONDS))

                                        .addLast(new LengthFieldPrepender(ByteOrder.BIG_ENDIAN, 4, 0, false))

                                        .addLast(new MessageEncoder())

                                        .addLast(new LengthFieldBasedFrameDecoder(ByteOrder.BIG_ENDIAN, 1024000, 0, 4, 0, 4, false))

                                        .addLast(new MessageDecoder(InfoConnection.this).setSystemNotice(true))

                                        .addLast(new CallbackHandler(InfoConnection.this))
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
                        // sync() blocks this thread until the connect finishes, and a failure is
                        // rethrown here; host and port are read again on every attempt.
                        channel = bootstrap.connect(ApiEndpoints.getMessageHost(), ApiEndpoints.getMessagePort()).sync().channel();
                    } catch (Exception e) {
                        Logger.i("handleMessage: 服务器连接失败");
                        ErrorLogger.log(e);
                        // A live group and bootstrap mean the attempt can be retried with backoff;
                        // otherwise init() starts a fresh handler thread, which posts a new
                        // MSG_INIT.
                        if (eventLoopGroup != null && !eventLoopGroup.isShuttingDown() && bootstrap != null) {
                            disconnect();
                        } else {
                            init();
                        }
                    }
                    // Reset after both outcomes so that a later connect() can queue another
                    // attempt.
                    canConnect = true;
                    break;
                case MSG_SEND:
                    Logger.d("handleMessage: MSG_SEND" + Thread.currentThread().getId() + "," + handlerCallback.hashCode());
                    try {
                        short code = msg.getData().getShort(KEY_SEND_CODE);
                        byte[] request = msg.getData().getByteArray(KEY_SEND_MSG);
                        InfoMessage infoMessage = null;
                        switch (code) {
                            case 1:
                                // A login is built only while not logged in; otherwise the message
                                // stays null and is dropped below.
                                if (!ConnectionManager.infoLoggedIn.get()) {
                                    infoMessage = new InfoMessage(code, InfoMessageProtobuf.LoginRequest.parseFrom(request));
                                }
                                break;
                            case 5:
                                // Code 5 has no payload, so the encoder sends the 2-byte code
                                // alone; the heartbeat timer sends this code.
                                infoMessage = new InfoMessage(code, null);
                                break;
                            case 4:
                                infoMessage = new InfoMessage(code, InfoMessageProtobuf.ReadRequest.parseFrom(request));
                                break;

                        }
                        // Codes not listed above, and a login while already logged in, end here
                        // with no write.
                        if (infoMessage == null) {
                            break;
                        }
                        if (channel == null || !channel.isActive()) {
                            throw new Exception("channel is null | closed");
                        }
                        // Waiting on the write future sends a failed write into the general catch,
                        // which logs it and schedules a reconnect. A request that fails to parse
                        // is only logged, and the link is left as it is.
                        channel.writeAndFlush(infoMessage).sync();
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
     * Kept in a field so that release() and onConnected() can remove the pending post by identity.
     */
    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    /**
     * Milliseconds of ticks since the last reset; the timer task and decode() share it under this
     * instance's monitor.
     */
    private long heartbeatCount = 0;


    /**
     * Called from onConnected(). Creates the Timer when none exists and schedules a task that runs
     * first after 10000 ms and then every 10000 ms.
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
                synchronized (InfoConnection.this) {
                    heartbeatCount += HEARTBEAT_INTERVAL;
                    due = heartbeatCount >= 60 * 1000;
                    if (due) {
                        heartbeatCount = 0;
                    }
                }
                // Fires when the counter reaches 60000, which takes six 10000 ms ticks with no
                // code 6 in between, and then the count starts again.
                if (due) {
                    Logger.i("run: 发送心跳包");
                    // Goes through send(), so it is dropped if the channel is not active at that
                    // moment; otherwise it is queued for the handler thread.
                    send((short) 5, null, 0);
                }
            }


        }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL);
    }

    /**
     * Cancelling discards every task on that Timer; the next startHeartbeat() creates a new one,
     * and the counter starts again at 0.
     */
    public void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
            heartbeatCount = 0;
        }

    }

}
