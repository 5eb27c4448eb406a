/*
 * Notification-channel message type: it fixes the six wire codes, the category, order-status and
 * display-mode strings carried in pushed items, and static helpers that classify an
 * InfoMessageProtobuf.MessageItem by its category value. ConnectionManager reacts to
 * LOGIN_RESPONSE and MESSAGE_PUSH; the helpers decide whether an item counts as a notification,
 * should pop up, or belongs to one specific category.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.proto.InfoMessageProtobuf;

import java.util.HashSet;
import java.util.Set;
import com.google.protobuf.MessageLite;

/**
 * 消息通道消息对象
 */
public class InfoMessage extends BaseMessage {

    /**
     * Login (1, 2) and heartbeat (5, 6) are request/reply pairs; codes 3 and 4 stand alone.
     */
    public static final short LOGIN_REQUEST = 1;
    public static final short LOGIN_RESPONSE = 2;
    public static final short MESSAGE_PUSH = 3;
    public static final short MESSAGE_READ = 4;
    public static final short HEARTBEAT_REQUEST = 5;
    public static final short HEARTBEAT_RESPONSE = 6;

    /**
     * Category ids are compared against item.getCategoryId().getValue(); the match is exact and
     * case-sensitive.
     */
    public static final String QUOTES_ALARM = "QuotesAlarm";

    public static final String ORDER_NOTIFICATION = "OrderNotification";
    public static final String CONTRACT_EXPIRED = "ContractExpired";
    public static final String RISK_DEGREE_ALARM = "RiskDegreeAlarm";
    public static final String ANNOUNCEMENT = "Announcement";
    public static final String IMPORTANT_NEWS = "ImportantNews";
    /**
     * Category value "PortfolioOffline"; PORTFOLIO_OFFLINE_STATUS below is a separate uppercase
     * status string, so the two never equal each other.
     */
    public static final String PORTFOLIO_OFFLINE = "PortfolioOffline";
    public static final String CALENDAR_REMINDER = "CalendarReminder";

    /**
     * Status strings, checked as plain strings rather than against an item, as isDealStatus does
     * for DEAL_ALL and DEAL_PART.
     */
    public static final String SUBMIT_SUCCESS = "SUBMIT_SUCCESS";
    public static final String SUBMIT_FAILED = "SUBMIT_FAILED";
    public static final String MODIFY_SUCCESS = "MODIFY_SUCCESS";
    public static final String MODIFY_FAILED = "MODIFY_FAILED";
    public static final String CANCEL_SUCCESS = "CANCEL_SUCCESS";
    public static final String CANCEL_FAILED = "CANCEL_FAILED";
    public static final String DEAL_ALL = "DEAL_ALL";
    public static final String DEAL_PART = "DEAL_PART";
    public static final String ORDER_INVALID = "ORDER_INVALID";
    public static final String PORTFOLIO_OFFLINE_STATUS = "PORTFOLIO_OFFLINE";

    public static final String NEWS_TYPE = "news";//资讯
    public static final String HIGHLIGHT_TYPE = "highlight";
    public static final String LIVE_TYPE = "live";//直播
    public static final String QUOTES_WARNING = "QuotesWarning";
    public static final String ECON_CAL_EVENT_TYPE = "EconCalEvent";
    public static final String ECON_CAL_HOLIDAY_TYPE = "EconCalHoliday";

    /**
     * The category form starts with an uppercase letter and the type form with a lowercase one;
     * isEconCalData tests only the category form.
     */
    public static final String ECON_CAL_DATA_CATEGORY = "EconCalData";
    public static final String ECON_CAL_DATA_TYPE = "econCalData";
    public static final String ECON_CAL_HOLIDAY_KEY = "econCalHoliday";

    /**
     * Seven categories count as notifications; PortfolioOffline is left out, so isNotifyCategory
     * is false for it. Entries added at runtime also change that answer.
     */
    public static Set<String> NOTIFY_CATEGORIES = new HashSet<>();

    static {
        NOTIFY_CATEGORIES.add(QUOTES_ALARM);
        NOTIFY_CATEGORIES.add(ORDER_NOTIFICATION);
        NOTIFY_CATEGORIES.add(CONTRACT_EXPIRED);
        NOTIFY_CATEGORIES.add(RISK_DEGREE_ALARM);
        NOTIFY_CATEGORIES.add(ANNOUNCEMENT);
        NOTIFY_CATEGORIES.add(IMPORTANT_NEWS);
        NOTIFY_CATEGORIES.add(CALENDAR_REMINDER);
    }

    //消息展示方式
    public static final String SHOW_WAY_001 = "001";
    public static final String SHOW_WAY_002 = "002";
    public static final String SHOW_WAY_003 = "003";

    public InfoMessage() {
    }

    public InfoMessage(short code, MessageLite payload) {
        super(code, payload);
    }

    public InfoMessage(short code) {
        super(code);
    }

