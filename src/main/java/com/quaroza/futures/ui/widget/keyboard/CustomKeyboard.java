/*
 * A bottom-anchored PopupWindow that shows a numeric price keypad and hands each key press to one
 * KeyboardListener. The constructor inflates the layout, sets up the popup and binds its views
 * through ButterKnife. After that, setMode picks which rows are visible and the height the
 * keyboard is assumed to have. showAbove shows the popup and uses that height to slide a
 * caller-supplied container upward so a target view stays uncovered; restoreTranslation slides it
 * back. Call setMode before showAbove when the layout is not the full one, because the shift is
 * computed from keyboardHeight and only setMode changes it after construction.
 */
package com.quaroza.futures.ui.widget.keyboard;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.R;

import unnamed.DensityUtils;
import unnamed.LongPressRepeater;
import unnamed.ResourceUtils;

public class CustomKeyboard extends PopupWindow {

    /**
     * Values for setMode. Any other value is stored but changes no view.
     */
    public final static int MODE_NORMAL = 0;//包含价格栏
    public final static int MODE_NO_STRATEGY = 1;//不包含市价栏
    public final static int MODE_NO_TIPS = 2;//不包含Tips和市价栏
    public final static int MODE_MINIMAL = 3;//不要价格和市价栏

    /**
     * Kept for the height conversions in the constructor, setMode and showAbove.
     */
    private Context context;

    /**
     * Read by setMode for the dot-key label and the price increment shown in the tips. It must be
     * non-null before setMode runs, since setMode dereferences it in every mode except
     * MODE_MINIMAL.
     */
    private ContractEntity contract;

    /**
     * Starts as no mode, so the first setMode call, MODE_NORMAL included, always fills the
     * views.
     */
    private int mode = -1;

    /**
     * Height used in showAbove to find where the keyboard top lands. It starts at
     * DensityUtils.dpToPx(266), which matches MODE_NORMAL. setMode switches it to the 224 value
     * whenever the strategy row is hidden.
     */
    private int keyboardHeight;

