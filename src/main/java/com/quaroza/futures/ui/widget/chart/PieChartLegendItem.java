/*
 * Renders one legend row of up to three entries, each a rounded colour swatch beside a symbol
 * name, and reports which slice a tapped entry stands for. The owner passes an array of three
 * items, some possibly null, plus the slice index of the first slot. The constructor inflates,
 * binds and fills the row in that order, since updateLegend needs the bound views.
 */
package com.quaroza.futures.ui.widget.chart;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;

import unnamed.DimenUtils;
import android.support.annotation.NonNull;

public class PieChartLegendItem extends LinearLayout {

    @BindView(R.id.tv_legend1)
    TextView tvLegend1;
    @BindView(R.id.iv_legend1)
    ImageView ivLegend1;

    @BindView(R.id.tv_legend2)
    TextView tvLegend2;
    @BindView(R.id.iv_legend2)
    ImageView ivLegend2;

    @BindView(R.id.tv_legend3)
    TextView tvLegend3;
    @BindView(R.id.iv_legend3)
    ImageView ivLegend3;

    private Context context;

    private TradeAssetStatisticAllTradesResponse[] data;
    /**
     * Slice index of slot 0; slots 1 and 2 map to baseIndex + 1 and baseIndex + 2.
     */
    private int baseIndex;

    private OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        void onItemClick(int sliceIndex);
    }

    public PieChartLegendItem(@NonNull Context context, TradeAssetStatisticAllTradesResponse[] data, int baseIndex, OnItemClickListener2 listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.baseIndex = baseIndex;
        this.listener = listener;

        LayoutInflater.from(context).inflate(R.layout.item_trade_pie_chart_legend, this);
        ButterKnife.bind(this, this);
        updateLegend();
    }

    /**
     * Null slots are skipped, so their swatch and label views keep the layout's defaults.
     */
    private void updateLegend() {
        if (data.length > 0 && data[0] != null) {
            bindLegendItem(data[0], ivLegend1, tvLegend1);
        }
        if (data.length > 1 && data[1] != null) {
            bindLegendItem(data[1], ivLegend2, tvLegend2);
        }
        if (data.length > 2 && data[2] != null) {
            bindLegendItem(data[2], ivLegend3, tvLegend3);
        }
    }

    private void bindLegendItem(TradeAssetStatisticAllTradesResponse item, ImageView legendView, TextView labelView) {
        // Each of the eight values is a 6dp radius, an x and y pair per corner, so all four
        // corners are rounded equally. The paint colour comes from the item, which populateLegend
        // set to its slice colour.
        float radius = DimenUtils.dpToPx(6);
        float[] outerRadii = new float[] {
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
        };
        RectF inset = new RectF(0f, 0f, 0f, 0f);
        float[] innerRadii = new float[] {
                0f, 0f,
                0f, 0f,
                0f, 0f,
                0f, 0f
        };
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, inset, innerRadii);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShape(roundRectShape);
        drawable.getPaint().setColor(item.getColor());
        legendView.setBackground(drawable);

        labelView.setText(item.getSymbolName());
    }


    /**
     * Each click reports its slot's slice index and does nothing when no listener was given.
     */
    @OnClick(R.id.ll_item1)
    void clickItem1() {
        if (listener != null) {
            listener.onItemClick(baseIndex);
        }
    }

    @OnClick(R.id.ll_item2)
    void clickItem2() {
        if (listener != null) {
            listener.onItemClick(baseIndex + 1);
        }
    }

    @OnClick(R.id.ll_item3)
    void clickItem3() {
        if (listener != null) {
            listener.onItemClick(baseIndex + 2);
        }
    }
}