    /**
     * 判断这条消息的类别是否属于通知类别
     */
    public static boolean isNotifyCategory(InfoMessageProtobuf.MessageItem item) {
        // Looks up the raw category string, so an unknown category or one differing only in case
        // returns false.
        return NOTIFY_CATEGORIES.contains(item.getCategoryId().getValue());
    }

    /**
     * 按类别判断这条消息是否需要弹出显示，公告类按展示方式判断
     */
    public static boolean isPopupItem(InfoMessageProtobuf.MessageItem item) {
        // Switching on a null String would throw NullPointerException, so a missing value is
        // treated as not a popup.
        if (item.getCategoryId().getValue() == null) {
            return false;
        }
        // QuotesAlarm, OrderNotification, ImportantNews and CalendarReminder always pop up;
        // ContractExpired, RiskDegreeAlarm, PortfolioOffline and unknown categories fall through
        // to false.
        switch (item.getCategoryId().getValue()) {
            case QUOTES_ALARM:
            case ORDER_NOTIFICATION:
            case IMPORTANT_NEWS:
            case CALENDAR_REMINDER:
                return true;
            case ANNOUNCEMENT:
                // A missing "showWays" extra gives null, which getShowWay turns into "001", so
                // such an announcement pops up; "002,001" resolves to "002" and does not.
                return getShowWay(item.getExtrasMap().get("showWays")).equals(SHOW_WAY_001);
        }
        return false;
    }

    public static boolean isOrderNotification(InfoMessageProtobuf.MessageItem item) {
        return ORDER_NOTIFICATION.equals(item.getCategoryId().getValue());
    }

    public static boolean isQuotesAlarm(InfoMessageProtobuf.MessageItem item) {
        return QUOTES_ALARM.equals(item.getCategoryId().getValue());
    }

    public static boolean isPortfolioOffline(InfoMessageProtobuf.MessageItem item) {
        return PORTFOLIO_OFFLINE.equals(item.getCategoryId().getValue());
    }

    public static boolean isContractExpired(InfoMessageProtobuf.MessageItem item) {
        return CONTRACT_EXPIRED.equals(item.getCategoryId().getValue());
    }

    public static boolean isRiskDegreeAlarm(InfoMessageProtobuf.MessageItem item) {
        return RISK_DEGREE_ALARM.equals(item.getCategoryId().getValue());
    }

    public static boolean isAnnouncement(InfoMessageProtobuf.MessageItem item) {
        return ANNOUNCEMENT.equals(item.getCategoryId().getValue());
    }

    public static boolean isImportantNews(InfoMessageProtobuf.MessageItem item) {
        return IMPORTANT_NEWS.equals(item.getCategoryId().getValue());
    }

    public static boolean isCalendarReminder(InfoMessageProtobuf.MessageItem item) {
        return CALENDAR_REMINDER.equals(item.getCategoryId().getValue());
    }

    public static boolean isDealStatus(String status) {
        return DEAL_ALL.equals(status) || DEAL_PART.equals(status);
    }

    /**
     * Also true for null or any other string, since only an exact QuotesWarning match gives false.
     */
    public static boolean isNotQuotesWarning(String status) {
        return !QUOTES_WARNING.equals(status);
    }

    public static boolean isEconCalData(String status) {
        return ECON_CAL_DATA_CATEGORY.equals(status);
    }

    public static boolean isEconCalHoliday(String status) {
        // Compares with the holiday type "EconCalHoliday", not with the lowercase key
        // ECON_CAL_HOLIDAY_KEY.
        return ECON_CAL_HOLIDAY_TYPE.equals(status);
    }

    /**
     * 返回逗号分隔列表中第一个可识别的展示方式，没有则返回001
     */
    public static String getShowWay(String showWay) {
        // Null and empty input skip the loop and yield "001".
        if (!TextUtils.isEmpty(showWay)) {
            // Tokens are compared exactly, without trimming: "x,003,002" returns "003" as the
            // first recognised token, while " 002" with a leading space is not recognised.
            String[] s = showWay.split(",");
            for (String str : s) {
                switch (str) {
                    case SHOW_WAY_001:
                        return SHOW_WAY_001;
                    case SHOW_WAY_002:
                        return SHOW_WAY_002;
                    case SHOW_WAY_003:
                        return SHOW_WAY_003;
                }
            }
        }
        return SHOW_WAY_001;
    }

    public static String getCodeDesc(short code) {
        switch (code) {
            case LOGIN_REQUEST:
                return "登录-请求";
            case LOGIN_RESPONSE:
                return "登录-回复";
            case MESSAGE_PUSH:
                return "消息";
            case MESSAGE_READ:
                return "消息已读";
            case HEARTBEAT_REQUEST:
                return "心跳-请求";
            case HEARTBEAT_RESPONSE:
                return "心跳-回复";
            default:
                // Unknown codes keep their number in the text, e.g. 9 gives "code:9，未知".
                return "code:" + code + "，未知";
        }
    }
}
