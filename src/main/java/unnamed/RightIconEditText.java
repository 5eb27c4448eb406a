/*
 * EditText that treats a touch on its right compound drawable as a click on a right-side icon.
 * setupIcon keeps the right drawable, or a blank placeholder, in rightIcon and registers itself as
 * the view's touch listener. A listener set from outside is only stored, and onTouch forwards to
 * it any touch outside the icon strip. setRightIconVisible shows or hides the icon by swapping the
 * right compound drawable between rightIcon and null. While the icon is hidden, onTouch skips the
 * icon check and passes every event on. The TextWatcher methods are empty hooks.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class RightIconEditText extends EditText implements TextWatcher, View.OnTouchListener {
    public interface OnRightIconClickListener {
        void onRightIconClick();
    }

    /**
     * Keeps the icon even while it is hidden, so setRightIconVisible can restore it and subclasses
     * can change its level.
     */
    protected Drawable rightIcon;
    private OnTouchListener touchListener;
    private OnRightIconClickListener rightIconClickListener;

    public RightIconEditText(Context context) {
        super(context);
        setupIcon();
    }

    public RightIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIcon();
    }

    public RightIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupIcon();
    }

    private void setupIcon() {
        // In the layout editor nothing is set up: rightIcon stays null and touches are not
        // intercepted.
        if (!isInEditMode()) {
            rightIcon = getCompoundDrawables()[2];
            // 右侧没有图标时使用空白图标充当
            if (rightIcon == null) {
                rightIcon = ResourceUtils.getDrawable(R.drawable.ic_blank_48);
            }
            // Bounds are needed because setRightIconVisible uses setCompoundDrawables, which draws
            // drawables with the bounds already set on them.
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());

            // This calls super because this class's override only stores the listener and would
            // never register this object.
            super.setOnTouchListener(this);
            addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 算边界的时候要去掉padding得出的是rightIcon实际的边界
        Drawable rightIconDrawable = getCompoundDrawables()[2];
        // 通过setCompoundDrawables控制显示的drawable有可能是null, 这时候就不用做处理 直接交给系统去做事件回调
        if (rightIconDrawable != null && event.getX() > getWidth() - getPaddingRight() - rightIcon.getIntrinsicWidth()) {
            // Every event in the strip is consumed, so the EditText never receives it. The click
            // fires only on ACTION_UP. Only x is tested: with width 600, right padding 20 and a
            // 48-pixel icon, any touch with x above 532 counts at any height.
            if (event.getAction() == MotionEvent.ACTION_UP && rightIconClickListener != null)
                rightIconClickListener.onRightIconClick();
            return true;
        }

        // 有设置onTouchListener情况下但是被拦截需要回调一下 按照正常流程
        return touchListener != null && touchListener.onTouch(v, event);
    }

    public void setRightIconVisible(boolean visible) {
        // Acts only when the requested visibility differs from the current one. The left, top and
        // bottom drawables are passed through unchanged.
        if (visible != (getCompoundDrawables()[2] != null)) {
            Drawable dr = visible ? rightIcon : null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], dr, getCompoundDrawables()[3]);
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        // 只保存外部设置的监听, 由onTouch转发
        this.touchListener = touchListener;
    }

    /**
     * @description 设置右侧按钮点击事件
     */
    public void setOnRightIconClickListener(OnRightIconClickListener listener) {
        this.rightIconClickListener = listener;
    }
}
