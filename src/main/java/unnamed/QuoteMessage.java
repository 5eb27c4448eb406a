/*
 * Quote-channel message type listing seven request/reply code pairs, each request odd and its
 * reply the next even number, plus a lookup that turns a code into a readable Chinese label.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * 行情通道消息对象
 */
public class QuoteMessage extends BaseMessage {

    /**
     * Only LOGIN_RESPONSE is acted on in ConnectionManager; the numbering shares values with
     * InfoMessage codes, so a code is only meaningful together with the channel it arrived on.
     */
    public static final short LOGIN_REQUEST = 1;
    public static final short LOGIN_RESPONSE = 2;
    public static final short QUOTE_REQUEST = 3;
    public static final short QUOTE_RESPONSE = 4;
    public static final short SUMMARY_QUOTE_REQUEST = 5;
    public static final short SUMMARY_QUOTE_RESPONSE = 6;
    public static final short KLINE_REQUEST = 7;
    public static final short KLINE_RESPONSE = 8;
    public static final short TIMESHARE_REQUEST = 9;
    public static final short TIMESHARE_RESPONSE = 10;
    public static final short TRADE_DETAIL_REQUEST = 11;
    public static final short TRADE_DETAIL_RESPONSE = 12;
    /**
     * Heartbeat uses 13 and 14 here but 5 and 6 on the notification channel.
     */
    public static final short HEARTBEAT_REQUEST = 13;
    public static final short HEARTBEAT_RESPONSE = 14;

    public QuoteMessage() {
    }

    public QuoteMessage(short code, MessageLite payload) {
        super(code, payload);
    }

    public QuoteMessage(short code) {
        super(code);
    }

    /**
     * Maps each of the fourteen codes to its label; anything else, such as 0 or 15, returns text
     * like "code:15，未知" with the number embedded.
     */
    public static String getCodeDesc(short code) {
        switch (code) {
            case LOGIN_REQUEST:
                return "登录-请求";
            case LOGIN_RESPONSE:
                return "登录-回复";
            case QUOTE_REQUEST:
                return "盘口-请求";
            case QUOTE_RESPONSE:
                return "盘口-回复";
            case SUMMARY_QUOTE_REQUEST:
                return "简要盘口-请求";
            case SUMMARY_QUOTE_RESPONSE:
                return "简要盘口-回复";
            case KLINE_REQUEST:
                return "K线-请求";
            case KLINE_RESPONSE:
                return "K线-回复";
            case TIMESHARE_REQUEST:
                return "分时-请求";
            case TIMESHARE_RESPONSE:
                return "分时-回复";
            case TRADE_DETAIL_REQUEST:
                return "交易明细-请求";
            case TRADE_DETAIL_RESPONSE:
                return "交易明细-回复";
            case HEARTBEAT_REQUEST:
                return "心跳-请求";
            case HEARTBEAT_RESPONSE:
                return "心跳-回复";
            default:
                return "code:" + code + "，未知";
        }
    }

}
