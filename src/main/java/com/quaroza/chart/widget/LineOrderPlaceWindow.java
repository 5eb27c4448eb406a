/*
 * A small popup with a left text, an optional right text and a divider between them, offering one
 * or two choices. The constructor inflates the layout, makes it the content, sizes the window to
 * wrap its content at 30dp high, turns focus and outside touch off, and then binds the views.
 * setButtons fills in the labels and colours. Clicking either label tells the listener and then
 * dismisses the popup. The overrides make the back key dismiss the popup and tie outside touch to
 * a transparent background.
 */
package com.quaroza.chart.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;
import unnamed.Logger;
import unnamed.ResourceUtils;

/**
 * 带左右两个可点击文字的弹窗
 */
public class LineOrderPlaceWindow extends PopupWindow {

    /**
     * The listener may stay null, because both click handlers check for it.
     */
    public void setOnButtonClickListener(OnButtonClickListener actionListener) {
        this.actionListener = actionListener;
    }

    private OnButtonClickListener actionListener;
    @BindView(R.id.tv_line_order_place_left)
    TextView tvLeft;
    @BindView(R.id.tv_line_order_place_right)
    TextView tvRight;
    @BindView(R.id.view_line_order_place)
    View line;

    private Context context;
    @Override
    public void setContentView(View contentView) {
        // A null content view is ignored, and any earlier content stays in place.
        if (contentView == null) {
            return;
        }
        super.setContentView(contentView);
        // The content must take focus, even in touch mode, to receive key events. Back is consumed
        // and dismisses the popup; any other key returns false and is passed on.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            dismiss();
            return true;
        });
    }

    private Drawable background;
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            // One transparent drawable is created on first use and reused on later calls. Turning
            // outside touch off removes the background.
            if (background == null) background = new ColorDrawable(Color.TRANSPARENT);
            super.setBackgroundDrawable(background);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    public LineOrderPlaceWindow(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout's own root size is ignored, and the window size comes from
        // the setWidth and setHeight calls below.
        View view = inflater.inflate(R.layout.layout_line_order_place, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 30dp is converted to pixels and truncated to an int.
        setHeight((int) (DensityUtils.dipToPx(context, 30)));
        setFocusable(false);
        // This runs the override above, so the popup starts with no background.
        setOutsideTouchable(false);
        // The label and divider fields stay null until this binding runs, so setButtons works only
        // on a fully built window.
        ButterKnife.bind(this, view);
    }

    /**
     * Highlighted labels use the highlight colour and the others gray. A null rightText hides both
     * the right label and the divider, leaving a single choice. An empty string is still shown.
     */
    public void setButtons(String leftText, boolean isLeftHighLight, String rightText, boolean isRightHighLight) {
        if (isLeftHighLight) {
            tvLeft.setTextColor(ResourceUtils.getColor(R.color.line_order_place_window_text_highlight));
        } else {
            tvLeft.setTextColor(ResourceUtils.getColor(R.color.colorGray_d));
        }
        tvLeft.setText(leftText);
        if (rightText == null) {
            tvRight.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            if (isRightHighLight) {
                tvRight.setTextColor(ResourceUtils.getColor(R.color.line_order_place_window_text_highlight));
            } else {
                tvRight.setTextColor(ResourceUtils.getColor(R.color.colorGray_d));
            }
            tvRight.setText(rightText);
        }
    }

    @OnClick(R.id.tv_line_order_place_left)
    void clickLeft() {
        Logger.debug("fastClose: clickLeftText");
        if(actionListener!=null){
            // The listener runs before dismiss, so it acts while the popup is still showing.
            actionListener.onFirstButtonClick();
        }
        dismiss();
    }

    @OnClick(R.id.tv_line_order_place_right)
    void clickRight() {
        if(actionListener!=null){
            actionListener.onSecondButtonClick();
        }
        dismiss();
    }

    public interface OnButtonClickListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

}
