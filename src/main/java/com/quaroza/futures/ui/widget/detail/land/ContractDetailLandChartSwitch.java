/*
 * Builds a horizontal row of period buttons from ChartPeriodManager's item list and tracks which
 * period is selected. Buttons are created in onFinishInflate once ButterKnife has bound the
 * container. A tap on an unselected button goes through selectPeriod, which recolours the old and
 * new buttons, stores the index and resolves the ChartPeriod; the PeriodListener then gets that
 * period and index. Callers can also invoke selectPeriod with autoScroll to bring a distant button
 * into view. Selection is shown only by text colour, since the background comes from a selector
 * drawable.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import base.stock.chart.data.ChartPeriod;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.ChartDisplaySettingAdapter;

import java.util.List;

import unnamed.ChartPeriodManager;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.ResourceUtils;

public class ContractDetailLandChartSwitch extends LinearLayout {
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    @BindView(R.id.llayoutContainer_contract_detail_land_chart_switch)
    LinearLayout llayoutContainer;

    /**
     * Period index of the highlighted button. It indexes ChartPeriodManager's list, not the
     * container's children, and starts at 0.
     */
    private int selectedIndex = 0;
    private ChartPeriod chartPeriod;
    private PeriodListener listener;

    public interface PeriodListener {
        void onPeriodChanged(ChartPeriod period, int index);
    }


    /**
     * Set by init from the constructor, so it is ready before onFinishInflate creates buttons.
     */
    private Context context;
    private String contractId;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public ContractDetailLandChartSwitch(Context context) {
        super(context);
        init(context);
    }

    public ContractDetailLandChartSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContractDetailLandChartSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(PeriodListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because llayoutContainer and scrollView are null until it runs.
        ButterKnife.bind(this, this);
        List<ChartDisplaySettingAdapter.ChartPeriodItem> list = ChartPeriodManager.getChartPeriodItems();
        for (int i = 0; i < list.size(); i++) {
            ChartDisplaySettingAdapter.ChartPeriodItem item = list.get(i);
            // Items of type 1 get no button, but i still counts them, so each click handler
            // carries a period index rather than a child index.
            if (item.getItemType() == 1) {
                continue;
            }

            Button button = new Button(context);
            button.setBackgroundResource(R.drawable.selector_land_chart_tab);
            button.setText(item.getTitle());
            button.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            button.setTextSize(14);
            LayoutParams params = new LayoutParams((int) DensityUtils.dpToPx(context, 60), LayoutParams.MATCH_PARENT);
            // Captured copy of i, so each listener keeps its own period index.
            final int periodIndex = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected button does nothing and sends no notification.
                    if (selectedIndex != periodIndex) {
                        selectPeriod(periodIndex, false);
                        if (listener != null) {
                            // selectPeriod has just updated chartPeriod and selectedIndex, so the
                            // listener receives the new values.
                            listener.onPeriodChanged(chartPeriod, selectedIndex);
                        }
                    }
                }
            });
            llayoutContainer.addView(button, params);
        }

    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_contract_detail_land_chart_switch, this);
    }


    public void selectPeriod(int position, boolean autoScroll) {
        // This runs before selectedIndex is overwritten, so the previous button is cleared before
        // the new one is coloured.
        setButtonSelected(selectedIndex, false);
        setButtonSelected(position, true);

        if (autoScroll) {
            // Positions above 8 scroll so the target sits a few buttons in from the left. For
            // example, position 10 scrolls to (10 - 1 - 4) * 60dp = 300dp. Positions 0 to 8 reset
            // to the start.
            if (position > 8) {
                scrollView.scrollTo((int) ((position - 1 - 4) * DensityUtils.dpToPx(context, 60)), 0);
            } else {
                scrollView.scrollTo(0, 0);
            }
        }

        this.selectedIndex = position;
        chartPeriod = ChartPeriodManager.getChartPeriod(selectedIndex);
    }

    private void setButtonSelected(int index, boolean selected) {
        try {
            // Converts a period index to a child index. Indices of 5 and up move down one (index 6
            // reads child 5), while lower ones map directly. An index with no child yields a null
            // button; the resulting exception is logged, not thrown.
            if (index >= 5) {
                index = index - 1;
            }
            Button button = (Button) llayoutContainer.getChildAt(index);
            int color = selected ? ResourceUtils.getColor(R.color.text_accent) : ResourceUtils.getColor(R.color.colorWhite);
            button.setTextColor(color);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }
}
