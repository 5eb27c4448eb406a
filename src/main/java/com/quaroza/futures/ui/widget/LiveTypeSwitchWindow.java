/*
 * A popup offering two live-feed filters, "all" and "highlight", that keeps the selected type
 * string and colors the chosen label with the accent color. The constructor inflates the layout,
 * makes the window 52dp wide and wraps its height, then binds both labels and their click
 * handlers. Clicking a label goes through selectType, which recolors the labels and notifies the
 * listener, and then dismisses the window. setType does the same recoloring without notifying, so
 * callers can sync the display to a type chosen elsewhere.
 */
package com.quaroza.futures.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;
import unnamed.ResourceUtils;

import unnamed.DensityUtils;

/**
 * Description：直播type选择
 */
public class LiveTypeSwitchWindow extends PopupWindow {

    /**
     * These strings are what setType and selectType compare against and what the listener
     * receives.
     */
    public static final String TYPE_IMPORTANT = "fut_highlight";
    public static final String TYPE_ALL = "fut";

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_important)
    TextView tvImportant;

    private Context context;
    /**
     * Starts as TYPE_ALL. Only equals() is used on it, so it must never be null.
     */
    private String type;
    private TypeSelectListener listener;


    public LiveTypeSwitchWindow(Context context) {
        super(context);
        this.context = context;
        this.type = TYPE_ALL;
        View contentView = View.inflate(context, R.layout.popup_live_type_switch, null);
        setContentView(contentView);
        // 52 is in dp and is converted to pixels for the current screen density.
        setWidth((int) DensityUtils.dip2px(context, 52));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 0xffffff has a zero alpha byte, so this background draws nothing.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        setFocusable(true);
        setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // tvAll and tvImportant stay null until this call, so updateTextColor must not run before
        // the constructor finishes.
        ButterKnife.bind(this, contentView);
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Passing the current type does nothing. Otherwise the old label is dimmed and the new one
     * highlighted, with no callback.
     */
    public void setType(String type){
        if (!this.type.equals(type)) {
            updateTextColor(this.type, false);
            updateTextColor(type, true);
            this.type = type;
        }
    }

    /**
     * Selecting the type already shown is ignored, so the listener fires only on a real change.
     */
    public void selectType(String type) {
        if (!this.type.equals(type)) {
            updateTextColor(this.type, false);
            updateTextColor(type, true);
            this.type = type;
            if (listener != null) {
                listener.onTypeSelected(type);
            }
        }
    }

    /**
     * Any type other than TYPE_ALL, including an unknown string, is treated as the important
     * label. For example, updateTextColor("fut", true) accents tvAll, while updateTextColor("x",
     * false) dims tvImportant.
     */
    private void updateTextColor(String type, boolean theType) {
        if (TYPE_ALL.equals(type)) {
            if (theType) {
                tvAll.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            } else {
                tvAll.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
            }
        } else {
            if (theType) {
                tvImportant.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            } else {
                tvImportant.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
            }
        }
    }

    /**
     * The window is dismissed even when "all" was already selected and selectType did nothing.
     */
    @OnClick(R.id.tv_all)
    void clickAll() {
        selectType(TYPE_ALL);
        dismiss();
    }

    @OnClick(R.id.tv_important)
    void clickImportant() {
        selectType(TYPE_IMPORTANT);
        dismiss();
    }

    public interface TypeSelectListener {
        void onTypeSelected(String type);
    }
}