    /**
     * These fields are package-private and not private because CustomKeyboard_ViewBinding assigns
     * them directly.
     */
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.line_strategy)
    View lineStrategy;
    @BindView(R.id.llayout_strategy)
    LinearLayout llayoutStrategy;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.ibtn_delete)
    ImageButton ibtnDelete;

    /**
     * Only dismisses the popup. Any translation applied by showAbove stays until
     * restoreTranslation is called.
     */
    @OnClick(R.id.ibtn_close)
    void close() {
        dismiss();
    }

    /**
     * Each key handler forwards to keyboardListener only when one is set; with no listener the
     * press is dropped.
     */
    @OnClick(R.id.tv_queue_price)
    void clickQueuePrice() {
        if (keyboardListener != null) {
            keyboardListener.onQueuePrice();
        }
    }

    @OnClick(R.id.tv_rival_price)
    void clickRivalPrice() {
        if (keyboardListener != null) {
            keyboardListener.onRivalPrice();
        }
    }

    @OnClick(R.id.tv_newest_price)
    void clickNewestPrice() {
        if (keyboardListener != null) {
            keyboardListener.onNewestPrice();
        }
    }

    /**
     * Digit keys pass their digit as a one-character string, "0" to "9", through the single
     * onDigit callback.
     */
    @OnClick(R.id.tv_1)
    void clickOne() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("1");
        }
    }

    @OnClick(R.id.tv_2)
    void clickTwo() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("2");
        }
    }

    @OnClick(R.id.tv_3)
    void clickThree() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("3");
        }
    }

    @OnClick(R.id.tv_4)
    void clickFour() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("4");
        }
    }

    @OnClick(R.id.tv_5)
    void clickFive() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("5");
        }
    }

    @OnClick(R.id.tv_6)
    void clickSix() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("6");
        }
    }

    @OnClick(R.id.tv_7)
    void clickSeven() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("7");
        }
    }

    @OnClick(R.id.tv_8)
    void clickEight() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("8");
        }
    }

    @OnClick(R.id.tv_9)
    void clickNine() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("9");
        }
    }

    @OnClick(R.id.tv_0)
    void clickZero() {
        if (keyboardListener != null) {
            keyboardListener.onDigit("0");
        }
    }

    @OnClick(R.id.tv_dot)
    void clickDot() {
        if (keyboardListener != null) {
            keyboardListener.onDot();
        }
    }

    /**
     * The delete button also goes through LongPressRepeater.bindAcceleratedClick in initView.
     */
    @OnClick(R.id.ibtn_delete)
    void clickDelete() {
        if (keyboardListener != null) {
            keyboardListener.onDelete();
        }
    }


    /**
     * Transparent background created lazily on the first setOutsideTouchable(true) and reused on
     * later calls.
     */
    private Drawable backgroundDrawable;

    /**
     * The contract is stored before initView so that it is already set when the views are bound.
     */
    public CustomKeyboard(Context context, ContractEntity contract) {
        super(context);
        this.context = context;
        this.contract = contract;
        this.keyboardHeight = (int) DensityUtils.dpToPx(context, 266);

        initView();
    }


    /**
     * May be replaced or set to null at any time, because each handler checks it per press.
     */
    private KeyboardListener keyboardListener;

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }


    /**
     * Order matters here. The content view must be set and bound before LongPressRepeater uses
     * ibtnDelete, or that field would still be null. setOutsideTouchable(false) runs through the
     * override below and clears the background.
     */
    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.layout_custom_keyboard, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimBottom);
        setFocusable(false);
        setOutsideTouchable(false);

        ButterKnife.bind(this, view);


        LongPressRepeater.bindAcceleratedClick(ibtnDelete);
    }

    /**
     * A null view is ignored entirely. The view is made focusable so its key listener can receive
     * keys: the back key is consumed and dismisses the popup, and every other key returns false so
     * it passes on.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null) {
            super.setContentView(contentView);
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode !=  KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                CustomKeyboard.this.dismiss();//点击返回---关闭键盘
                return true;
            });
        }
    }

    /**
     * Touchable pairs the flag with a transparent background; not touchable removes the
     * background.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Does nothing when asked for the current mode again. For example, going from MODE_NORMAL to
     * MODE_NO_TIPS hides the strategy row, its line and the tips, recolours the dot key and drops
     * keyboardHeight to the 224 value.
     */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            switch (this.mode) {
                case MODE_NORMAL:
                    llayoutStrategy.setVisibility(View.VISIBLE);
                    lineStrategy.setVisibility(View.VISIBLE);
                    // The dot key's label depends on whether the contract is an interest contract.
                    // Its colour here is the same in both branches.
                    if (contract.getContract().isInterestContract()) {
                        tvDot.setText(R.string.trans_dot2);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.bg_purple_order_press));
                    } else {
                        tvDot.setText(R.string.trans_dot);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.bg_purple_order_press));
                    }
                    tvTips.setVisibility(View.VISIBLE);
                    // The tips text embeds the contract's price increment text.
                    tvTips.setText(ResourceUtils.getFormattedString(R.string.keyboard_tips, contract.getPriceIncrementText()));
                    keyboardHeight = (int) DensityUtils.dpToPx(context, 266);
                    break;
                case MODE_NO_STRATEGY:
                    llayoutStrategy.setVisibility(View.GONE);
                    lineStrategy.setVisibility(View.GONE);
                    if (contract.getContract().isInterestContract()) {
                        tvDot.setText(R.string.trans_dot2);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.bg_purple_order_press));
                    } else {
                        tvDot.setText(R.string.trans_dot);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.bg_purple_order_press));
                    }
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(ResourceUtils.getFormattedString(R.string.keyboard_tips, contract.getPriceIncrementText()));
                    keyboardHeight = (int) DensityUtils.dpToPx(context, 224);
                    break;
                case MODE_NO_TIPS:
                    llayoutStrategy.setVisibility(View.GONE);
                    lineStrategy.setVisibility(View.GONE);
                    if (contract.getContract().isInterestContract()) {
                        tvDot.setText(R.string.trans_dot2);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.transparent_e748fe_order_press));
                    } else {
                        tvDot.setText(R.string.trans_dot);
                        tvDot.setTextColor(ResourceUtils.getColor(R.color.transparent_e748fe_order_press));
                    }
                    tvTips.setVisibility(View.GONE);
                    keyboardHeight = (int) DensityUtils.dpToPx(context, 224);
                    break;
                // This mode ignores the contract type and always uses the plain dot label.
                case MODE_MINIMAL:
                    llayoutStrategy.setVisibility(View.GONE);
                    lineStrategy.setVisibility(View.GONE);
                    tvDot.setText(R.string.trans_dot);
                    tvDot.setTextColor(ResourceUtils.getColor(R.color.bg_purple_order_press));
                    tvTips.setVisibility(View.GONE);
                    keyboardHeight = (int) DensityUtils.dpToPx(context, 224);
                    break;
                // An unknown value was already stored in this.mode, so a later call with a valid
                // mode still differs and applies.
                default:
                    break;
            }
        }
    }

    /**
     * The popup shown is the keyboard argument, while screen math uses this instance's context and
     * keyboardHeight. Example: screen height 2000 and keyboardHeight 800 give keyboardTop 1200. A
     * target at screen y 1400 with a 60 status bar and offset 0 gives 1340, so animationView moves
     * up 140 over 400 ms.
     */
    public void showAbove(ViewGroup animationView, View targetView, final CustomKeyboard keyboard, int extraAnimOffset) {
        //1.先把键盘自己显示出来
        keyboard.showAtLocation(animationView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        int screenHeight = DensityUtils.getScreenHeight(context);
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // This turns the target's screen position into one measured below the status bar, plus the
        // caller's extra offset.
        int targetViewTop = location[1] - DensityUtils.getStatusBarHeight(context) + extraAnimOffset;
        int keyboardTop = screenHeight - keyboardHeight;
        // When the target is already above the keyboard top, nothing animates and the current
        // translation is left as is.
        if (targetViewTop > keyboardTop) {
            //向上移动
            ObjectAnimator animator = ObjectAnimator.ofFloat(animationView,
                    "translationY", 0, -(targetViewTop - keyboardTop));
            animator.setDuration(400);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Animates from whatever translationY the container has now back to 0, so it works after any
     * shift or none. A null view is ignored.
     */
    public void restoreTranslation(ViewGroup animationView) {
        if (animationView != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(animationView,
                    "translationY", animationView.getTranslationY(), 0);
            animator.setDuration(400);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * One callback per key kind. Price shortcuts, dot, digit and delete each arrive separately.
     */
    public interface KeyboardListener {

        void onQueuePrice();

        void onRivalPrice();

        void onNewestPrice();

        void onDot();

        void onDigit(String digit);

        void onDelete();
    }


}
