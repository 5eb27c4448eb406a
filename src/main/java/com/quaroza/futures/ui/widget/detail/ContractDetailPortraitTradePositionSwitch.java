/*
 * Shows a switchable trade or position panel for a contract. Below the panels are agency and deal
 * lists, which share one adapter. The constructors inflate the layout, and onFinishInflate binds
 * the views and fills the agency list. Click handlers change currentMode or currentDealTab and
 * then redraw the matching tabs. A mode change notifies the optional OnModeChangeListener. The
 * price chooser opens a TradeKeyboard with this widget as its listener. Typed keys build
 * priceInput, which is mirrored into three price fields, while preset buttons replace those fields
 * and clear the typed text.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.market.ContractAgencyDeal;
import com.quaroza.futures.ui.widget.AdapterLinearLayout;
import com.quaroza.futures.ui.widget.keyboard.TradeKeyboard;

import java.util.ArrayList;
import java.util.List;

import unnamed.DealListAdapter;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;

public class ContractDetailPortraitTradePositionSwitch extends LinearLayout implements TradeKeyboard.TradeKeyboardListener {

    private static final int ZERO_VALUE = 0;
    private static final int ONE_VALUE = 1;
    private static final int TWO_VALUE = 2;
    private static final int THREE_VALUE = 3;
    private static final int FOUR_VALUE = 4;

    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.llayout_trade_content)
    LinearLayout llayoutTradeContent;
    @BindView(R.id.llayout_position_content)
    LinearLayout llayoutPositionContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_trade_lots)
    TextView tvTradeLots;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_rights_interests)
    TextView tvRightsInterests;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.tv_risk_degree)
    TextView tvRiskDegree;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.header_agency)
    View headerAgency;
    @BindView(R.id.header_deal)
    View headerDeal;
    @BindView(R.id.llayout_agency_deal_container)
    AdapterLinearLayout llayoutAgencyDealContainer;
    @BindView(R.id.tv_position_lots)
    TextView tvPositionLots;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_profit_loss)
    TextView tvProfitLoss;

    private Context context;
    /**
     * Starts at ZERO_VALUE, which neither tab click sets. The first tap on either tab therefore
     * always passes the change check and fires the listener. Until that tap, the tabs keep the
     * look of the inflated layout.
     */
    private int currentMode = ZERO_VALUE;
    /**
     * Starts at THREE_VALUE, so onFinishInflate highlights the agency tab and fills its rows.
     */
    private int currentDealTab = THREE_VALUE;

    private DealListAdapter agencyDealAdapter;
    private TradeKeyboard tradeKeyboard;

    /**
     * Text typed on the keyboard. Every preset price callback empties it, so the next key starts a
     * new number.
     */
    private String priceInput = "";
    /**
     * lotsMinus and lotsPlus keep this between 0 and 999999999.
     */
    private int lots = 0;

    private OnModeChangeListener listener;

    public interface OnModeChangeListener {
        void onModeChanged();
    }

    public ContractDetailPortraitTradePositionSwitch(Context context) {
        super(context);
        // Every constructor inflates the layout into this view. The bound fields stay null until
        // onFinishInflate runs.
        initView(context);
    }

    public ContractDetailPortraitTradePositionSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContractDetailPortraitTradePositionSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setListener(OnModeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must precede the two calls below, because they read the container and tab views.
        // This method runs only when the widget itself is inflated from XML, after its children
        // are added.
        ButterKnife.bind(this, this);

        initAgencyDealAdapter();
        updateAgencyDealTabs();
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.l_contract_detail_portrait_trade_position_switch, this);
    }

    private void initAgencyDealAdapter() {
        agencyDealAdapter = new DealListAdapter(context);
        llayoutAgencyDealContainer.setAdapter(agencyDealAdapter);
    }

    private void updateTradePositionTabs() {
        // ZERO_VALUE and any unknown value reach the no-op branch. Each of the two handled modes
        // swaps the accent color and icons between the tab labels and leaves exactly one content
        // panel visible.
        switch (currentMode) {
            case ZERO_VALUE:
            default:
                // do nothing
                break;
            case ONE_VALUE:
                tvTrade.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
                TextViewUtils.setDrawableAt(tvTrade, R.drawable.ic_icon_trade_active, 0);
                tvPosition.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                TextViewUtils.setDrawableAt(tvPosition, R.drawable.ic_icon_position_normal, 0);
                llayoutTradeContent.setVisibility(VISIBLE);
                llayoutPositionContent.setVisibility(GONE);
                break;
            case TWO_VALUE:
                tvTrade.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                TextViewUtils.setDrawableAt(tvTrade, R.drawable.ic_icon_trading_normal, 0);
                tvPosition.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
                TextViewUtils.setDrawableAt(tvPosition, R.drawable.ic_icon_position_active, 0);
                llayoutTradeContent.setVisibility(GONE);
                llayoutPositionContent.setVisibility(VISIBLE);
                break;
        }
    }

    private void updateAgencyDealTabs() {
        // Selecting THREE_VALUE or FOUR_VALUE rebuilds the rows in the single shared adapter, so
        // the list matches the highlighted tab. The other values leave everything unchanged.
        switch (currentDealTab) {
            case ZERO_VALUE:
            case ONE_VALUE:
            case TWO_VALUE:
            default:
                // do nothing
                break;
            case THREE_VALUE:
                tvAgency.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
                tvDeal.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                headerAgency.setVisibility(VISIBLE);
                headerDeal.setVisibility(GONE);
                fillAgencyDeals();
                break;
            case FOUR_VALUE:
                tvAgency.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                tvDeal.setTextColor(ResourceUtils.getColor(R.color.colorAccent));
                headerAgency.setVisibility(GONE);
                headerDeal.setVisibility(VISIBLE);
                fillDealDeals();
                break;
        }
    }

    @OnClick(R.id.llayout_trade)
    void clickTrade() {
        // Comparing with the current mode skips the redraw and the listener call when the active
        // tab is tapped again.
        if (currentMode != ONE_VALUE) {
            currentMode = ONE_VALUE;
            updateTradePositionTabs();
            if (listener != null) {
                listener.onModeChanged();
            }
        }
    }

    @OnClick(R.id.llayout_position)
    void clickPosition() {
        if (currentMode != TWO_VALUE) {
            currentMode = TWO_VALUE;
            updateTradePositionTabs();
            if (listener != null) {
                listener.onModeChanged();
            }
        }
    }

    @OnClick(R.id.llayout_choose_price)
    void choosePrice() {
        showTradeKeyboard();
    }

    @OnClick(R.id.iv_lots_minus)
    void lotsMinus() {
        // The pre-decrement updates the field before it is shown: lots 1 becomes 0 and displays
        // "0". At 0 the tap does nothing, so lots never goes negative.
        if (lots > ZERO_VALUE) {
            tvTradeLots.setText(String.valueOf(--lots));
        }
    }

    @OnClick(R.id.iv_lots_plus)
    void lotsPlus() {
        // The cap is far below Integer.MAX_VALUE, so ++lots cannot overflow. From 999999998 one
        // tap shows 999999999, and any further tap is ignored.
        if (lots < 999999999) {
            tvTradeLots.setText(String.valueOf(++lots));
        }
    }

    @OnClick(R.id.tv_buy)
    void buy() {

    }

    @OnClick(R.id.tv_sell)
    void sell() {

    }

    @OnClick(R.id.tv_agency)
    void clickAgency() {
        if (currentDealTab != THREE_VALUE) {
            currentDealTab = THREE_VALUE;
            updateAgencyDealTabs();
        }
    }

    @OnClick(R.id.tv_deal)
    void clickDeal() {
        if (currentDealTab != FOUR_VALUE) {
            currentDealTab = FOUR_VALUE;
            updateAgencyDealTabs();
        }
    }

    private void showTradeKeyboard() {
        // Created on the first tap and reused on every later one.
        if (tradeKeyboard == null) {
            tradeKeyboard = new TradeKeyboard(context);
        }
        tradeKeyboard.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Set on each show, so the keyboard's callbacks reach the methods below.
        tradeKeyboard.setListener(this);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onMarketPrice() {
        // Market price writes one string to the main field and a different one to the buy and sell
        // fields. The other presets put the same string in all three.
        tvPrice.setText(R.string.market_price);
        tvBuyPrice.setText(R.string.market_price_text);
        tvSellPrice.setText(R.string.market_price_text);
        priceInput = "";
    }

    @Override
    public void onRivalPrice() {
        tvPrice.setText(R.string.rival_price);
        tvBuyPrice.setText(R.string.rival_price);
        tvSellPrice.setText(R.string.rival_price);
        priceInput = "";
    }

    @Override
    public void onQueuePrice() {
        tvPrice.setText(R.string.queue_price);
        tvBuyPrice.setText(R.string.queue_price);
        tvSellPrice.setText(R.string.queue_price);
        priceInput = "";
    }

    @Override
    public void onNewestPrice() {
        tvPrice.setText(R.string.newest_price);
        tvBuyPrice.setText(R.string.newest_price);
        tvSellPrice.setText(R.string.newest_price);
        priceInput = "";
    }

    @Override
    public void onKeyInput(String input) {
        // A decimal point is refused when nothing has been typed or one is already present. For
        // example, "" then "." stays "", "12" then "." gives "12.", and a second "." is ignored.
        // Any other key is appended as given.
        if (input.equals(".")) {
            if (TextUtils.isEmpty(priceInput) || priceInput.contains(".")) {
                return;
            }
        }
        priceInput += input;
        // The typed text is shown in the main, buy and sell price fields alike.
        tvPrice.setText(priceInput);
        tvBuyPrice.setText(priceInput);
        tvSellPrice.setText(priceInput);
    }

    @Override
    public void onBackspace() {
        // Returning on empty input keeps substring from being called with end index -1, which
        // would throw.
        if (TextUtils.isEmpty(priceInput)) {
            return;
        }
        // Removes the last character, so "12.5" becomes "12.".
        priceInput = priceInput.substring(0, priceInput.length() - 1);
        tvPrice.setText(priceInput);
        tvBuyPrice.setText(priceInput);
        tvSellPrice.setText(priceInput);
    }

    private void fillAgencyDeals() {
        final List<ContractAgencyDeal> deals = new ArrayList<>();
        // Builds three rows with argument 0 and hands them to the shared adapter. fillDealDeals
        // builds the same number of rows with argument 1 for the deal tab.
        deals.add(new ContractAgencyDeal(0));
        deals.add(new ContractAgencyDeal(0));
        deals.add(new ContractAgencyDeal(0));
        agencyDealAdapter.setDeals(deals);
    }

    private void fillDealDeals() {
        final List<ContractAgencyDeal> deals = new ArrayList<>();
        deals.add(new ContractAgencyDeal(1));
        deals.add(new ContractAgencyDeal(1));
        deals.add(new ContractAgencyDeal(1));
        agencyDealAdapter.setDeals(deals);
    }
}
