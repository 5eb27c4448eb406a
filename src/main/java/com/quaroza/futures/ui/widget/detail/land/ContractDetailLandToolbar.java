/*
 * Header for a contract detail view. bindEntity copies a ContractEntity's name, code, last price,
 * subtitle, change figures and ask/bid quotes into the bound text views and colours them by the
 * entity's sides. The popup and close buttons are wired by ButterKnife and forwarded to the
 * ToolbarListener.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.content.Context;
import android.support.v4.R;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractEntity;

import unnamed.TrendColors;

public class ContractDetailLandToolbar extends LinearLayout {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvProfitPer)
    TextView tvProfitPer;
    @BindView(R.id.llayoutAskBid)
    LinearLayout llayoutAskBid;
    @BindView(R.id.tvSellPrice)
    TextView tvSellPrice;
    @BindView(R.id.tvSellVolume)
    TextView tvSellVolume;
    @BindView(R.id.tvBuyPrice)
    TextView tvBuyPrice;
    @BindView(R.id.tvBuyVolume)
    TextView tvBuyVolume;


    public interface ToolbarListener {
        void onPopup();

        void onClose();
    }

    /**
     * Optional; with no listener set, the buttons do nothing.
     */
    private ToolbarListener listener;

    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    public ContractDetailLandToolbar(Context context) {
        super(context);
        init(context);
    }

    public ContractDetailLandToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContractDetailLandToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views stay null until this runs, so bindEntity must not be called earlier.
        ButterKnife.bind(this, this);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_contract_detail_land_toolbar, this);
    }


    public void bindEntity(ContractEntity entity) {
        // A null entity leaves the previously shown values in place.
        if (entity == null) return;
        tvName.setText(entity.getContract().getName());
        tvDes.setText(entity.getContract().getShowContractCode());
        tvPrice.setText(entity.getLastPriceText());
        tvTime.setText(entity.getContractSubtitle());
        tvProfit.setText(entity.getPriceChangeText());
        tvProfitPer.setText(entity.getPriceChangeRatioText());
        // Price, change and ratio share one colour derived from the entity's overall side.
        tvPrice.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));
        tvProfit.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));
        tvProfitPer.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));


        // Spot contracts hide the ask/bid block with INVISIBLE, which keeps its space in the
        // layout, so the other views do not shift. Its texts keep whatever values they had before.
        if (entity.isSpot()) {
            llayoutAskBid.setVisibility(INVISIBLE);
        } else {
            llayoutAskBid.setVisibility(VISIBLE);
            tvSellPrice.setText(entity.getAskText());
            tvSellVolume.setText(entity.getAskVolText());
            tvBuyPrice.setText(entity.getBidText());
            tvBuyVolume.setText(entity.getBidVolText());
            // Only the prices are coloured here: the sell price by the ask side and the buy price
            // by the bid side. The volumes keep their layout colour.
            tvSellPrice.setTextColor(TrendColors.getChangeTextColor(entity.getAskSide()));
            tvBuyPrice.setTextColor(TrendColors.getChangeTextColor(entity.getBidSide()));
        }

    }

    @OnClick(R.id.btn_popup)
    void popup() {
        if (listener != null) {
            listener.onPopup();
        }
    }

    @OnClick(R.id.btn_close)
    void close() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
