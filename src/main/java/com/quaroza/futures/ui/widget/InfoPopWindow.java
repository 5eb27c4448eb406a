/*
 * Shows an in-app notification banner across the top of the screen for one pushed message, with a
 * title and a content line. The constructor first creates the gesture detector, then inflates and
 * binds the layout, then fills in the text. showAtLocation may play a sound, acknowledges the
 * message and schedules the window to close after eight seconds. The user can also close it with
 * the close button, an upward fling, or a redirecting tap that opens the screen for the message's
 * kind. Every dismissal path first checks that the activity is not finishing and that the window
 * is showing.
 */
package com.quaroza.futures.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.proto.InfoMessageProtobuf;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityNavigator;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.InfoMessage;
import unnamed.InfoMessageManager;
import unnamed.Logger;
import unnamed.NotifySoundPlayer;
import unnamed.PushModel;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TextViewUtils;

public class InfoPopWindow extends PopupWindow {
    /**
     * How long, in milliseconds, the window stays up before the task posted by showAtLocation
     * closes it: 8000 ms, or 8 seconds.
     */
    private final static int DISMISS_DELAY_MS = 8000;

    private Activity activity;
    private InfoMessageProtobuf.MessageItem message;
    /**
     * Used by both GestureListener instances. The one given to the detector receives the fling and
     * tap callbacks; the one set as the content view's touch listener only passes events into this
     * detector.
     */
    private GestureDetector gestureDetector;

    @BindView(com.github.mikephil.charting.mod.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.github.mikephil.charting.mod.R.id.tv_content)
    TextView tvContent;

    public InfoPopWindow(Activity activity, InfoMessageProtobuf.MessageItem message) {
        super(activity);
        this.activity = activity;
        this.message = message;
        // Created before initView, because the touch listener installed there forwards events into
        // this field.
        gestureDetector = new GestureDetector(activity, new GestureListener());
        initView();
        bindContent();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_info, null);
        setContentView(view);

