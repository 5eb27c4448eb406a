/*
 * A small popup with two choices, 5 and 20, that highlights the current one and reports a changed
 * choice to OnSwitchListener. selectedDays holds the current value. setSelectedDays updates it and
 * the tab colors silently, while selectDays does the same and also notifies the listener. Tab
 * clicks go through selectDays and then dismiss the window.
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
import unnamed.ResourceUtils;


public class COTCombinedSwitchWindow extends PopupWindow {

    @BindView(R.id.last5Times)
    TextView tvLastFiveTimes;
    @BindView(R.id.last20Times)
    TextView tvLastTwentyTimes;

    private Context context;

    private OnSwitchListener listener;
    /**
     * Starts at 0, which matches no tab, so the first setSelectedDays(5) only turns the 5 tab to
     * the selected color.
     */
    private int selectedDays;

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public COTCombinedSwitchWindow(Context context) {
        super(context);
        this.context = context;

        View view = View.inflate(context, R.layout.popup_cot_combined_switch, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        setFocusable(true);
        setTouchable(true);
        // Returning false leaves touches to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        ButterKnife.bind(this, view);
    }

    /**
     * Changes the highlight without calling the listener.
     */
    public void setSelectedDays(int days) {
        if (selectedDays != days) {
            updateTabColor(selectedDays, false);
            updateTabColor(days, true);
            selectedDays = days;
        }
    }

    public void selectDays(int days) {
        // Picking the value that is already selected does nothing, so repeated clicks on the same
        // tab send no callback.
        if (selectedDays != days) {
            updateTabColor(selectedDays, false);
            updateTabColor(days, true);
            selectedDays = days;

            if (listener != null) {
                listener.onSwitch(days);
            }
        }
    }

    /**
     * Any value other than 5 or 20 leaves both tabs unchanged, even though the caller still stores
     * it in selectedDays.
     */
    private void updateTabColor(int selectedCount, boolean status) {
        switch (selectedCount) {
            case 5:
                if (status) {
                    tvLastFiveTimes.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                } else {
                    tvLastFiveTimes.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
                }
                break;
            case 20:
                if (status) {
                    tvLastTwentyTimes.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                } else {
                    tvLastTwentyTimes.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.last5Times)
    void clickFiveTimes() {
        // The window is dismissed even when the choice did not change.
        selectDays(5);
        dismiss();
    }

    @OnClick(R.id.last20Times)
    void clickTwentyTimes() {
        selectDays(20);
        dismiss();
    }

    public interface OnSwitchListener {
        void onSwitch(int days);
    }
}
