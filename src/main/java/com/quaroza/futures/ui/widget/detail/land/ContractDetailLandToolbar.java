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

/**
 * Landscape header showing name, code, last price and change. For non-spot contracts it also shows
 * the best ask and bid with their volumes.
 */
public class ContractDetailLandToolbar extends LinearLayout {
    @BindView(2131296402)
    TextView tvName;
    @BindView(2131296401)
    TextView tvDes;
    @BindView(2131297411)
    TextView tvPrice;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(2131297414)
    TextView tvProfit;
    @BindView(2131297415)
    TextView tvProfitPer;
    @BindView(2131297209)
    LinearLayout llayoutAskBid;
    @BindView(2131297600)
    TextView tvSellPrice;
    @BindView(2131297601)
    TextView tvSellVolume;
    @BindView(2131296369)
    TextView tvBuyPrice;
    @BindView(2131296370)
    TextView tvBuyVolume;


    public interface ToolbarListener {
        void onPopup();

        void onClose();
    }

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
        ButterKnife.bind(this, this);
    }

    private void init(Context context) {
        inflate(context, 2131427506, this);
    }


    public void bindEntity(ContractEntity entity) {
        // A null entry leaves the previous values on screen.
        if (entity == null) return;
        tvName.setText(entity.getContract().getName());
        tvDes.setText(entity.getContract().getShowContractCode());
        tvPrice.setText(entity.getLastPriceText());
        tvTime.setText(entity.getContractSubtitle());
        tvProfit.setText(entity.getPriceChangeText());
        tvProfitPer.setText(entity.getPriceChangeRatioText());
        // The price and both change fields share one color taken from the entity's side.
        tvPrice.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));
        tvProfit.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));
        tvProfitPer.setTextColor(TrendColors.getChangeTextColor(entity.getSide()));


        if (entity.isSpot()) {
            // INVISIBLE keeps the ask/bid space, so the rest of the header does not shift. Earlier
            // ask/bid text stays in the views but is hidden.
            llayoutAskBid.setVisibility(INVISIBLE);
        } else {
            llayoutAskBid.setVisibility(VISIBLE);
            tvSellPrice.setText(entity.getAskText());
            tvSellVolume.setText(entity.getAskVolText());
            tvBuyPrice.setText(entity.getBidText());
            tvBuyVolume.setText(entity.getBidVolText());
            // Only the two prices get side colors; the volumes get no color set here.
            tvSellPrice.setTextColor(TrendColors.getChangeTextColor(entity.getAskSide()));
            tvBuyPrice.setTextColor(TrendColors.getChangeTextColor(entity.getBidSide()));
        }

    }

    @OnClick(2131296852)
    void popup() {
        // Clicks made before setListener are ignored.
        if (listener != null) {
            listener.onPopup();
        }
    }

    @OnClick(2131296851)
    void close() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
