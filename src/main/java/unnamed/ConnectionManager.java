/*
 * Keeps the quote and notification connections connected and logged in, with static flags
 * recording each login. connect() and release() do their work on an RxJava io thread. Each
 * connection's listener sends the login on open, sets its flag on the login response and clears it
 * on close, and the verify methods re-login or reconnect whenever a flag is false. Notification
 * pushes are handed to InfoMessageManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quaroza.data.data.proto.Common;
import com.quaroza.data.data.proto.InfoMessageProtobuf;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.annotations.NonNull;

/**
 * 连接管理器
 */
public class ConnectionManager {
    /**
     * 行情服务是否已登录成功
     */
    public static AtomicBoolean quoteLoggedIn = new AtomicBoolean(false);
    /**
     * 通知服务是否已登录成功
     */
    public static AtomicBoolean infoLoggedIn = new AtomicBoolean(false);
    /**
     * 消息系统登录成功的时间
     */
    public static long lastHeartbeatTime;

    /**
     * 连接消息和行情服务
     */
    @SuppressLint("CheckResult")
    public static void connect() {
        // Subscribing on Schedulers.io() moves the connect calls off the caller's thread; the
        // returned Disposable is not kept, and the CheckResult lint is suppressed for that.
        Observable.just("connect").subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                QuoteConnection.getInstance().connect();
                QuoteConnection.getInstance().addCallback(quoteListener);

                InfoConnection.getInstance().connect();
                InfoConnection.getInstance().addCallback(infoListener);
            }
        });
    }

    /**
     * 断开连接并重置登录状态
     */
    @SuppressLint("CheckResult")
    public static void release() {
        Observable.just("release").subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) {
                // Both flags are reset here directly, not only through the listeners' onClose, so
                // once this task runs they read false.
                QuoteConnection.getInstance().release();
                InfoConnection.getInstance().release();
                quoteLoggedIn.set(false);
                infoLoggedIn.set(false);
            }
        });
    }

    /**
     * 校验行情连接
     */
    public static void verifyQuoteConnection() {
        // Does nothing once logged in; otherwise an open connection only needs the login resent,
        // while a closed one is reconnected and the listener registered again so that its onOpen
        // performs the login.
        if (!quoteLoggedIn.get()) {
            if (QuoteConnection.getInstance().isConnected()) {
                loginQuote();
            } else {
                Logger.w("verifyConnection: 行情系统断开连接，请求重连");
                QuoteConnection.getInstance().connect();
                QuoteConnection.getInstance().addCallback(quoteListener);
            }
        }
    }

    /**
     * 校验消息连接
     */
    public static void verifyInfoConnection() {
        // Same recovery as verifyQuoteConnection, applied to the notification connection and
        // infoLoggedIn.
        if (!infoLoggedIn.get()) {
            if (InfoConnection.getInstance().isConnected()) {
                loginInfo();
            } else {
                Logger.w("verifyConnection: 消息系统断开连接，请求重连");
                InfoConnection.getInstance().connect();
                InfoConnection.getInstance().addCallback(infoListener);
            }
        }
    }

    /**
     * 登录行情系统
     */
    public static void loginQuote() {
        // Reads the token from the "account" store under "access_token"; with no token, null or
        // empty, no login is sent and quoteLoggedIn stays false.
        final String accessToken = SpUtils.getString("account",
                "access_token", null);
        if (!TextUtils.isEmpty(accessToken)) {
            Logger.d("login: 登录行情系统");
            QuoteConnection.getInstance().send(QuoteMessage.LOGIN_REQUEST, QuoteRequests.createLoginRequest(accessToken).toByteArray(), 500);
        }
    }

    /**
     * 登录消息系统
     */
    public static void loginInfo() {
        final String accessToken = SpUtils.getString("account",
                "access_token", null);
        if (!TextUtils.isEmpty(accessToken)) {
            Logger.d("loginInfo: 登录消息系统");
            // Unlike the quote login, the notification login carries a language chosen by
            // resolveLang alongside the token.
            InfoConnection.getInstance().send(InfoMessage.LOGIN_REQUEST, InfoMessageProtobuf.LoginRequest.newBuilder()
                    .setToken(accessToken).setLang(resolveLang()).build().toByteArray(), 500);
        }
    }

    /**
     * Static listener shared by connect and verifyQuoteConnection; only LOGIN_RESPONSE (2) changes
     * state, and every other quote code is ignored here.
     */
    private static MessageChannel.MessageCallback<QuoteMessage> quoteListener = new MessageChannel.MessageCallback<QuoteMessage>() {
        @Override
        public void onMessage(QuoteMessage quoteMessage) {
            if (quoteMessage.getCode() == QuoteMessage.LOGIN_RESPONSE) {
                quoteLoggedIn.set(true);
            }
        }

        @Override
        public void onOpen() {
            loginQuote();
        }

        @Override
        public void onClose() {
            quoteLoggedIn.set(false);
        }
    };

    private static MessageChannel.MessageCallback<InfoMessage> infoListener = new MessageChannel.MessageCallback<InfoMessage>() {
        @Override
        public void onMessage(InfoMessage message) {
            short code = message.getCode();
            Logger.i("onDataReceiver: 新的通知消息%s", message.getCode());
            switch (code) {
                case InfoMessage.LOGIN_RESPONSE:
                    infoLoggedIn.set(true);
                    // Set when a login response arrives on the notification channel.
                    lastHeartbeatTime = System.currentTimeMillis();
                    break;
                case InfoMessage.MESSAGE_PUSH:
                    // Relies on a MESSAGE_PUSH payload having been decoded as MessageResponse; the
                    // cast throws ClassCastException for any other payload type.
                    final InfoMessageProtobuf.MessageResponse messageResponse = (InfoMessageProtobuf.MessageResponse) message.getPayload();
                    InfoMessageManager.getInstance().addMessages(messageResponse.getMessageItemsList());
                    break;
            }
        }

        @Override
        public void onOpen() {
            loginInfo();
        }

        @Override
        public void onClose() {
            infoLoggedIn.set(false);
        }
    };

    /**
     * Only the exact string "zh-tw" selects ZH_TW; any other value, including null, falls back to
     * ZH_CN.
     */
    private static Common.FTLang resolveLang() {
        String currLanguage = AppLanguage.getCurrentLanguage();
        if ("zh-tw".equals(currLanguage)) {
            return Common.FTLang.ZH_TW;
        } else {
            return Common.FTLang.ZH_CN;
        }
    }
}
