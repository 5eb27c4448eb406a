/*
 * Shows a contract's last price, its change and its change ratio, plus the ask and bid prices and
 * volumes for non-spot contracts. The constructors inflate the layout into this view and
 * onFinishInflate binds the children, so updateQuote may only be called after binding. updateQuote
 * takes all texts from the ContractEntity and picks their colors through TrendColors from the
 * entity's side values. getWindowOffset reports where the widget sits on screen relative to a
 * fixed top band.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.R;

import unnamed.DensityUtils;
import unnamed.TrendColors;

public class ContractDetailPortraitAskBid extends LinearLayout {

    /**
     * Returns the bound outer container, which is null before binding.
     */
    public LinearLayout getLlayoutContainer() {
        return llayoutContainer;
    }

    private Context context;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_change_price)
    TextView tvPriceChange;
    @BindView(R.id.tv_change_ratio)
    TextView tvPriceChangeRatio;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_ask_vol)
    TextView tvAskVol;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.tv_bid_vol)
    TextView tvBidVol;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.llayout_ask_bid)
    LinearLayout llayoutAskBid;

    public ContractDetailPortraitAskBid(Context context) {
        super(context);

        init(context);
    }

    public ContractDetailPortraitAskBid(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ContractDetailPortraitAskBid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this, this);
    }

    /**
     * Inflating with this as the root puts the layout's children directly under this view, where
     * ButterKnife finds them by id in onFinishInflate.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_detail_portrait_ask_bid, this);
    }


    /**
     * A null entity returns early and leaves the previous values on screen. The three price fields
     * share one color from getSide, while ask and bid each take their own side value.
     */
    public void updateQuote(ContractEntity contractEntity) {
        if (contractEntity == null) {
            return;
        }

        tvPrice.setText(contractEntity.getLastPriceText());
        tvPriceChange.setText(contractEntity.getPriceChangeText());
        tvPriceChangeRatio.setText(contractEntity.getPriceChangeRatioText());

        tvPrice.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));
        tvPriceChange.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));
        tvPriceChangeRatio.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));

        // For spot contracts, the ask/bid row and its separator are hidden and their texts are not
        // refreshed. They keep whatever an earlier non-spot update wrote until they are shown
        // again.
        if (contractEntity.isSpot()) {
            line.setVisibility(GONE);
            llayoutAskBid.setVisibility(GONE);
        }else{
            line.setVisibility(VISIBLE);
            llayoutAskBid.setVisibility(VISIBLE);

            tvAsk.setText(contractEntity.getAskText());
            tvAskVol.setText(contractEntity.getAskVolText());
            tvBid.setText(contractEntity.getBidText());
            tvBidVol.setText(contractEntity.getBidVolText());

            tvAsk.setTextColor(TrendColors.getChangeTextColor(contractEntity.getAskSide()));
            tvBid.setTextColor(TrendColors.getChangeTextColor(contractEntity.getBidSide()));
        }
    }

    // 屏幕上的纵向位置减去顶部固定高度（展开时再加35dp）
    public int getWindowOffset(boolean expand) {
        // Example at density 2: a top y of 400px gives 400 - 146 = 254, or 400 - 216 = 184 when
        // expand is true. Each dp value is cast to int on its own before the two are added.
        int[] location = new int[2];
        getLocationOnScreen(location);

        int top = (int) DensityUtils.dpToPx(context, 73);
        if (expand) {
            top += (int) DensityUtils.dpToPx(context, 35);
        }

        // Returns 0 here instead of a negative value such as -146 at density 2.
        if (location[1] == 0) { // 不在屏幕里面
            return 0;
        }

        return location[1] - top;
    }
}
