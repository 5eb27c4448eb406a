/*
 * Shows instant messages in response to a broadcast: the receiver reads an "info_type" extra and
 * either takes a batch of queued dialog messages from InfoMessageManager or polls a single pop-up
 * message. The type of the first item in a dialog batch picks one of four show methods, which
 * render the batch. The announcement and hint paths acknowledge items (when required) and remove
 * them from the manager, while the two contract paths only build and show a dialog. After the user
 * handles an announcement or hint dialog, "dialog_info" is notified again 500 ms later so the next
 * queued batch can appear. Nothing is shown while the app is in the background, while a start-up
 * activity is on top, or while the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.proto.InfoMessageProtobuf.MessageItem;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.futures.ui.activity.LightingOrderActivity;
import com.quaroza.futures.ui.activity.StartUpActivity;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;
import com.quaroza.futures.ui.widget.InfoPopWindow;
import com.quaroza.futures.ui.widget.dialog.AnnouncementDialog;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.utils.upgrade.UpgradeDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

/**
 * 处理即时消息
 */

public class InfoMessageHandler {

    /**
     * Acts on the foreground activity reported by ForegroundDetector, not on the context passed to
     * onReceive, so dialogs and pop-ups attach to whatever screen the user is currently on.
     */
    public static BroadcastReceiver infoMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With no current activity, or with the app in the background, the message is dropped
            // here. Dialog items stay queued in the manager, and no pop item has been polled yet.
            Activity currentActivity = ForegroundDetector.init((Application) ResourceUtils.getAppContext()).getCurrentActivity();
            if (currentActivity == null || ForegroundDetector.getInstance().isBackground()) {
                return;
            }
            // Logs an arrival event for every message that reaches a foreground activity, before
            // anything decides whether the message will actually be shown.
            MobclickAgent.onEvent(context, "all_push_arrived_click", "内部通知-到达");
            final Activity activity = currentActivity;
            String infoType = intent.getStringExtra("info_type");
            switch (infoType) {
                case "dialog_info":
                    // While any of the four dialog kinds is on screen, the batch stays queued. A
                    // later "dialog_info" notification retries it.
                    if (UpgradeDialog.showing) {
                        break;
                    }
                    if (ContractOutDateDialog.isShowing) {
                        break;
                    }
                    if (CustomHintDialog.shown) {
                        break;
                    }
                    if (AnnouncementDialog.shown) {
                        break;
                    }
                    // Only the first item's type decides how the whole list is rendered. For
                    // example, a batch whose first item is a risk alarm goes entirely to
                    // showCustomHintDialog, which then acknowledges and removes every item in it.
                    List<MessageItem> list = InfoMessageManager.getInstance().getNextDialogs();
                    if (CollectionUtils.isEmpty(list)) {
                        break;
                    }
                    Logger.d("准备展示Dialog消息");

                    MessageItem firstItem = list.get(0);
                    // The checks run in this order, so an item matching several types takes the
                    // earliest branch. A first item that matches no type leaves the batch
                    // untouched in the queue.
                    if (InfoMessage.isContractExpired(firstItem)) {
                        showContractExpiredDialog(activity, list);
                    } else if (InfoMessage.isPortfolioOffline(firstItem)) {
                        showOutDateContractDialog(activity, list);
                    } else if (InfoMessage.isRiskDegreeAlarm(firstItem)) {
                        showCustomHintDialog(activity, list);
                    } else if (InfoMessage.isAnnouncement(firstItem)) {
                        showAnnouncementDialog(activity, list);
                    }
                    break;
                case "pop_info":
                    // The message is polled, which takes it off the queue, before the start-up
                    // check. A pop message that arrives on the start-up screen is therefore
                    // consumed without being shown and without dispatching either event.
                    MessageItem info = InfoMessageManager.getInstance().pollPopMessage();
                    if (info == null) {
                        break;
                    }
                    if (activity instanceof StartUpActivity) {
                        break;
                    }
                    // The deal and order events go out even when the pop-up itself is suppressed
                    // below, and a single message can fire both.
                    if (InfoMessage.isDealStatus(info.getBusinessType().getValue())) {
                        // 派发成交成功的消息
                        Intent dealIntent = IntentUtils.createIntent(Event.INFO_MESSAGE_DEAL_SUCCESS, true);
                        EventBus.sendEvent(dealIntent);
                    }
                    if (InfoMessage.isNotQuotesWarning(info.getBusinessType().getValue())) {
                        // 派发订单变更消息
                        Intent orderIntent = IntentUtils.createIntent(Event.INFO_MESSAGE_ORDER, true);
                        EventBus.sendEvent(orderIntent);
                    }
                    // On the lighting-order screen, pop-ups can be switched off through the
                    // "tools" preference. The default of true keeps them on.
                    if (activity instanceof LightingOrderActivity
                            && !SpUtils.getBoolean("tools", "show_lighting_order_message_remind", true)) {
                        break;
                    }
                    Logger.d("准备展示POP消息");
                    try {
                        InfoPopWindow popWindow = new InfoPopWindow(activity, info);
                        // The top of the visible display frame sits just below the status bar, so
                        // passing rect.top as the y offset places the pop-up directly under it.
                        Rect rect = new Rect();
                        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        View layout = activity.getWindow().getDecorView()
                                .findViewById(android.R.id.content);

                        popWindow.setWidth(DensityUtils.getScreenWidth(context));
                        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

                        if (!activity.isFinishing()){
                            popWindow.showAtLocation(layout, Gravity.TOP, 0, rect.top);
                        }
                    } catch (Exception e) {
                        // Any failure while building or showing the window is logged and
                        // swallowed, so the receiver keeps running.
                        ErrorLogger.log(e);
                    }
                    break;
            }
        }
    };

    /**
     * Shows only the last item of the batch; the earlier items stay queued for later
     * notifications. The shown item is acknowledged (when required) and removed as soon as show()
     * returns, not when the user closes the dialog.
     */
    private static void showAnnouncementDialog(Activity activity, List<MessageItem> list) {
        // Picked before the activity checks. If either check returns early, nothing is removed and
        // the item stays queued.
        MessageItem messageItem = list.get(list.size() - 1);
        if (activity instanceof StartUpActivity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        AnnouncementDialog dialog = new AnnouncementDialog(activity, messageItem);
        dialog.setListener(new AnnouncementDialog.AnnouncementListener() {
            @Override
            public void onSeeMore(MessageItem item) {
                MobclickAgent.onEvent(activity, "all_push_arrived_click", "内部通知-点看");
                // The activity may have finished while the dialog was open. The queue is still
                // re-notified so that later messages don't stall.
                if (activity == null || activity.isFinishing()) {
                    delayPeekDialogMessage();
                    return;
                }
                Logger.w("showAnnouncementDialog seeMore: %s", item.getExtrasMap());
                String redirect = item.getExtrasMap().get("redirect");
                // Only an empty value or the exact string "false" stops here; any other value goes
                // on to redirect. This return also skips delayPeekDialogMessage, so this path does
                // not re-notify the queue.
                if (TextUtils.isEmpty(redirect) || redirect.equals("false")) {
                    // redirect字段不是true就不跳转
                    return;
                }
                String redirectType = item.getExtrasMap().get("redirectType");
                // "view" opens a detail screen built from the title, the time, and contentDetail,
                // falling back to the message content when contentDetail is empty. Any other type
                // opens redirectURL as a web page, and opens nothing when that URL is empty.
                if ("view".equals(redirectType)) {// view类型，显示内容
                    String contentDetail = item.getExtrasMap().get("contentDetail");
                    String content = TextUtils.isEmpty(contentDetail) ? item.getContent().getValue() : contentDetail;
                    String title = item.getTitle().getValue();
                    long date = item.getMessageTime().getValue();
                    ActivityNavigator.openAnnouncementDetail(activity, title, date, content);
                } else {
                    String redirectURL = item.getExtrasMap().get("redirectURL");
                    if(!TextUtils.isEmpty(redirectURL)) {
                        ActivityNavigator.openHtml5(activity, redirectURL, PushModel.getMessageTitle(item.getCategoryId().getValue()));
                    }
                }
                delayPeekDialogMessage();
            }

            @Override
            public void onClose() {
                delayPeekDialogMessage();
            }

            // Waits 500 ms on the shared handler, then notifies "dialog_info". That re-enters the
            // receiver's dialog branch, which shows the next queued batch if no other dialog is
            // up.
            private void delayPeekDialogMessage() {
                // 关闭或彻底查看后，延迟一段时间再继续展示滞留在队列中的Dialog消息
                ResourceUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InfoMessageManager.getInstance().notifyInfoType("dialog_info");
                    }
                }, 500);
            }
        });
        dialog.show();
        // Only items flagged with ackRequired are acknowledged, but the item is removed from the
        // manager either way.
        if (messageItem.getAckRequired().getValue()) {
            InfoMessageManager.getInstance().ackMessage(messageItem);
        }
        InfoMessageManager.getInstance().removeItem(messageItem);
    }

    /**
     * Displays the last item's title and content but then acknowledges and removes every item in
     * the batch, so a burst of alarms collapses into one dialog. Only the center button
     * re-notifies the queue; the left and right handlers do nothing.
     */
    private static void showCustomHintDialog(Activity activity, List<MessageItem> list) {
        MessageItem messageItem = list.get(list.size() - 1);
        if (activity instanceof StartUpActivity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        CustomHintDialog dialog = new CustomHintDialog(activity, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onCenter() {
                MobclickAgent.onEvent(activity, "all_push_arrived_click", "内部通知-点看");
                delayPeekDialogMessage();
            }

            @Override
            public void onRight() {
            }

            private void delayPeekDialogMessage() {
                // 关闭或彻底查看后，延迟一段时间再继续展示滞留在队列中的Dialog消息
                ResourceUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InfoMessageManager.getInstance().notifyInfoType("dialog_info");
                    }
                }, 500);
            }
        });
        // The two button labels are null and only the center label is set, which matches the
        // center-only listener above.
        dialog.setTexts(messageItem.getTitle().getValue(), messageItem.getContent().getValue(),
                null, null, ResourceUtils.getString(R.string.dialog_known));
        dialog.show();
        for (MessageItem messageItem1 : list) {
            if (messageItem1.getAckRequired().getValue()) {
                InfoMessageManager.getInstance().ackMessage(messageItem1);
            }
            InfoMessageManager.getInstance().removeItem(messageItem1);
        }
    }

    /**
     * Builds one row per message from its "mainName" and "tradingOutDate" extras. The messages are
     * neither acknowledged nor removed here.
     */
    private static void showOutDateContractDialog(Activity activity, List<MessageItem> list) {
        List<ContractOutDateDialog.ContractItem> items = new ArrayList<>();
        for (MessageItem item : list) {
            items.add(new ContractOutDateDialog.ContractItem(2)
                    .setMessageItem(item)
                    .setTitle(item.getExtrasMap().get("mainName"))
                    .setHint(item.getExtrasMap().get("tradingOutDate"))
            );
        }
        if (activity instanceof StartUpActivity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        ContractOutDateDialog dialog = ContractOutDateDialog.create(activity, items);
        dialog.show();
    }

    /**
     * Collects the distinct contract ids found in the messages, queries those contracts
     * asynchronously, and builds the rows on the main thread once the query returns. The start-up
     * and finishing checks run only when the result arrives, because the activity can change state
     * while the query is pending.
     */
    private static void showContractExpiredDialog(Activity activity, List<MessageItem> list) {
        List<String> contractIds = new ArrayList<>();
        final List<MessageItem> messageList = list;
        for (MessageItem message : messageList) {
            String contractId = message.getExtrasMap().get("contractId");
            // contains keeps the ids unique: messages with ids A, B, A produce the query [A, B]. A
            // message without the extra contributes a single null entry.
            if (!contractIds.contains(contractId)) {
                contractIds.add(contractId);
            }
        }
        Logger.d("showContractExpiredDialog: 查询消息里的合约：%s", contractIds);

        ContractModel.queryContractsByIds(contractIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<Contract>>() {
                    @Override
                    public void onSuccess(@NonNull List<Contract> contracts) {
                        handleContracts(contracts);
                    }

                    public void handleContracts(@NonNull List<Contract> contracts) {
                        List<ContractOutDateDialog.ContractItem> items = new ArrayList<>();
                        // Matches every message against every returned contract. A message whose
                        // id the query did not return gets no row.
                        for (MessageItem item : messageList) {
                            for (Contract contract : contracts) {
                                String contractId = item.getExtrasMap().get("contractId");
                                // A message without a "contractId" extra gets no row.
                                // Two messages with the same id each get their own row.
                                if (contractId != null && contractId.equals(contract.getContractId())) {
                                    items.add(new ContractOutDateDialog.ContractItem(2)
                                            .setMessageItem(item)
                                            .setTitle(contract.getName())
                                            .setHint(contract.getLastTradingDate())
                                    );
                                }
                            }
                        }
                        if (activity instanceof StartUpActivity) {
                            return;
                        }
                        if (activity.isFinishing()) {
                            return;
                        }
                        ContractOutDateDialog dialog = ContractOutDateDialog.create(activity, items);
                        dialog.show();
                    }
                });
    }

}
