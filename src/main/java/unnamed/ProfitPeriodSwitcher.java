/*
 * Shows four period tabs from an inflated layout and keeps exactly one of them selected. Clicks go
 * through selectView, which moves the selected state, maps the clicked view's id to a PnlPeriod,
 * and notifies the listener. The one-week tab is selected in the constructor, before any listener
 * can be registered, so that first selection sends no callback.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.stock.chart.utils.PnlPeriod;

import com.github.mikephil.charting.mod.R;

public class ProfitPeriodSwitcher extends FrameLayout implements View.OnClickListener {

    public interface OnPeriodChangeListener {
        void onPeriodChanged(View sender, PnlPeriod newPeriod);
    }

    private OnPeriodChangeListener listener;

    private View selectedView;

    public ProfitPeriodSwitcher(Context context) {
        this(context, null);
    }

    public ProfitPeriodSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_profit_swicher, this);

        selectView(((TextView)this.findViewById(R.id.text_pnl_one_week)));

        this.findViewById(R.id.text_pnl_one_week).setOnClickListener(this);
        this.findViewById(R.id.text_pnl_four_weeks).setOnClickListener(this);
        this.findViewById(R.id.text_pnl_eight_weeks).setOnClickListener(this);
        this.findViewById(R.id.text_pnl_all_period).setOnClickListener(this);
    }

    private PnlPeriod period;

    /**
     * Clicking the tab that is already selected returns early, with no state change and no
     * callback. An id that matches none of the four tabs falls back to OneWeek.
     */
    private void selectView(View view) {
        if (selectedView != null && selectedView.getId() == view.getId()) {
            return;
        }

        if (selectedView != null) {
            selectedView.setSelected(false);
        }

        selectedView = view;
        selectedView.setSelected(true);
        int id = view.getId();
        if (id == R.id.text_pnl_one_week) {
            period = PnlPeriod.OneWeek;
        } else if (id == R.id.text_pnl_four_weeks) {
            period = PnlPeriod.FourWeeks;
        } else if (id == R.id.text_pnl_eight_weeks) {
            period = PnlPeriod.EightWeeks;
        } else if (id == R.id.text_pnl_all_period) {
            period = PnlPeriod.All;
        } else {
            period = PnlPeriod.OneWeek;
        }

        if (listener != null) {
            listener.onPeriodChanged(this,period);
        }
    }

    public void setOnPeriodChangeListener(OnPeriodChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Reflects the last selection; OneWeek right after construction.
     */
    public PnlPeriod getPeriod() {
        return period;
    }

    @Override public void onClick(View view) {
        selectView(view);
    }
}
