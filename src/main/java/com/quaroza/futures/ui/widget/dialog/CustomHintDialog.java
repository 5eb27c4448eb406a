/*
 * Shows a configurable prompt with an optional title, plain or styled content, up to three buttons
 * and an optional "not remind" toggle. Callers set texts and options with setTexts and
 * setNotRemind before the first show; onCreate then calls updateViews, which shows each button
 * only when its text is non-empty. Each button reports to the HintListener and dismisses after 50
 * ms, and the right button also stores the remind choice. The static shown flag follows show and
 * dismiss across all instances.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;

import unnamed.SpUtils;

/**
 * MODE:
 * 1.OK_CANCEL: 属性需包括：title, content, rightText, leftText
 * 2.OK: 属性需包括：title, content, centerText
 * 3.自定义
 */
public class CustomHintDialog extends Dialog {

    /**
     * Static, so it reflects the last show or dismiss of any instance, not of this one alone.
     */
    public static boolean shown = false;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint_content)
    TextView tvContent;
    @BindView(R.id.btn_hint_left)
    Button btnLeft;
    @BindView(R.id.btn_hint_right)
    Button btnRight;
    @BindView(R.id.btn_center)
    Button btnCenter;
    @BindView(R.id.flayout_not_remind)
    FrameLayout flayoutNotRemind;
    @BindView(R.id.iv_not_remind)
    ImageView ivNotRemind;

    private String title;
    // 弹窗文本内容，可以为普通字符串，也可以为富文本
    private Object content;
    private String leftText;
    private String rightText;
    private String centerText;

    // 控件变量
    private boolean showNotRemind = false;
    /**
     * Toggled by tapping the remind row; read only when the right button is pressed.
     */
    private boolean notRemindChecked = false;
    private String remindKey;
    private String remindValue;
    private HintListener listener;

    public void setListener(HintListener listener) {
        this.listener = listener;
    }

    /**
     * Empty or null texts hide their part in updateViews; e.g. null for centerText with non-empty
     * left and right texts gives a two-button dialog.
     */
    public void setTexts(String title, Object content, String leftText, String rightText, String centerText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
    }

    public void setNotRemind(boolean show, String remindKey, String remindValue) {
        this.showNotRemind = show;
        this.remindKey = remindKey;
        this.remindValue = remindValue;
    }


    public CustomHintDialog(Context context, HintListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_hint);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        updateViews();
    }

    /**
     * Public so callers can re-apply changed texts after the dialog is created; before onCreate
     * the bound views are still null and this would throw.
     */
    public void updateViews() {
        // title and content.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            // Without a title the content takes the primary text colour; with one it uses the grey
            // colour.
            tvContent.setTextColor(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.dialog_text_primary));
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
            tvContent.setTextColor(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorGray_6));
        }
        // Content of any other type, or null, leaves tvContent as the layout set it.
        if (content instanceof String) {
            tvContent.setText((String) content);
        } else if (content instanceof CharSequence) {
            tvContent.setText((CharSequence) content);
        }

        // left button
        if (TextUtils.isEmpty(leftText)) {
            btnLeft.setVisibility(View.GONE);
        } else {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(leftText);
        }

        // right button
        if (TextUtils.isEmpty(rightText)) {
            btnRight.setVisibility(View.GONE);
        } else {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(rightText);
        }

        // center button
        if (TextUtils.isEmpty(centerText)) {
            btnCenter.setVisibility(View.GONE);
        } else {
            btnCenter.setVisibility(View.VISIBLE);
            btnCenter.setText(centerText);
        }
        // not remind checkbox
        if (showNotRemind) {
            flayoutNotRemind.setVisibility(View.VISIBLE);
        }

        setOnDismissListener(dialog -> shown = false);
    }


    @OnClick(R.id.btn_hint_left)
    void clickBtnLeft() {
        if (listener != null) {
            listener.onLeft();
        }
        // Dismissal is posted 50 ms later on the handler from ResourceUtils, so the listener runs
        // while the dialog is still showing.
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }

    @OnClick(R.id.btn_hint_right)
    void clickBtnRight() {
        if (listener != null) {
            listener.onRight();
        }
        // Saves only when the remind row was offered; saveRemindState itself stores nothing unless
        // the box was ticked.
        if (showNotRemind) {
            saveRemindState(remindKey, remindValue);
        }
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }

    @OnClick(R.id.btn_center)
    void clickBtnCenter() {
        if (listener != null) {
            listener.onCenter();
        }
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }

    @OnClick(R.id.flayout_not_remind)
    void clickNotRemind() {
        // Flips the flag and swaps the icon to match, so repeated taps alternate between the
        // normal and selected images.
        if (notRemindChecked) {
            notRemindChecked = false;
            ivNotRemind.setImageResource(R.drawable.ic_remember_me_normal);
        } else {
            notRemindChecked = true;
            ivNotRemind.setImageResource(R.drawable.ic_remember_me_selected);
        }
    }

    public void saveRemindState(String key, String value) {
        if (notRemindChecked) {
            // Passes key, value and false to SpUtils.putBoolean; within this class it is called
            // only from clickBtnRight.
            SpUtils.putBoolean(key, value, false);
        }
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

    public interface HintListener {
        void onLeft();

        void onRight();

        void onCenter();
    }


}
