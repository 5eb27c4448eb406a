/*
 * The bottom panel of a contract detail page, with a position tab and a pending-orders tab. The
 * caller feeds it through setContract, setPortfolioAccount and setPendingOrders, and each data
 * update calls updateVisibility, which picks content or the empty placeholder and the tips line
 * for the selected tab. Pending orders are wrapped as ExpandableData keyed by order id and shown
 * through TradeOrderAdapter. The adapter's row actions open the order detail, store selectedOrder
 * and request a modification, or ask for confirmation and then request cancellation. Position
 * actions and the order-changing actions go to OnOrderActionListener and are reported to
 * analytics. setContract must come before any data update, because updateVisibility reads
 * contract.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.ExpandableData;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.ui.widget.AdapterLinearLayout;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;
import unnamed.TradeOrderAdapter;
import unnamed.TrendColors;

/** 合约详情  持仓/待成交
 *
 */

public class ContractDetailPortraitPositionPending extends LinearLayout {

  /**
   * Values of selectedTab. The layout decides which section is visible at first. This code only
   * changes it on a tab click.
   */
  public static final int TAB_POSITION = 0; //持仓
  public static final int TAB_PENDING = 1;//待成交

  //=====================持仓===================
  @BindView(R.id.tvProfitLoss) TextView tvProfitLoss;//持仓盈亏
  @BindView(R.id.tvLots) TextView tvLots;//持仓手数
  @BindView(R.id.tvPositionCostPrice) TextView tvPositionCostPrice;//持仓持仓价

  /**
   * null means there is no position, which shows the empty placeholder on the position tab.
   */
  private TradePortfolioAccountResponse portfolioAccount;



  //=====================待成交===================
  private List<ExpandableData> pendingData;
  @BindView(R.id.llayoutPendingContainer) AdapterLinearLayout llayoutPendingContainer;
  // 持仓/待成交 空页
  @BindView(R.id.flayoutEmpty) FrameLayout flayoutEmpty;
  @BindView(R.id.tvEmpty) TextView tvEmpty;
  @BindView(R.id.llayoutPosition) LinearLayout llayoutPosition;// 持仓
  @BindView(R.id.llayoutPending) LinearLayout llayoutPending;// 待成交
  // 订单 持仓 Tab TextView
  @BindView(R.id.tvPosition) TextView tvPosition;
  @BindView(R.id.tvPending) TextView tvPending;
  @BindView(R.id.llayoutPositionContainer) LinearLayout llayoutPositionContainer;// 持仓 所有内容
  @BindView(R.id.llayoutPositionContent) LinearLayout llayoutPositionContent;//持仓 可点击区域
  @BindView(R.id.llayoutPositionOperate) LinearLayout llayoutPositionOperate;//平仓 反手 止盈止损
  @BindView(R.id.tvTips) TextView tvTips;

  /**
   * Flipped by each tap on the position row, and it decides whether the close, reverse and stop
   * buttons are shown.
   */
  private boolean positionExpanded;//持仓是否是展开状态

  /**
   * formatProfitLoss writes this as a side effect, so it has to run before the colour is read in
   * setPortfolioAccount.
   */
  private int profitColor;//记录盈亏颜色

  private Context context;
  private TradeOrderAdapter pendingAdapter;
  private ContractEntity contract;
  private OnOrderActionListener listener;
  private int selectedTab = TAB_POSITION;
  /**
   * Set by the modify and cancel row actions. modifyOrder reads it, so a modify action has to come
   * first.
   */
  private TradeOrderResponse selectedOrder;

  public ContractDetailPortraitPositionPending(Context context) {
    super(context);
    init(context);
  }

