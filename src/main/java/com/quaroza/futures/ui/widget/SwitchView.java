/*
 * Two-state switch drawn as a rounded track with a white knob. A tap toggles the state and
 * notifies the listener; setChecked and its two aliases change state silently and redraw only when
 * the value differs.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 开关控件：点击切换开/关并通知监听；代码设置状态时不通知
 */
public class SwitchView extends View {

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#447BBF");
    private static final int COLOR_OFF = Color.parseColor("#BFBFBF");

    /**
     * One paint is reused for both shapes, with its colour switched per shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnSwitchStateChangeListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    /**
     * Same as setChecked, so no listener call.
     */
    public void setSwitchState(boolean checked) {
        setChecked(checked);
    }

    public void setOpened(boolean checked) {
        setChecked(checked);
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // Calling super keeps accessibility click events and any OnClickListener firing.
        super.performClick();
        setChecked(!checked);
        if (listener != null) {
            listener.onSwitchStateChange(checked);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, returns false so the touch passes on and nothing toggles.
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consuming DOWN and MOVE as well keeps the view receiving the gesture until its UP.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size 48 x 28 dp, e.g. 96 x 56 px at density 2, before resolveSize applies the
        // parent's limits.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // With height 56 the track radius is 28, the margin 5.6 and the knob radius 22.4; the knob
        // centre sits at 28 when off and at width minus 28 when on.
        float margin = height / 10;
        float cx = checked ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - margin, paint);
    }
}
