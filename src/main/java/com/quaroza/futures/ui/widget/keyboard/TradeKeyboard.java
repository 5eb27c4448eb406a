/*
 * Popup keypad for entering trade values that keeps no text of its own. Each key becomes a
 * listener call: single characters go through onKeyInput, while backspace, the four price buttons
 * and close have their own callbacks. The window is not focusable and, by default, not touchable
 * outside, so it stays over the screen without taking focus. Its setContentView override makes the
 * content focusable and closes on the back key, and setOutsideTouchable pairs outside touch with a
 * transparent background.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

public class TradeKeyboard extends PopupWindow {

    private Context context;
    /**
     * Transparent drawable created on the first setOutsideTouchable(true) and reused afterwards.
     */
    private Drawable outsideBackground;

    /**
     * May be null; each handler checks it before calling.
     */
    private TradeKeyboardListener listener;
    public void setListener(TradeKeyboardListener listener) {
        this.listener = listener;
    }

    public TradeKeyboard(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    /**
     * Null content is ignored. Otherwise the view is made focusable so it can receive key events;
     * back dismisses and is consumed, and other keys return false and pass on. This path dismisses
     * without calling onClose.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null) {
            super.setContentView(contentView);

            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((v, keyCode, event) -> {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        return true;
                }
                return false;
            });
        }
    }

    /**
     * Outside touch and background are toggled together: true installs the shared transparent
     * drawable, false removes the background. Either way it replaces any background set earlier.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);

        if (touchable) {
            if (outsideBackground == null) {
                outsideBackground = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(outsideBackground);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Content is set first, so the back-key listener is in place before binding;
     * setOutsideTouchable(false) leaves the window with no background. Width fills the parent and
     * height fits the layout.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_widget_keyboard_trade, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupWindowStyle);
        setFocusable(false);
        setOutsideTouchable(false);

        ButterKnife.bind(this, view);
    }


    /**
     * onClose is called before dismiss, so the listener runs while the window is still showing.
     */
    @OnClick(R.id.btn_close_keyboard)
    void close() {
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }

    /**
     * Digit keys send one-character strings with no buffering or length limit; the listener builds
     * and validates the value.
     */
    @OnClick(R.id.key_0)
    void click0() {
        if (listener != null) {
            listener.onKeyInput("0");
        }
    }

    @OnClick(R.id.key_1)
    void click1() {
        if (listener != null) {
            listener.onKeyInput("1");
        }
    }

    @OnClick(R.id.key_2)
    void click2() {
        if (listener != null) {
            listener.onKeyInput("2");
        }
    }

    @OnClick(R.id.key_3)
    void click3() {
        if (listener != null) {
            listener.onKeyInput("3");
        }
    }

    @OnClick(R.id.key_4)
    void click4() {
        if (listener != null) {
            listener.onKeyInput("4");
        }
    }

    @OnClick(R.id.key_5)
    void click5() {
        if (listener != null) {
            listener.onKeyInput("5");
        }
    }

    @OnClick(R.id.key_6)
    void click6() {
        if (listener != null) {
            listener.onKeyInput("6");
        }
    }

    @OnClick(R.id.key_7)
    void click7() {
        if (listener != null) {
            listener.onKeyInput("7");
        }
    }

    @OnClick(R.id.key_8)
    void click8() {
        if (listener != null) {
            listener.onKeyInput("8");
        }
    }

    @OnClick(R.id.key_9)
    void click9() {
        if (listener != null) {
            listener.onKeyInput("9");
        }
    }

    /**
     * The dot is sent unconditionally; rejecting a second dot is up to the listener.
     */
    @OnClick(R.id.key_dot)
    void clickDot() {
        if (listener != null) {
            listener.onKeyInput(".");
        }
    }

    @OnClick(R.id.key_backspace)
    void clickBackspace() {
        if (listener != null) {
            listener.onBackspace();
        }
    }

    /**
     * Each price button maps to its own callback and leaves the window open.
     */
    @OnClick(R.id.btn_q_market)
    void clickMarketPrice() {
        if (listener != null) {
            listener.onMarketPrice();
        }
    }

    @OnClick(R.id.btn_q_rival)
    void clickRivalPrice() {
        if (listener != null) {
            listener.onRivalPrice();
        }
    }

    @OnClick(R.id.btn_q_queue)
    void clickQueuePrice() {
        if (listener != null) {
            listener.onQueuePrice();
        }
    }

    @OnClick(R.id.btn_q_newest)
    void clickNewestPrice() {
        if (listener != null) {
            listener.onNewestPrice();
        }
    }


    public interface TradeKeyboardListener {
        void onKeyInput(String key);
        void onBackspace();
        void onMarketPrice();
        void onRivalPrice();
        void onQueuePrice();
        void onNewestPrice();
        void onClose();
    }
}