  public ContractDetailPortraitPositionPending(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ContractDetailPortraitPositionPending(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public TradePortfolioAccountResponse getTradePortfolioAccount() {
    return portfolioAccount;
  }

  public void setListener(OnOrderActionListener listener) {
    this.listener = listener;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this, this);
    // The adapter is created only after binding, because it is attached to the bound pending
    // container.
    setupPendingAdapter();
  }

  private void init(Context context) {
    this.context = context;
    inflate(context, R.layout.item_contract_detail_bottom_position, this);
  }

  private void setupPendingAdapter() {
    pendingAdapter = new TradeOrderAdapter(context);
    llayoutPendingContainer.setAdapter(pendingAdapter);
    pendingAdapter.setListener(new TradeOrderAdapter.OnOrderActionListener() {
      @Override public void onFirstActionClick(int position) {
        // The position is resolved to an order when the button is clicked. A null item, for
        // example a position no longer in the list, is ignored.
        ExpandableData<TradeOrderResponse> expandableItem = pendingAdapter.getExpandableItem(position);
        if (expandableItem != null) {
          // Uses contract for the real order contract, so setContract must already have been
          // called.
          ActivityNavigator.openTradeOrderDetail(context, 0, expandableItem.getData(), contract.getRealOrderContract());
          AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_pending_choice", "待成交操作", "详情");
        }
      }

      @Override public void onSecondActionClick(int position) {
        ExpandableData<TradeOrderResponse> expandableItem = pendingAdapter.getExpandableItem(position);
        if (expandableItem != null) {
          selectedOrder = expandableItem.getData();
          if (listener != null) {
            // The listener gets no arguments here, and the order to modify is read from
            // selectedOrder.
            listener.onModifyOrder();
          }
          AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_pending_choice", "待成交操作", "修改");
        }
      }

      @Override public void onThirdActionClick(int position) {
        // Cancelling needs confirmation. Only onRight acts, and it looks the row up again at that
        // moment. onLeft and onCenter just close without any effect.
        CustomHintDialog dialog = new CustomHintDialog(getContext(), new CustomHintDialog.HintListener() {
          @Override public void onLeft() {
          }

          @Override public void onRight() {
            ExpandableData<TradeOrderResponse> expandableItem = pendingAdapter.getExpandableItem(position);
            if (expandableItem != null) {
              selectedOrder = expandableItem.getData();
              if (listener != null) {
                listener.onCancelOrder(selectedOrder.getOrderId());
              }
              AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_pending_choice", "待成交操作", "撤销");
            }
          }

          @Override public void onCenter() {
          }
        });
        dialog.setTexts(ResourceUtils.getString(R.string.cancel_order_title), ResourceUtils.getString(R.string.order_temp), ResourceUtils.getString(R.string.label_ok),
            ResourceUtils.getString(R.string.cancel), null);
        dialog.show();
      }
    });
  }

  public void setContract(ContractEntity contract) {
    this.contract = contract;
    // A call before onFinishInflate finds no adapter and stores only the contract, so the adapter
    // never gets this contract's code prefix.
    if (pendingAdapter != null) {
      pendingAdapter.setConditionPrefix(contract.getContract().getShowContractCode());
      pendingAdapter.setContractEntity(contract);
    }
  }

  /**
   * Ignored if the tab is already selected. Otherwise it swaps the tab colours and sections, then
   * recomputes the empty view and tips for the new tab.
   */
  @OnClick(R.id.tvPosition) void clickPosition() {
    if (selectedTab != TAB_POSITION) {
      selectedTab = TAB_POSITION;
      tvPosition.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
      tvPending.setTextColor(ResourceUtils.getColor(R.color.gray2));
      llayoutPosition.setVisibility(VISIBLE);
      llayoutPending.setVisibility(GONE);
      updateVisibility();
      AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_order_tab", "订单分类tab", "持仓");
    }
  }

  @OnClick(R.id.tvPending) void clickPending() {
    if (selectedTab != TAB_PENDING) {
      selectedTab = TAB_PENDING;
      tvPosition.setTextColor(ResourceUtils.getColor(R.color.gray2));
      tvPending.setTextColor(ResourceUtils.getColor(R.color.selectedBtnTxt1));
      llayoutPosition.setVisibility(GONE);
      llayoutPending.setVisibility(VISIBLE);
      updateVisibility();
      AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_order_tab", "订单分类tab", "订单");
    }
  }

  /**
   * Toggles the operation row. The expanded row gets a light background, and collapsing restores
   * the rounded white one.
   */
  @OnClick(R.id.llayoutPositionContent) void clickContractPosition() {
    if (positionExpanded) {
      positionExpanded = false;
      llayoutPositionOperate.setVisibility(GONE);
      llayoutPositionContent.setBackgroundResource(R.drawable.round_rect_white_btn);
    } else {
      positionExpanded = true;
      llayoutPositionOperate.setVisibility(VISIBLE);
      llayoutPositionContent.setBackgroundResource(R.color.colorLightBg2);
    }
  }

  @OnClick(R.id.btnClose) void quickCloseOut() {
    if (listener != null) {
      listener.onQuickCloseOut();
    }
    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_position_choice", "持仓操作", "平仓");
  }

  @OnClick(R.id.btnBackHand) void backhand() {
    if (listener != null) {
      listener.onBackhand();
    }
    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_position_choice", "持仓操作", "反手");
  }

  @OnClick(R.id.btnProfitLoss) void stop() {
    if (listener != null) {
      listener.onStopProfitLoss();
    }
    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_position_choice", "持仓操作", "止盈止损");
  }

  /**
   * Both tabs share one empty placeholder, whose text and icon are switched here. The tips line
   * appears only for a main contract that has content. For example, a main contract with a
   * position shows the position tip filled with the referred contract's month.
   */
  private void updateVisibility() {
    if (selectedTab == TAB_POSITION) {

      if (portfolioAccount != null) { //设置持仓内容的时候会更新
        llayoutPositionContainer.setVisibility(VISIBLE);
        flayoutEmpty.setVisibility(GONE);
      } else {
        llayoutPositionContainer.setVisibility(GONE);
        flayoutEmpty.setVisibility(VISIBLE);
        tvEmpty.setText(R.string.empty_position);
        TextViewUtils.setDrawableAt(tvEmpty, R.drawable.icon_empty2, 0);
      }

      if (contract.getContract().isMain() && portfolioAccount != null) {
        tvTips.setVisibility(VISIBLE);
        tvTips.setText(ResourceUtils.getFormattedString(R.string.detail_order_tips_position, new Object[]{contract.getReferContract().getContractMonth()}));
      } else {
        tvTips.setVisibility(GONE);
      }
    } else {

      // The adapter's emptiness decides content versus placeholder, while pendingData decides the
      // tips line. Both come from the same setPendingOrders call.
      if (!pendingAdapter.isEmpty()) {

        llayoutPendingContainer.setVisibility(VISIBLE);
        flayoutEmpty.setVisibility(GONE);
      } else {

        llayoutPendingContainer.setVisibility(GONE);
        flayoutEmpty.setVisibility(VISIBLE);
        tvEmpty.setText(R.string.empty_pending);
        TextViewUtils.setDrawableAt(tvEmpty, R.drawable.icon_empty1, 0);
      }

      if (contract.getContract().isMain() && !CollectionUtils.isEmpty(pendingData)) {
        tvTips.setVisibility(VISIBLE);
        tvTips.setText(ResourceUtils.getFormattedString(R.string.detail_order_tips_pending, new Object[]{contract.getReferContract().getContractMonth()}));
      } else {
        tvTips.setVisibility(GONE);
      }
    }
  }

  /**
   * 更新持仓
   */
  public void setPortfolioAccount(TradePortfolioAccountResponse portfolioAccount) {
    // A null account only clears the field. The old texts stay in the views, which
    // updateVisibility hides.
    if (portfolioAccount != null) {
      this.portfolioAccount = portfolioAccount;
      tvLots.setText(portfolioAccount.getPosition() + "");
      tvPositionCostPrice.setText(formatAveragePrice(portfolioAccount));
      // This call also sets profitColor, which the next line uses. With no contract the colour
      // keeps its previous value.
      tvProfitLoss.setText(formatProfitLoss(portfolioAccount));
      tvProfitLoss.setTextColor(TrendColors.getChangeTextColor(profitColor));
    } else {
      this.portfolioAccount = null;
    }
    updateVisibility();
  }

  /**
   * 更新待成交列表
   */
  public void setPendingOrders(List<TradeOrderResponse> orders) {
    // The same list is reused and cleared before each refill, and orders must not be null.
    if (pendingData == null) {
      pendingData = new ArrayList<>();
    } else {
      pendingData.clear();
    }
    String expandedKey = null;
    for (TradeOrderResponse o : orders) {
      ExpandableData<TradeOrderResponse> item = new ExpandableData<>(o, o.getOrderId());
      // An order whose id matches the adapter's selected key is kept expanded. For example, with
      // selected key "A7", the new item with id "A7" is expanded and its key is passed to
      // updateItems.
      if (!TextUtils.isEmpty(pendingAdapter.getSelectedKey()) && item.getKey().equals(pendingAdapter.getSelectedKey())) {
        item.setExpand(true);
        expandedKey = item.getKey();
      }
      pendingData.add(item);
    }
    pendingAdapter.updateItems(pendingData, expandedKey);
    updateVisibility();
  }


  /** 根据id找到订单
   */
  private TradeOrderResponse findOrderById(List<TradeOrderResponse> data, String id) {
    for (TradeOrderResponse r : data) {
      if (r.getOrderId().equals(id)) {
        return r;
      }
    }
    return null;
  }

  //==========================格式化======================================

  /**
   * 持仓价
   */
  public String formatAveragePrice(TradePortfolioAccountResponse portfolioAccount) {
    // The price is read before the null check, so a null account fails even when contract is null.
    double p = portfolioAccount.getAveragePrice();
    if (contract == null) {
      return ResourceUtils.getString(R.string.no_data);
    }
    return contract.getPositionAveragePriceText(p);
  }

  /**
   * @return 持仓盈亏
   */
  public String formatProfitLoss(TradePortfolioAccountResponse portfolioAccount) {
    // Profit is (last price − display average price) × position × multiplier. For example, (105 −
    // 100) × 2 × 10 = 100, which is then scaled by the trade multiplier number before it is
    // formatted.
    if (contract != null){
      // 持仓盈亏
      double profit = (contract.getLastPrice() - contract.getDisplayPriceByTrade(portfolioAccount.getAveragePrice()))
          * portfolioAccount.getPosition()
          * contract.getMultiplier();
      // The sign of the profit picks the text colour that setPortfolioAccount applies.
      profitColor = TrendColors.signOf(profit);
      return NumberUtils.formatNumber(profit * contract.getTradeMultiplierNumber(),
          2, 2, false);
    }
    return ResourceUtils.getString(R.string.no_data);
  }

  /**
   * 修改待成交下单
   */
  public void modifyOrder() {
    // Orders that cannot be modified only show a toast, and nothing is opened.
    if (!selectedOrder.isSupportModifyOrder()) {
      ToastUtils.showShortToastRes(R.string.cannot_modify_trigger_order);
      return;
    }
    // Condition orders open the order screen with the type "CONDITION". Any other order opens with
    // its own order type.
    ActivityNavigator.openPlaceOrder(getContext(),
        1,
        contract.getRealOrderContractId(), selectedOrder,
        selectedOrder.isConditionOrder() ? "CONDITION" : selectedOrder.getOrderType(), 0);
  }


  /**
   * Returns 0 when there is no position.
   */
  public int getContractPosition() {
    if (portfolioAccount != null) {
      return portfolioAccount.getPosition();
    }
    return 0;
  }

  //==============interface==================
  public interface OnOrderActionListener {
    void onModifyOrder();

    void onCancelOrder(String orderId);

    void onQuickCloseOut();

    void onBackhand();

    void onStopProfitLoss();
  }

}