        int width = DensityUtils.getScreenWidth(activity);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is not focusable, so it does not take key focus from the activity beneath it.
        setFocusable(false);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.PopupAnimTop);
        // 透明背景
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(R.color.transparent)));

        // This listener returns true for every event, so the content view consumes its touches and
        // the detector receives the whole gesture.
        view.setOnTouchListener(new GestureListener());

        // Binding must happen before bindContent, which writes to tvTitle and tvContent.
        ButterKnife.bind(this, view);
    }

    /**
     * With a null message, the views keep the layout's text. Important news, announcements, and
     * messages of business type econCalData or econCalHoliday get a preview: the content is
     * shortened, a colored view-more link is appended, and the result is parsed as HTML. All other
     * kinds show the full content as plain text.
     */
    private void bindContent() {
        if(message != null) {
            tvTitle.setText(message.getTitle().getValue());
            if(InfoMessage.isImportantNews(message) || InfoMessage.isAnnouncement(message)
                    || InfoMessage.isEconCalData(message.getExtrasMap().get("businessType"))
                    || InfoMessage.isEconCalHoliday(message.getExtrasMap().get("businessType"))) {
                String content = message.getContent().getValue();
                // Example: 40 characters of content become the first 25, then "... ", a space and
                // the link text. Content of exactly 25 characters is kept whole.
                if(content.length() > 25) {
                    content = content.substring(0, 25) + "... ";
                }
                content += " " + "<font color=\"#447BBF\">" + ResourceUtils.getString(R.string.info_view_more) + "</font>";
                tvContent.setText(TextViewUtils.fromHtml(content));
            } else {
                tvContent.setText(message.getContent().getValue());
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The sound plays only for deal-status messages, and only when the "play_deal_notifysound"
        // setting in "tools" is true. That setting defaults to false.
        if(message != null && InfoMessage.isDealStatus(message.getBusinessType().getValue())
                    && SpUtils.getBoolean("tools", "play_deal_notifysound", false)) {
            NotifySoundPlayer.playNotifySound(activity);
        }
        // The message is acknowledged on every showAtLocation call, whether or not the sound
        // played.
        InfoMessageManager.getInstance().ackMessage(message);

        // 延迟一定时间关闭窗口，相当于显示时长
        ResourceUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // By now the window may already have been closed by the button, a fling or a tap,
                // so the check skips the dismiss in that case.
                if (activity != null && !activity.isFinishing() && isShowing()) {
                    dismiss();
                }
            }
        }, DISMISS_DELAY_MS);
    }

    @OnClick(com.github.mikephil.charting.mod.R.id.close)
    void clickClose() {
        if (activity != null && !activity.isFinishing() && isShowing()) {
            dismiss();
        }
    }


    class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 参数解释：
            // e1：第1个ACTION_DOWN MotionEvent
            // e2：最后一个ACTION_MOVE MotionEvent
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            // 向上滑动超过80像素时关闭窗口

            if (e2.getY() < e1.getY()) {
                // Velocity is ignored; only the vertical distance counts. Example: a press at
                // y=300 whose last move is at y=200 travels 100 pixels upward and closes the
                // window. Ending at y=250 (50 pixels) leaves it open.
                float distance = e1.getY() - e2.getY();
                if (distance > 80) {
                    if (activity != null && !activity.isFinishing() && isShowing()) {
                        dismiss();
                    }
                }
            }
            // Returns the base class's result whether or not the window was dismissed.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (activity != null && !activity.isFinishing()) {
                String redirect = message.getExtrasMap().get("redirect");
                Logger.d("InfoPopWindow onSingleTapUp: %s", message.getExtrasMap());
                // A tap does nothing unless the "redirect" extra is non-empty and is not the
                // string "false". When it passes, the kinds below are tested in order, and the
                // first match decides which screen opens.
                if(!TextUtils.isEmpty(redirect) && !redirect.equals("false")) {
                    // 友盟事件统计
                    MobclickAgent.onEvent(activity, "all_push_arrived_click", "内部通知-点看");

                    // Each branch opens a screen only when its required extra is present. If that
                    // extra is missing, nothing opens, but the window is still closed below.
                    if (InfoMessage.isOrderNotification(message)) {
                        String orderId = message.getExtrasMap().get("orderId");
                        if (!TextUtils.isEmpty(orderId)) {
                            ActivityNavigator.openTradeOrderDetailById(activity, orderId);
                        }
                    } else if (InfoMessage.isQuotesAlarm(message)) {
                        String contractId = message.getExtrasMap().get("contractId");
                        if(!TextUtils.isEmpty(contractId)) {
                            ActivityNavigator.openContractDetailPort(activity, contractId);
                        }
                    } else if (InfoMessage.isAnnouncement(message)) {
                        String redirectType = message.getExtrasMap().get("redirectType");
                        // "view" opens an in-app detail page using contentDetail, or the message
                        // content when that extra is empty. Any other redirectType opens
                        // redirectURL as a web page titled from the category id, but only if the
                        // URL is non-empty.
                        if ("view".equals(redirectType)) {
                            String contentDetail = message.getExtrasMap().get("contentDetail");
                            contentDetail = TextUtils.isEmpty(contentDetail) ? message.getContent().getValue() : contentDetail;
                            ActivityNavigator.openAnnouncementDetail(activity, message.getTitle().getValue(),
                                    message.getMessageTime().getValue(), contentDetail);
                        } else {
                            String redirectURL = message.getExtrasMap().get("redirectURL");
                            if(!TextUtils.isEmpty(redirectURL)) {
                                ActivityNavigator.openHtml5(activity, redirectURL, PushModel.getMessageTitle(message.getCategoryId().getValue()));
                            }
                        }
                    } else if (InfoMessage.isImportantNews(message)) {
                        String newsId = message.getExtrasMap().get("newsId");
                        final String businessType = message.getExtrasMap().get("businessType");
                        // Both extras must be present. A businessType other than the four listed
                        // matches no case, so nothing opens.
                        if(businessType != null && newsId != null) {
                            switch (businessType) {
                                case "news":
                                    ActivityNavigator.openNewsDetailById(activity, newsId, "1");
                                    break;

                                case "highlight":
                                    // newsId must be a decimal integer here; any other value is
                                    // logged and opens nothing.
                                    try {
                                        ActivityNavigator.openImpEconc(activity, Integer.parseInt(newsId));
                                    } catch (NumberFormatException e) {
                                        ErrorLogger.error(e);
                                    }
                                    break;

                                case "econCalData":
                                case "econCalHoliday":
                                    ActivityNavigator.openCalendarReminderDetailById(activity, businessType, message.getMessageTime().getValue(), newsId);
                                    break;
                            }
                        }
                    } else if (InfoMessage.isCalendarReminder(message)) {
                        // The calendar-reminder extras are passed on as read, including any that
                        // are absent and so are null.
                        final String businessType = message.getExtrasMap().get("businessType");
                        final String title = message.getTitle().getValue();
                        final long time = message.getMessageTime().getValue();
                        final String contentDetail = message.getExtrasMap().get("contentDetail");
                        final String actualValue = message.getExtrasMap().get("actualValue");
                        final String predictiveValue = message.getExtrasMap().get("predictiveValue");
                        final String previousValue = message.getExtrasMap().get("previousValue");
                        ActivityNavigator.openCalendarReminderDetail(activity, businessType, title, time, contentDetail, actualValue, predictiveValue, previousValue);
                    }

                    // 关闭Window
                    if(isShowing()) {
                        dismiss();
                    }
                }
            }
            return super.onSingleTapUp(event);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector's return value is ignored. Returning true keeps this view receiving the
            // rest of the gesture's events.
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }
}
