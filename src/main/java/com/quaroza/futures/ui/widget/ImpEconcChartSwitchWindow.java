/*
 * A small drop-down popup that lets the user pick one of three display modes (form, bar chart or
 * line chart) by tapping a text label. The current choice is held in selectedType. Both setType
 * and selectType move the accent color from the old label to the new one, but only selectType
 * reports the choice to the listener. Each label click calls selectType and then dismisses the
 * window. getMenuWidth returns the 53 dp window width in pixels.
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
import unnamed.ResourceUtils;

public class ImpEconcChartSwitchWindow extends PopupWindow {
    public final static int TYPE_FORM = 0;
    public final static int TYPE_BAR_CHART = 1;
    public final static int TYPE_LINE_CHART = 2;

    private Context context;

    @BindView(R.id.tv_ie_form)
    TextView tvForm;
    @BindView(R.id.tv_ie_bar_chart)
    TextView tvBarChart;
    @BindView(R.id.tv_ie_line_chart)
    TextView tvLineChart;

    /**
     * Starts at TYPE_FORM, but no label is colored at construction. A first call with type 0
     * therefore changes nothing, and the layout's own colors stay until another type is chosen.
     */
    private int selectedType = 0;
    private int width;

    public int getMenuWidth() {
        return width;
    }

    private ChartTypeListener listener;

    public interface ChartTypeListener {
        void onTypeSelected(int type);
    }

    public ImpEconcChartSwitchWindow(Context context) {
        super(context);
        this.context = context;
        // 53 dp converted to pixels; the same value sets the window width and is returned by
        // getMenuWidth.
        this.width = (int) DensityUtils.dpToPx(context, 53);

        View view = View.inflate(context, R.layout.popup_imp_econc_chart_switch, null);
        setContentView(view);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setFocusable(true);
        setTouchable(true);
        // Returning false lets every touch go on to the window's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ButterKnife.bind(this, view);
    }

    public void setListener(ChartTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Recolors without calling the listener. Example: with 0 selected, setType(2) gives the form
     * label the unselected color and the line-chart label the accent color, and sets selectedType
     * to 2.
     */
    public void setType(int type) {
        if (selectedType != type) {
            updateTabColor(selectedType, false);
            updateTabColor(type,true);
            selectedType = type;
        }
    }

    /**
     * Does the same recoloring as setType, then notifies the listener. Choosing the type that is
     * already selected does nothing, so the listener never gets a repeated callback.
     */
    public void selectType(int type) {
        if (selectedType != type) {
            updateTabColor(selectedType, false);
            updateTabColor(type,true);
            selectedType = type;

            if(listener != null)
                listener.onTypeSelected(type);
        }
    }

    /**
     * A type value other than the three constants matches no case and leaves all labels unchanged,
     * although the callers still store it as selectedType.
     */
    private void updateTabColor(int type, boolean selected) {
        switch (type) {
            case TYPE_FORM:
                if(selected) {
                    tvForm.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                } else {
                    tvForm.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
                }
                break;
            case TYPE_BAR_CHART:
                if(selected) {
                    tvBarChart.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                } else {
                    tvBarChart.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
                }
                break;
            case TYPE_LINE_CHART:
                if(selected) {
                    tvLineChart.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                } else {
                    tvLineChart.setTextColor(ResourceUtils.getColor(R.color.text_option_unselected));
                }
                break;
        }
    }

    @OnClick(R.id.tv_ie_form)
    void clickForm() {
        selectType(TYPE_FORM);
        // Dismisses even when the tapped type was already selected and no callback was made.
        dismiss();
    }

    @OnClick(R.id.tv_ie_bar_chart)
    void clickBarChart() {
        selectType(TYPE_BAR_CHART);
        dismiss();
    }

    @OnClick(R.id.tv_ie_line_chart)
    void clickLineChart() {
        selectType(TYPE_LINE_CHART);
        dismiss();
    }
}
