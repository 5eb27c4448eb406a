/*
 * Holds pending system messages in three lists (pop-up, dialog and dialog overrides) behind one
 * shared lock on this object, and tells listeners through EventBus intents which kind is waiting.
 * addMessages sorts incoming items into the pop-up or dialog list. Pop-ups start a once-per-second
 * timer that keeps posting TYPE_POP until pollPopMessage has drained the list, while dialogs are
 * announced once per call. getNextDialogs picks the group to show next, the remove methods take
 * items out by id, object or category, and ackMessage sends a read receipt over the message
 * connection.
 */
package unnamed;

import android.content.Intent;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.proto.InfoMessageProtobuf.MessageItem;
import com.quaroza.data.data.proto.InfoMessageProtobuf.ReadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.annotations.NonNull;

/**
 * 用于管理系统消息
 */
public class InfoMessageManager {
    public final static String EXTRA_INFO_TYPE = "info_type";
    public final static String TYPE_POP = "pop_info";
    public final static String TYPE_DIALOG = "dialog_info";

    private static volatile InfoMessageManager instance;

    public static InfoMessageManager getInstance() {
        if (instance == null) {
            synchronized (InfoMessageManager.class) {
                if (instance == null) {
                    instance = new InfoMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops a second pop timer from starting; schedulePopTimer sets it, and the timer clears it
     * once the pop list is empty.
     */
    private boolean popScheduled = false;
    private Disposable popSubscription = null;
    private List<MessageItem> popMessages;
    private List<MessageItem> dialogMessages;
    /**
     * Replaced as a whole by setDialogOverrides and returned only when dialogMessages yields no
     * group; removeItem removes portfolio-offline items from it.
     */
    private List<MessageItem> dialogOverrideMessages;

    public InfoMessageManager() {
        popMessages = new ArrayList<>();
        dialogMessages = new ArrayList<>();
        dialogOverrideMessages = new ArrayList<>();
    }

    public synchronized void addMessages(List<MessageItem> messages) {
        if (CollectionUtils.isEmpty(messages)) {
            return;
        }
        // While the app is in the background the whole batch is dropped, not queued for later.
        if(ForegroundDetector.getInstance().isInBackground()){
            return;
        }
        for (MessageItem item : messages) {
            if (!InfoMessage.isNotifyCategory(item)) {
                continue;
            }
            if (InfoMessage.isPopupItem(item)) {
                popMessages.add(item);
            } else {
                dialogMessages.add(item);
            }
        }
        // The sizes include items left from earlier calls, so every call that reaches this point
        // notifies again for any list that is still non-empty, even when this batch added nothing
        // to it.
        if (popMessages.size() > 0) {
            schedulePopTimer();
        }
        if (dialogMessages.size() > 0) {
            notifyInfoType(TYPE_DIALOG); // 触发push
        }
    }

    // 组合出待显示Dialog的列表
    public synchronized void setDialogOverrides(List<MessageItem> dialogOverrides) {
        // Clearing first means each call replaces the earlier overrides; an empty list leaves
        // none, but TYPE_DIALOG is still posted.
        dialogOverrideMessages.clear();
        dialogOverrideMessages.addAll(dialogOverrides);
        notifyInfoType(TYPE_DIALOG);
    }

    /**
     * @param category           通告主体：日历提醒，公告，行情预警
     * @param info_reference_key 消息id
     * @return 是否移除成功
     */
    public synchronized boolean removeMessageById(String category, String info_reference_key) {
        // A null category throws from the string switch, and an unlisted category matches no case
        // and returns false. Only the first item with the id is removed.
        switch (category) {
            case "QuotesAlarm":
            case "OrderNotification":
            case "CalendarReminder":
                for (MessageItem item : popMessages) {
                    if (item.getMessageId().getValue().equals(info_reference_key)) {
                        // Returning straight after remove keeps the for-each iterator from
                        // advancing over a modified list, which could throw
                        // ConcurrentModificationException.
                        popMessages.remove(item);
                        return true;
                    }
                }
                break;
            case "ContractExpired":
            case "RiskDegreeAlarm":
                for (MessageItem item : dialogMessages) {
                    if (item.getMessageId().getValue().equals(info_reference_key)) {
                        dialogMessages.remove(item);
                        return true;
                    }
                }
                break;
            case "Announcement":
                for (MessageItem item : popMessages) {
                    if (item.getMessageId().getValue().equals(info_reference_key)) {
                        popMessages.remove(item);
                        return true;
                    }
                }
                for (MessageItem item : dialogMessages) {
                    if (item.getMessageId().getValue().equals(info_reference_key)) {
                        dialogMessages.remove(item);
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 组合下线消息从覆盖列表移除，其他从对话框列表移除
     */
    public synchronized void removeItem(MessageItem item) {
        if (InfoMessage.isPortfolioOffline(item)) {
            dialogOverrideMessages.remove(item);
        } else {
            dialogMessages.remove(item);
        }
    }

    /**
     * clean up risk degree alarms
     */
    public synchronized void removeExpiredDialogs() {
        // Matches are collected first and removed afterwards, because removing inside the for-each
        // would break its iterator.
        List<MessageItem> item = new ArrayList<>();
        for (MessageItem item1 : dialogMessages) {
            if (InfoMessage.isRiskDegreeAlarm(item1))
                item.add(item1);
        }
        dialogMessages.removeAll(item);
    }

    public synchronized MessageItem pollPopMessage() {
        if (popMessages.size() > 0) {
            // Takes from the head, so pop-ups come out in arrival order; null when none remain.
            return popMessages.remove(0);
        }
        return null;
    }

    /**
     * getNextDialogs
     * 1.取dialogMessages单独category(公告或合约失效)
     * 2.其次取dialogMessages中的风险度告警
     * 3.最终再取dialogOverrideMessages全部内容
     */
    public synchronized List<MessageItem> getNextDialogs() {
        // Items in none of the three groups are never returned from here. The groups are new
        // lists, but the override branch returns the internal list itself, so a caller that
        // changes it changes this manager's state.
        if (!CollectionUtils.isEmpty(dialogMessages)) {
            List<MessageItem> announcements = new ArrayList<>();
            List<MessageItem> contractExpired = new ArrayList<>();
            List<MessageItem> riskDegreeAlarms = new ArrayList<>();
            for (MessageItem item : dialogMessages) {
                if (InfoMessage.isAnnouncement(item)) {
                    announcements.add(item);
                } else if (InfoMessage.isContractExpired(item)) {
                    contractExpired.add(item);
                } else if (InfoMessage.isRiskDegreeAlarm(item)) {
                    riskDegreeAlarms.add(item);
                }
            }
            if (announcements.size() > 0) {
                return announcements;
            } else if (contractExpired.size() > 0) {
                return contractExpired;
            } else if (riskDegreeAlarms.size() > 0) {
                return riskDegreeAlarms;
            }
        }

        if (!CollectionUtils.isEmpty(dialogOverrideMessages)) {
            return dialogOverrideMessages;
        }
        return null;
    }

    /**
     * Runs without the lock. If the message connection is not logged in, it starts a login and
     * drops this acknowledgement, and nothing here resends it. Otherwise it sends a read request
     * carrying the item's id as type 4 with timestamp 0.
     */
    public void ackMessage(final MessageItem item) {
        if (item == null || !item.hasAckRequired()) {
            return;
        }
        if (!ConnectionManager.infoLoggedIn.get()) {  // 未登录时先登录消息服务，本次不发送
            ConnectionManager.loginInfo();
            return;
        }
        ReadRequest readRequest = ReadRequest.newBuilder().addMessageIdList
                (item.getMessageId().getValue()).build();
        InfoConnection.getInstance().send((short) 4, readRequest.toByteArray(), 0L);
    }

    private void schedulePopTimer() {
        if (popScheduled) {
            return;
        }

        popScheduled = true;
        // Ticks every second starting at once on the io scheduler, and each tick is handled on the
        // main thread. The timer only posts TYPE_POP and never removes items, so it keeps firing
        // until pollPopMessage empties the list.
        popSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        // addMessages holds this lock while it calls schedulePopTimer, so a tick
                        // cannot reach this block before popSubscription has been assigned.
                        synchronized (InfoMessageManager.this) {
                            if (popMessages.size() > 0) {
                                notifyInfoType(TYPE_POP); // 触发push
                            } else {
                                popScheduled = false;
                                popSubscription.dispose();
                            }
                        }
                    }
                });
    }

    /**
     * The intent action is the INFO_SYSTEM_MESSAGE event name, and the EXTRA_INFO_TYPE extra
     * carries TYPE_POP or TYPE_DIALOG.
     */
    public void notifyInfoType(String infoType) {
        Intent intent = new Intent(Event.INFO_SYSTEM_MESSAGE.name());
        intent.putExtra(EXTRA_INFO_TYPE, infoType);
        EventBus.post(intent);
    }
}
