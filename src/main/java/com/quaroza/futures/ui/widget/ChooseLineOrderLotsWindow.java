/*
 * A small fixed-size popup that lists the numbers 1 to 99 as tappable rows with thin dividers
 * between them. A tap reports the number through OnLotsSelectedListener and closes the popup. The
 * constructor inflates and sizes the popup, then binds the container, then fills it, so the
 * container is bound before populateNumbers adds to it.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;

public class ChooseLineOrderLotsWindow extends PopupWindow {
    private Context context;
    /**
     * Read at tap time, so a listener set after construction still receives taps.
     */
    private OnLotsSelectedListener listener;

    @BindView(R.id.llayoutContainer) LinearLayout llayoutContainer;

    public interface OnLotsSelectedListener {
        void onLotsSelected(int lots);
    }

    public void setOnLotsSelectedListener(OnLotsSelectedListener listener) {
        this.listener = listener;
    }

    public ChooseLineOrderLotsWindow(Context context) {
        super(context);
        this.context = context;

        final View popLayout = View.inflate(context, R.layout.popup_choose_line_order_lots, null);
        this.setContentView(popLayout);
        // Sizes are given in dp and converted to pixels for the screen density: 45 dp wide and 145
        // dp tall.
        this.setWidth((int) DensityUtils.dpToPx(context, 45.0F));
        this.setHeight((int) DensityUtils.dpToPx(context, 145.0F));
        this.setBackgroundDrawable(new ColorDrawable(0xffffff));
        this.setFocusable(true);
        this.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Must come before populateNumbers, which adds its rows to llayoutContainer.
        ButterKnife.bind(this, popLayout);
        populateNumbers();
    }

    private void populateNumbers() {
        for (int i = 0; i < 99; i++) {
            // Each row captures its own final number, so i = 0 reports 1 and i = 98 reports 99.
            final int number = i + 1;
            TextView label = new TextView(context);
            label.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            label.setHeight((int) DensityUtils.dpToPx(context, 26.0F));
            label.setText(number + "");
            label.setTextSize(15);
            label.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
            label.setGravity(Gravity.CENTER);

            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLotsSelected(number);
                    }
                    // The popup closes after the listener is notified, and also when no listener
                    // is set.
                    dismiss();
                }
            });

            llayoutContainer.addView(label);
            // Separator between entries, none after the last one
            if (i != 98) {
                // With 99 rows and 98 dividers the container ends with 197 children. Each divider
                // is 26 dp wide, as tall as the divider dimension, and centred horizontally.
                View divider = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) DensityUtils.dpToPx(context, 26.0F),
                    ResourceUtils.getDimensionPixelSize(R.dimen.divider_height));
                params.gravity = Gravity.CENTER_HORIZONTAL;
                divider.setBackgroundResource(R.color.divider_popup);
                llayoutContainer.addView(divider, params);
            }
        }
    }
}
