/*
 * A small fixed-width popup lets the user pick one of three chart indicators: MA, EMA or BOLL. The
 * chosen indicator's label is shown in yellow and the others in gray. Tapping a label calls
 * selectIndexType, which moves the highlight, notifies the listener if one is set, and then
 * dismisses the popup. Callers that only need to show a type chosen elsewhere use setIndexType,
 * which moves the highlight without a callback. The BOLL and EMA rows are hidden at construction
 * when ChartIndex reports them deleted.
 */
package com.quaroza.chart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.github.mikephil.charting.mod.utils.Utils;
import unnamed.ResourceUtils;


public class SwitchMAIndexWindow extends PopupWindow {
    private Context context;

    @BindView(R.id.tv_switch_ma_index_ma)
    TextView tvMA;
    @BindView(R.id.tv_switch_ma_index_boll)
    TextView tvBOLL;
    @BindView(R.id.tv_switch_ma_index_ema)
    TextView tvEMA;
    @BindView(R.id.llayout_switch_ma_index_boll)
    LinearLayout llayoutBOLL;
    @BindView(R.id.llayout_switch_ma_index_ema)
    LinearLayout llayoutEMA;

    /**
     * Starts as MA, but no color is applied for it here; colors change only when the type changes.
     */
    private IndexType indexType = IndexType.MA;
    private OnIndexChangeListener listener;

    public SwitchMAIndexWindow(Context context) {
        super(context);
        this.context = context;

        View contentView = View.inflate(context, R.layout.layout_switch_ma_index, null);
        setContentView(contentView);

        // The width is 52 dp converted to pixels, and the height wraps the inflated list.
        setWidth((int) Utils.convertDpToPixel(52));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A fully transparent drawable keeps the layout's own look while still giving the popup a
        // background.
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        setFocusable(true);
        setTouchable(true);
        // Returning false never consumes a touch, so each one reaches the popup's normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Binding must follow inflation and come before the visibility checks below, because
        // llayoutBOLL and llayoutEMA are null until bound.
        ButterKnife.bind(this, contentView);

        if (ChartIndex.getChartIndex(IndexType.BOLL).isDeleted()) {
            llayoutBOLL.setVisibility(View.GONE);
        }

        if (ChartIndex.getChartIndex(IndexType.EMA).isDeleted()) {
            llayoutEMA.setVisibility(View.GONE);
        }
    }

    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the highlight moves here and the listener is not called. For example, from MA,
     * setIndexType(EMA) turns MA gray and EMA yellow. Passing the current type does nothing.
     */
    public void setIndexType(IndexType indexType) {
        if (this.indexType != indexType) {
            updateIndexColor(this.indexType, false);
            updateIndexColor(indexType, true);
            this.indexType = indexType;
        }
    }

    /**
     * Does the same as setIndexType, and then reports the new type to the listener if one is set.
     * Re-selecting the current type gives no callback.
     */
    public void selectIndexType(IndexType indexType) {
        if (this.indexType != indexType) {
            updateIndexColor(this.indexType, false);
            updateIndexColor(indexType, true);
            this.indexType = indexType;
            if (listener != null) {
                listener.onIndexSelected(indexType);
            }
        }
    }

    /**
     * Matches on the type's label string. Any label other than "MA", "EMA" or "BOLL" falls to
     * default and leaves every color unchanged.
     */
    private void updateIndexColor(IndexType type, boolean isSelected) {
        switch (type.getLabel()) {
            case "MA":
                if (isSelected) {
                    tvMA.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
                } else {
                    tvMA.setTextColor(ResourceUtils.getColor(R.color.colorGray));
                }
                break;

            case "EMA":
                if (isSelected) {
                    tvEMA.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
                } else {
                    tvEMA.setTextColor(ResourceUtils.getColor(R.color.colorGray));
                }
                break;

            case "BOLL":
                if (isSelected) {
                    tvBOLL.setTextColor(ResourceUtils.getColor(R.color.colorYellow));
                } else {
                    tvBOLL.setTextColor(ResourceUtils.getColor(R.color.colorGray));
                }
                break;

            default:
                break;
        }
    }

    /**
     * The listener runs inside selectIndexType before the popup is dismissed.
     */
    @OnClick(R.id.tv_switch_ma_index_ma)
    void clickMA() {
        selectIndexType(IndexType.MA);
        dismiss();
    }

    @OnClick(R.id.tv_switch_ma_index_boll)
    void clickBOLL() {
        selectIndexType(IndexType.BOLL);
        dismiss();
    }

    @OnClick(R.id.tv_switch_ma_index_ema)
    void clickEMA() {
        selectIndexType(IndexType.EMA);
        dismiss();
    }

    /**
     * Called only on a real change of type, and only from selectIndexType.
     */
    public interface OnIndexChangeListener {
        void onIndexSelected(IndexType indexType);
    }
}
