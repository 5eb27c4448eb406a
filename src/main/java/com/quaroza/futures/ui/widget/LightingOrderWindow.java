/*
 * A popup offering four preset order quantities, each read from the "setting" preferences with
 * defaults of 1, 6, 9 and 10. Tapping one parses the number shown on its label, passes it to the
 * listener and closes the window. The labels are filled right after binding, so they show the
 * values saved at construction time.
 */
package com.quaroza.futures.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.SpUtils;

public class LightingOrderWindow extends PopupWindow {
    private OrderSelectListener listener;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;

    public void setListener(OrderSelectListener listener) {
        this.listener = listener;
    }

    public interface OrderSelectListener {
        void onOrderSelected(int orderNumber);
    }

    public LightingOrderWindow(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.popup_lighting_order, null);
        setContentView(view);
        // A fixed width of 185 dp converted to pixels, with the height fitting the content.
        setWidth((int) DensityUtils.dpToPx(context, 185));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setFocusable(true);
        setTouchable(true);
        // Returning false leaves every touch to the window's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // initTexts must come after binding, because it writes to the bound labels.
        ButterKnife.bind(this, view);
        initTexts();
    }

    private void initTexts() {
        // Concatenating each stored int with an empty string turns it into label text. For
        // example, a missing lighting_order_common2 shows "6".
        tv1.setText("" + SpUtils.getInt("setting", "lighting_order_common1", 1));
        tv2.setText("" + SpUtils.getInt("setting", "lighting_order_common2", 6));
        tv3.setText("" + SpUtils.getInt("setting", "lighting_order_common3", 9));
        tv4.setText("" + SpUtils.getInt("setting", "lighting_order_common4", 10));
    }

    @OnClick(R.id.tv1)
    void clickText1() {
        try {
            // The label text, not the preference, is what gets parsed. If the text does not parse
            // as an int, or the listener throws, the exception is only logged, dismiss is skipped
            // and the window stays open.
            int orderNumber = Integer.parseInt(tv1.getText().toString());
            if (listener != null)
                listener.onOrderSelected(orderNumber);

            dismiss();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @OnClick(R.id.tv2)
    void clickText2() {
        try {
            // Same steps as clickText1 for the second label; the third and fourth handlers below
            // differ only in which label they read.
            int orderNumber = Integer.parseInt(tv2.getText().toString());
            if (listener != null)
                listener.onOrderSelected(orderNumber);

            dismiss();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @OnClick(R.id.tv3)
    void clickText3() {
        try {
            int orderNumber = Integer.parseInt(tv3.getText().toString());
            if (listener != null)
                listener.onOrderSelected(orderNumber);

            dismiss();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @OnClick(R.id.tv4)
    void clickText4() {
        try {
            int orderNumber = Integer.parseInt(tv4.getText().toString());
            if (listener != null)
                listener.onOrderSelected(orderNumber);

            dismiss();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
