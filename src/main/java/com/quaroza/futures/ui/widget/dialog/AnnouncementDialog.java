/*
 * Shows one announcement message in a dialog that ignores back presses and outside taps, so the
 * user can close it only with its close icon or its see-more button. Each button tells the
 * AnnouncementListener first and then dismisses after 50 ms. The static shown flag is shared by
 * every instance and tracks whether one is on screen.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.proto.InfoMessageProtobuf;
import com.github.mikephil.charting.mod.R;

import unnamed.InfoMessage;
import unnamed.ResourceUtils;

public class AnnouncementDialog extends Dialog {


    /**
     * Static, so one flag covers all instances: showing a second dialog and dismissing it leaves
     * the flag false even if the first is still up.
     */
    public static boolean shown = false;

    @BindView(R.id.tv_announcement_content)
    TextView tvContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public void setListener(AnnouncementListener listener) {
        this.listener = listener;
    }

    private InfoMessageProtobuf.MessageItem messageItem;
    private AnnouncementListener listener;

    public AnnouncementDialog(Context context, InfoMessageProtobuf.MessageItem item) {
        super(context, R.style.dialog);

        this.messageItem = item;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ButterKnife.bind(this, this);
        updateViews();
    }

    private void updateViews() {

        String showWay = messageItem.getExtrasMap().get("showWays");
        // Hides the close icon when InfoMessage.getShowWay maps the extras' "showWays" entry to
        // "002", leaving see-more as the only way out.
        if ("002".equals(InfoMessage.getShowWay(showWay))) {
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
        // messageItem must be non-null by the time onCreate runs, since it is read here without a
        // check.
        tvContent.setText(messageItem.getContent().getValue());

        setOnDismissListener(dialog -> {
            shown = false;
        });
    }


    @OnClick(R.id.iv_close)
    void clickClose() {
        if (listener != null) {
            listener.onClose();
        }
        // Dismisses 50 ms later through the handler from ResourceUtils, after the listener has
        // already run.
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }


    @OnClick(R.id.btn_see_more)
    void clickSeeMore() {
        if (listener != null) {
            listener.onSeeMore(messageItem);
        }
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }

    @Override
    public void show() {
        super.show();
        shown = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        shown = false;
    }

    public interface AnnouncementListener {
        void onClose();

        void onSeeMore(InfoMessageProtobuf.MessageItem messageItem);
    }
}
