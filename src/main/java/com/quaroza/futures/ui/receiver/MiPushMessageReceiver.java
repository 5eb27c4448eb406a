/*
 * Handles push-service callbacks: arrivals and clicks of notification messages are reported to
 * analytics, and an arrived notification is marked read. The read marking goes over the live info
 * connection when it is logged in, or through PushModel otherwise. While the app is in the
 * foreground, the matching entry is also dropped from InfoMessageManager before the read marking.
 * Pass-through messages, command results and registration results are only logged.
 */
package com.quaroza.futures.ui.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.quaroza.data.data.proto.InfoMessageProtobuf;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.ForegroundDetector;
import unnamed.ConnectionManager;
import unnamed.InfoConnection;
import unnamed.InfoMessageManager;
import unnamed.PushModel;
import unnamed.Logger;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private static final String TAG = "MiPushMessageReceiver";

    // 接收服务器推送的透传消息
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Logger.d("MiPushMessageReceiver: onReceivePassThroughMessage is called.%s", miPushMessage.toString());
    }

    // 接收服务器推送的通知消息
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Logger.d("MiPushMessageReceiver: onNotificationMessageArrived is called.%s", miPushMessage.toString());
        // The arrival and click callbacks share one event id and differ only in the label, so
        // analytics tells them apart by label.
        MobclickAgent.onEvent(context, "all_push_arrived_click", "系统通知-到达");
        // The extras map may lack this key; a null id is caught by the isEmpty checks below, which
        // then skip both steps.
        String messageId = miPushMessage.getExtra().get("messageId");
        // 1，在前台时把对应的条目从消息管理器中移出
        if (ForegroundDetector.getInstance().isForeground()) {
            // 目前在前台
            String categoryId = miPushMessage.getExtra().get("categoryId");
            // Both ids are required because removal is keyed by category and then by message
            // within it.
            if (!TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(messageId)) {
                boolean result = InfoMessageManager.getInstance().removeMessageById(categoryId, messageId);
                Logger.d("MiPushMessageReceiver: remove message.%s", result);
            }
        }
        // 2，把消息标记为“已读”
        if (!TextUtils.isEmpty(messageId)) {
            // Exactly one of the two paths runs for each message, so a read is reported once. The
            // connection path sends a ReadRequest whose id list holds just this one id, with
            // command code 4 and a trailing 0L passed as given.
            if (ConnectionManager.infoLoggedIn.get()) {
                // 已登录到连接上，通过连接发送已读请求
                InfoConnection.getInstance().send((short) 4,
                        InfoMessageProtobuf.ReadRequest.newBuilder().addMessageIdList(messageId).build().toByteArray(), 0L);
            } else {
                // 连接上未登录
                PushModel.markMessageRead(messageId);
            }
        }
    }

    // 用户对通知的点击操作统计
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Logger.d("MiPushMessageReceiver: onNotificationMessageClicked is called.%s", miPushMessage.toString());
        // Click handling itself is left to PushModel; this method only logs before it and records
        // the analytics event after it.
        PushModel.onMiPushMessageClick(context, miPushMessage);
        MobclickAgent.onEvent(context, "all_push_arrived_click", "系统通知-点看");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.d("MiPushMessageReceiver: onCommandResult is called.%s", message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.d("MiPushMessageReceiver: onReceiveRegisterResult is called.%s", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // cmdArg1 is null when the arguments list is null or empty; for a register command it
        // holds the registration id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only a result code of 0 is logged; any other code falls through silently.
            if (message.getResultCode() == 0L) {
                Logger.d("MiPushMessageReceiver: 获取到RegId：%s", cmdArg1);
            }
        }
    }
}
