/*
 * Password field whose right icon switches the text between masked and visible. The icon
 * drawable's level is the only record of the state: 0 means hidden and 1 means visible. A click on
 * the icon, reported by the base class, flips both the input type and the level.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class PasswordEditText extends RightIconEditText {
    private static final int STATE_HIDDEN  = 0;
    private static final int STATE_VISIBLE = 1;

    public PasswordEditText(Context context) {
        super(context);
        setupIcon();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIcon();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupIcon();
    }

    /**
     * Runs after the base constructor has set rightIcon. In edit mode the base leaves it null,
     * hence the check.
     */
    private void setupIcon() {
        if (rightIcon != null) {
            rightIcon.setLevel(STATE_HIDDEN);
        }

        setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onRightIconClick() {
                toggleVisibility();
            }
        });
    }

    private void toggleVisibility() {
        // The level starts at 0, so the first click reveals the text.
        if (rightIcon.getLevel() == STATE_HIDDEN) { // hide
            // 显示密码
            setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            rightIcon.setLevel(STATE_VISIBLE);
        } else {
            // 隐藏密码
            setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            rightIcon.setLevel(STATE_HIDDEN);
        }

        // 设置完后光标重置到末尾
        setSelection(length());
    }
}
