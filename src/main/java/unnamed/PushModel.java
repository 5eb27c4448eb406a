/*
 * Connects push notifications and the in-app message list to the backend and to app screens. Three
 * calls send requests through ApiManager on the io scheduler: registering or deleting the push
 * device token, and reporting a message as read. Each result passes through ServerResultFunc and
 * then HttpResultFunc, and success or failure is only logged. Two click handlers read a message's
 * extras map, pick a native screen from its categoryId and businessType, and pass ids, titles and
 * times as intent extras, or they open an Html5Activity for a redirect URL. getMessageTitle
 * supplies the title for that web page.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.message.MessageReadMsgRequest;
import com.quaroza.data.network.rest.request.message.MessageSetDeviceTokenRequest;
import com.quaroza.data.network.rest.response.message.MessageItem;
import com.quaroza.futures.ui.activity.AnnouncementDetailActivity;
import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;
import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.Html5Activity;
import com.quaroza.futures.ui.activity.ImpEconcActivity;
import com.quaroza.futures.ui.activity.NewsDetailActivity;
import com.quaroza.futures.ui.activity.StartUpActivity;
import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Collections;
import io.reactivex.schedulers.Schedulers;

public class PushModel {
    private static final String TAG = "PushModel";

    /**
     * 发送devicetoken到服务器
     */
    public static void registerDeviceToken(Context context) {

        String deviceToken = PushRegistrar.getDeviceToken(context);
        // Without a stored token there is nothing to send, so the method returns before any
        // request is built.
        if (TextUtils.isEmpty(deviceToken)) return;

        // The request is subscribed on the io scheduler, so the network call runs off the caller's
        // thread; the string given to HttpResultFunc labels this particular call.
        ApiManager.getInstance()
                .getVersionService()
                .setDeviceToken(new MessageSetDeviceTokenRequest(deviceToken))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new HttpResultFunc("PushModel_pushDeviceTokenRegister"))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Logger.debug("MiPushMessageReceiver: pushDeviceTokenRegister success");
                    }

                    @Override
                    protected void onError(String code, String message) {
                        // super.onError runs first so that HttpObserver's own error handling still
                        // happens; the override only adds a debug log line.
                        super.onError(code, message);
                        Logger.debug("MiPushMessageReceiver: pushDeviceTokenRegister fail:%s", message);
                    }
                });
    }


    /**
     * 注销device token
     */
    public static void unregisterDeviceToken(Context context) {
        String deviceToken = PushRegistrar.getDeviceToken(context);
        // As with registration, an empty token means no request is made.
        if (TextUtils.isEmpty(deviceToken)) return;

        // Deletion is keyed by the literal provider name "XIAOMI" together with the token.
        ApiManager.getInstance()
                .getVersionService()
                .deleteDeviceToken("XIAOMI", deviceToken)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new HttpResultFunc("PushModel_pushDeviceTokenUnregister"))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Logger.debug("MiPushMessageReceiver: pushDeviceTokenUnregister success");
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        Logger.debug("MiPushMessageReceiver: pushDeviceTokenUnregister fail:%s", message);
                    }
                });
    }

    /**
     * 上报已读消息
     */
    public static void markMessageRead(String messageId) {
        // The single id is wrapped in a one-element list because the request takes a list;
        // messageId is not checked here, so a null or empty id goes to the server as given.
        ApiManager.getInstance()
                .getVersionService()
                .readMessage(new MessageReadMsgRequest(Collections.singletonList(messageId)))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new HttpResultFunc("PushModel_readMessage"))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        Logger.debug("MiPushMessageReceiver: readMessage success");
                    }

                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        Logger.debug("MiPushMessageReceiver: readMessage fail:%s", message);
                    }
                });
    }

    /**
     * 推送消息点击
     */
    public static void onMiPushMessageClick(Context ctx, MiPushMessage message) {
        // A logged-out user is sent to GuideActivity whatever the push contains.
        // FLAG_ACTIVITY_NEW_TASK is set because Android requires it when an activity is started
        // from a non-activity context.
        if (!AccountModel.isLoggedIn()) {
            Intent intent = new Intent(ctx, GuideActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return;
        }

        Logger.debug("PushModel clickMessage: %s", message.getExtra());
        // Only the exact string "true" counts as a redirect; a missing or different value falls
        // through to the branch that brings the app to the front.
        if ("true".equals(message.getExtra().get("redirect"))) {
            // redirectType "view" opens a native screen chosen by categoryId; any other value,
            // including none, is handled as a web redirect.
            if ("view".equals(message.getExtra().get("redirectType"))) {
                String categoryId = message.getExtra().get("categoryId");
                // Without a categoryId nothing is opened at all.
                if (categoryId != null) {
                    Intent intent = null;
                    String contractId = message.getExtra().get("contractId");
                    String businessType = message.getExtra().get("businessType");
                    long messageTime;
                    // messageTime is parsed for every category, even for those that never read it.
                    // A missing or non-numeric value such as "abc" makes Long.parseLong throw
                    // (null included), the exception is logged, and the current time is used in
                    // its place.
                    try {
                        messageTime = Long.parseLong(message.getExtra().get("messageTime"));
                    } catch (Exception e) {
                        ErrorLogger.error(e);
                        messageTime = System.currentTimeMillis();
                    }
                    // A category not listed below leaves intent null, so the click opens nothing.
                    switch (categoryId) {
                        case "QuotesAlarm": // 报价提醒
                            // Quote alarms and contract expiries both open the contract screen,
                            // but only when contractId is non-empty.
                            if (!TextUtils.isEmpty(contractId)) {
                                intent = new Intent(ctx, ContractDetailPortActivity.class);
                                intent.putExtra("contractId", contractId);
                            }
                            break;
                        case "OrderNotification": // 订单通知
                            String orderId = message.getExtra().get("orderId");
                            // An empty or missing orderId leaves intent null and nothing opens.
                            if (!TextUtils.isEmpty(orderId)) {
                                intent = new Intent(ctx, TradeOrderDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                            }

                            break;
                        case "ContractExpired": // 合约到期提醒
                            if (!TextUtils.isEmpty(contractId)) {
                                intent = new Intent(ctx, ContractDetailPortActivity.class);
                                intent.putExtra("contractId", contractId);
                            }
                            break;
                        case "RiskDegreeAlarm": // 风险提醒
                            intent = new Intent(ctx, FlyingTigerAccountActivity.class);
                            break;
                        case "Announcement": // 通知公告
                            // When contentDetail is empty, the visible notification body is used
                            // as the announcement text.
                            String content = message.getExtra().get("contentDetail");
                            if (TextUtils.isEmpty(content)) {
                                content = message.getContent();
                            }
                            intent = new Intent(ctx, AnnouncementDetailActivity.class);
                            intent.putExtra("title", message.getTitle());
                            intent.putExtra("content", content);
                            intent.putExtra("messageTime", messageTime);
                            break;
                        case "ImportantNews": // 重要新闻推送
                            String newsId = message.getExtra().get("newsId");
                            // Returning here also skips the startActivity at the end, so nothing
                            // opens when either field is missing.
                            if (businessType == null || newsId == null) return;

                            // A businessType not handled below leaves intent null.
                            switch (businessType) {
                                case "news":
                                    intent = new Intent(ctx, NewsDetailActivity.class);
                                    intent.putExtra("id", newsId);
                                    intent.putExtra("type", "1");
                                    break;
                                case "highlight":
                                    // For highlight, newsId is passed on as an int category, so it
                                    // must be a decimal integer string such as "3"; any other value
                                    // is logged and opens nothing.
                                    try {
                                        int category = Integer.parseInt(newsId);
                                        intent = new Intent(ctx, ImpEconcActivity.class);
                                        intent.putExtra("category", category);
                                    } catch (NumberFormatException e) {
                                        ErrorLogger.error(e);
                                    }
                                    break;
                                case "econCalData":
                                // Both calendar business types share one screen, and the type
                                // itself is passed along with the time and id.
                                case "econCalHoliday":
                                    intent = new Intent(ctx, CalendarReminderDetailActivity.class);
                                    intent.putExtra("businessType", businessType);
                                    intent.putExtra("messageTime", messageTime);
                                    intent.putExtra("id", newsId);
                                    break;
                            }
                            break;
                        case "CalendarReminder": // 财经日历提醒
                            // Unlike the other categories, every value here is put on the intent
                            // without a check, so the detail screen can receive null extras,
                            // including a null businessType.
                            String itemTitle = message.getTitle();
                            String itemContent = message.getExtra().get("contentDetail");
                            String actualValue = message.getExtra().get("actualValue");
                            String predictiveValue = message.getExtra().get("predictiveValue");
                            String previousValue = message.getExtra().get("previousValue");
                            intent = new Intent(ctx, CalendarReminderDetailActivity.class);
                            intent.putExtra("businessType", businessType);
                            intent.putExtra("title", itemTitle);
                            intent.putExtra("messageTime", messageTime);
                            intent.putExtra("content", itemContent);
                            intent.putExtra("actualValue", actualValue);
                            intent.putExtra("predictiveValue", predictiveValue);
                            intent.putExtra("previousValue", previousValue);
                            break;
                    }

                    if (intent != null) {
                        // The flag is set once here for whichever native screen was chosen above,
                        // again because ctx may not be an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    }
                }
            } else {
                // The web page opens only when redirectURL is non-empty; categoryId may be null
                // and only selects the title through getMessageTitle.
                String url = message.getExtra().get("redirectURL");
                String categoryId = message.getExtra().get("categoryId");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(ctx, Html5Activity.class);
                    intent.putExtra("title", getMessageTitle(categoryId));
                    intent.putExtra("url", url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
            }
        } else {

            // A non-redirect push brings the app's existing task forward. A result of -1 from
            // AppInfo.getForegroundTaskId means no task was found, and the else branch launches
            // the app fresh.
            int taskId = AppInfo.getForegroundTaskId(ctx);
            if (taskId != -1) {
                ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                // MOVE_TASK_WITH_HOME also places the home screen behind the task, so backing out
                // of it returns to home.
                am.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
            } else {
                // Built like a launcher intent (ACTION_MAIN with CATEGORY_LAUNCHER), so it starts
                // StartUpActivity as a normal app start would.
                Intent intent = new Intent(ctx, StartUpActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        }
    }

    /**
     * Applies the same routing to an item from the in-app message list, with these differences:
     * there is no login check, categoryId and messageTime come from the item itself, ids are put
     * without emptiness checks, Announcement has no content fallback, and native screens are
     * started without FLAG_ACTIVITY_NEW_TASK, so ctx must be an activity. When redirect is not
     * "true", nothing happens.
     */
    public static void onMessageItemClick(Context ctx, MessageItem message) {
        Logger.debug("PushModel clickMessage: %s", message.getExtras());
        if ("true".equals(message.getExtras().get("redirect"))) {
            if ("view".equals(message.getExtras().get("redirectType"))) {
                String categoryId = message.getCategoryId();
                if (categoryId != null) {
                    Intent intent = null;
                    String businessType = message.getExtras().get("businessType");
                    switch (categoryId) {
                        case "QuotesAlarm": // 报价提醒
                            intent = new Intent(ctx, ContractDetailPortActivity.class);
                            // contractId is passed on even when null or empty, so the detail
                            // screen must handle a missing id.
                            intent.putExtra("contractId", message.getExtras().get("contractId"));
                            break;
                        case "OrderNotification": // 订单通知
                            intent = new Intent(ctx, TradeOrderDetailActivity.class);
                            intent.putExtra("orderId", message.getExtras().get("orderId"));
                            break;
                        case "ContractExpired": // 合约到期提醒
                            intent = new Intent(ctx, ContractDetailPortActivity.class);
                            intent.putExtra("contractId", message.getExtras().get("contractId"));
                            break;
                        case "RiskDegreeAlarm": // 风险提醒
                            intent = new Intent(ctx, FlyingTigerAccountActivity.class);
                            break;
                        case "Announcement": // 通知公告
                            intent = new Intent(ctx, AnnouncementDetailActivity.class);
                            intent.putExtra("title", message.getTitle());
                            intent.putExtra("messageTime", message.getMessageTime());
                            intent.putExtra("content", message.getExtras().get("contentDetail"));
                            break;
                        case "ImportantNews": // 重要新闻推送
                            String newsId = message.getExtras().get("newsId");
                            // As in the push handler, a missing field returns without opening
                            // anything.
                            if (businessType == null || newsId == null) return;

                            switch (businessType) {
                                case "news":
                                    intent = new Intent(ctx, NewsDetailActivity.class);
                                    intent.putExtra("id", newsId);
                                    intent.putExtra("type", "1");
                                    break;
                                case "highlight":
                                    // A non-numeric newsId is logged and leaves intent null, so
                                    // nothing opens.
                                    try {
                                        int category = Integer.parseInt(newsId);
                                        intent = new Intent(ctx, ImpEconcActivity.class);
                                        intent.putExtra("category", category);
                                    } catch (NumberFormatException e) {
                                        ErrorLogger.error(e);
                                    }
                                    break;
                                case "econCalData":
                                case "econCalHoliday":
                                    intent = new Intent(ctx, CalendarReminderDetailActivity.class);
                                    intent.putExtra("businessType", businessType);
                                    intent.putExtra("messageTime", message.getMessageTime());
                                    intent.putExtra("id", newsId);
                                    break;
                            }
                            break;
                        case "CalendarReminder": // 财经日历提醒
                            intent = new Intent(ctx, CalendarReminderDetailActivity.class);
                            intent.putExtra("businessType", businessType);
                            intent.putExtra("title", message.getTitle());
                            intent.putExtra("messageTime", message.getMessageTime());
                            intent.putExtra("content", message.getExtras().get("contentDetail"));
                            intent.putExtra("actualValue", message.getExtras().get("actualValue"));
                            intent.putExtra("predictiveValue", message.getExtras().get("predictiveValue"));
                            intent.putExtra("previousValue", message.getExtras().get("previousValue"));
                            break;
                    }

                    if (intent != null) {
                        // No new-task flag here, unlike the web branch below, so this call depends
                        // on ctx being an activity context.
                        ctx.startActivity(intent);
                    }
                }
            } else {
                // The title comes from the item's own categoryId, which may be null;
                // getMessageTitle handles that case.
                String url = message.getExtras().get("redirectURL");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(ctx, Html5Activity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", getMessageTitle(message.getCategoryId()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
            }
        }
    }


    /**
     * Maps a category to a title string resource. "Announcement" and "ImportantNews" get their own
     * titles, while null and every other id, for example "QuotesAlarm", get the generic message
     * title.
     */
    public static String getMessageTitle(String categoryId) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (categoryId == null) {
            return ResourceUtils.getString(R.string.message_title);
        }
        switch (categoryId) {
            case "Announcement":
                return ResourceUtils.getString(R.string.message_title_category_announcement);
            case "ImportantNews":
                return ResourceUtils.getString(R.string.important_news_push_title);
            default:
                return ResourceUtils.getString(R.string.message_title);
        }
    }
}
