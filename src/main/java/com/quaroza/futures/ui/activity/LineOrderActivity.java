/*
 * Shows one futures contract's chart in a line-order mode and turns chart gestures into order
 * placement, modification and cancellation. The presenter loads the contract; once
 * initContractEntitySuccess stores it, the chart, title and listeners are wired, and most later
 * methods read contractEntity without a null check. The user picks lots and a side, then switches
 * drawing on with the control button, and the chart calls back through TradeOrderActions. New or
 * changed orders pass through a chain of checks and dialogs: price checks, validateBeforePlace
 * (server position check and auto-cancel choice), validatePortfolio (position flip warning) and
 * showOrderDetailDialog, which ends in presenter.placeOrder or presenter.submitOrder. Broadcast
 * events feed chart data and trigger portfolio and order reloads, and SpUtils flags decide which
 * dialogs appear.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.utils.ChartDataContainer;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.BottomSelectWindow;
import com.quaroza.futures.ui.widget.ChooseLineOrderLotsWindow;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.NetChangeWindow;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortInfoBar;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitAskBid;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitChartSwitch;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.dialog.LineOrderAgencyPriceDialog;
import com.quaroza.futures.ui.widget.dialog.LineOrderExplainDialog;
import com.quaroza.futures.ui.widget.dialog.LineOrderLotsDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AppComponent;
import unnamed.AnalyticsEvents;
import unnamed.TradeModel;
import unnamed.ResourceUtils;
import unnamed.ChartPeriodManager;
import unnamed.CollectionUtils;
import unnamed.DrawOrderPresenter;
import unnamed.DensityUtils;
import unnamed.TextViewUtils;
import unnamed.IntentUtils;
import unnamed.LineOrderActivityComponent;
import unnamed.LineOrderModule;
import unnamed.TradeOrderActions;
import unnamed.ActivityNavigator;
import unnamed.NetObserver;
import unnamed.OrderBuilder;
import unnamed.SpUtils;
import unnamed.SingleOrderContract;
import unnamed.StockChartBase;
import unnamed.ToastUtils;

public class LineOrderActivity extends FuturesBaseActivity<DrawOrderPresenter>
        implements TradeOrderActions, SingleOrderContract.SingleOrderView {

    @BindView(R.id.futuresToolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.timeCandleChartCombo)
    TimeCandleChartCombo timeCandleChartCombo;
    @BindView(R.id.chartSwitch)
    ContractDetailPortraitChartSwitch chartSwitch;
    @BindView(R.id.askBidView)
    ContractDetailPortraitAskBid askBidView;
    @BindView(R.id.infoBar)
    ContractDetailPortInfoBar infoBar;
    @BindView(R.id.llayoutContainer)
    LinearLayout llayoutContainer;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_lots)
    TextView tvLots;
    @BindView(R.id.tv_control)
    TextView tvControl;

    /**
     * Replaced in initVariables by the period saved for this contract, and later by the chart
     * switch or by the chart through the data provider's setPeriod2.
     */
    private ChartPeriod currentPeriod = ChartPeriod.trend;
    /**
     * -1 means no lot count has been chosen yet; clickControl refuses to start drawing while this
     * or lineOrderSide is still -1.
     */
    private int lineOrderLots = -1;
    /**
     * -1 means unset, 1 is buy (set by clickBuy) and 2 is sell (set by clickSell); the value is
     * passed as-is to OrderBuilder.buildConditionOrder.
     */
    private int lineOrderSide = -1;
    /**
     * Null until initContractEntitySuccess; the refresh button, resume and pause branch on it
     * because the chart is only wired once it is set.
     */
    private ContractEntity contractEntity;
    private String contractId;
    /**
     * Created on the first lots click and reused afterwards, so its listener is attached only
     * once.
     */
    private ChooseLineOrderLotsWindow lineOrderLotsWindow;
    /**
     * Holds the position from the latest portfolio response; placeStopOrder and
     * showSideChangeDialog use their own parameters of the same name instead.
     */
    private int position;
    /**
     * True while the drawing mode is on; it decides the control button's text and icon and is
     * cleared by clickControl, removeLineOrder and lineOrderDelete.
     */
    private boolean drawLineOrder = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the activity component with a module that holds this activity and injects this
        // instance, so the presenter used by the later lifecycle callbacks is available.
        LineOrderActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new LineOrderModule(this))
                .build()
                .injectLineOrderActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The saved period is an int stored per contract under "chart_period" + contractId in the
        // "market" store, defaulting to 0; the chart switch writes its menu id under the same key,
        // and ChartPeriodManager maps it back to a ChartPeriod.
        contractId = getIntent().getStringExtra("contractId");
        int periodValue = SpUtils.getInt("market", "chart_period" + contractId, 0);
        currentPeriod = ChartPeriodManager.getChartPeriod(periodValue);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before initToolbar, because the toolbar view comes from this
        // layout.
        setContentView(R.layout.activity_line_order_new);
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.selector_arrow_back_white);
        futuresToolbar.getIvActionRight2().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight2().setImageResource(R.drawable.selector_line_order_setting);
        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // Going through onBackPressed instead of finish keeps the crosshair confirmation
                // dialog on the toolbar's back button too.
                LineOrderActivity.this.onBackPressed();
            }

            @Override
            public void onImageRight2Click() {
                super.onImageRight2Click();
                ActivityNavigator.openLineOrderSetting(LineOrderActivity.this);
            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();
                // With a contract already loaded, only a refresh is asked for; otherwise the first
                // load is retried, which covers a failed initial load.
                if (contractEntity != null) {
                    presenter.refreshContract(true);
                } else {
                    presenter.loadContract(contractId);
                }
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_refresh");
            }
        });
    }


    /**
     * Runs from initContractEntitySuccess after contractEntity is set; it makes this activity the
     * chart's line-order listener and connects the chart, info bar and period switch to the fields
     * above.
     */
    private void initChart() {
        timeCandleChartCombo.setLineOrderPage(true);
        timeCandleChartCombo.setOnLineOrderListener(this);
        // The provider returns the live fields, so the chart reads the current contract and period
        // on every call, and setPeriod2 lets the chart write the period back; the page is portrait
        // only, with no parent list or pull-to-refresh layout (both null).
        timeCandleChartCombo.setDataProvider(new TimeCandleChartCombo.DataProvider2() {
            @Override
            public ContractEntity getContract() {
                return contractEntity;
            }

            @Override
            public ChartPeriod getPeriod() {
                return currentPeriod;
            }

            @Override
            public void setPeriod2(ChartPeriod period2) {
                currentPeriod = period2;
            }

            @Override
            public void refresh() {
                // Clears a chart highlight only when a contract is loaded and a highlight is
                // actually shown.
                if (contractEntity != null && timeCandleChartCombo.hasHighlight2()) {
                    timeCandleChartCombo.clearHighlight();
                }
            }

            @Override
            public boolean isLandscape() {
                return false;
            }

            @Override
            public RecyclerView getParentView() {
                return null;
            }

            @Override
            public ViewGroup getPullToRefreshLayout() {
                return null;
            }
        });

        // The candle price chart fills the info bar with its main layout, while the time chart
        // below uses the compact layout; both hide the bar when onHighlightShown fires.
        timeCandleChartCombo.getCandleIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> indexes) {
                infoBar.setVisibility(View.VISIBLE);
                infoBar.showMainLayout();
                infoBar.setInfo(indexes);
            }

            @Override
            public void onHighlightShown() {
                infoBar.setVisibility(View.GONE);
            }
        });

        timeCandleChartCombo.getTimeIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> indexes) {
                infoBar.setVisibility(View.VISIBLE);
                infoBar.showCompactLayout();
                infoBar.setInfo(indexes);
            }

            @Override
            public void onHighlightShown() {
                infoBar.setVisibility(View.GONE);
            }
        });
        // Starts the switch from the same saved value that initVariables used, so the switch and
        // currentPeriod agree.
        chartSwitch.setPeriod(SpUtils.getInt("market", "chart_period" + contractId, 0));
        chartSwitch.setListener(new ContractDetailPortraitChartSwitch.OnPeriodChangedListener() {
            @Override
            public void onPeriodChanged(ChartPeriod period, int menu_id) {
                // switchPeriod receives both the new and the old period, so it must run before
                // currentPeriod is overwritten; afterwards the menu id is saved and drawing mode
                // is left, with a prompt first if a crosshair is shown.
                timeCandleChartCombo.switchPeriod(period, currentPeriod, true);
                currentPeriod = period;
                SpUtils.putInt("market", "chart_period" + contractId, menu_id);
                stopLineOrder();
            }
        });
    }

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();
        registerEvent(Event.CONTRACT_CHART_DATA_NEW, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Fresh chart data is handed straight to the chart, which reads it from the
                // intent.
                timeCandleChartCombo.onLoadChartDataComplete(intent);
            }
        });
        registerEvent(Event.CONTRACT_CHART_DATA_HISTORICAL, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Failed loads and data arriving before the contract is loaded are dropped;
                // otherwise the older candles are prepended to the shared portrait container for
                // the current period with Right.DEFAULT, and the chart is told to redraw.
                if (!IntentUtils.isSuccess(intent)) return;
                if (contractEntity == null) return;
                List data = (List) intent.getSerializableExtra("candle_entry");
                ChartDataContainer.getPortraitInstance()
                        .prependCandleEntries(contractEntity, currentPeriod, Right.DEFAULT, data);
                timeCandleChartCombo.notifyChartsChanged();
            }
        });
        registerEvent(Event.INFO_MESSAGE_DEAL_SUCCESS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A deal message reloads the portfolio, and an order message reloads the open
                // orders.
                presenter.loadPortfolio();
            }
        });
        registerEvent(Event.INFO_MESSAGE_ORDER, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.loadOrders();
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Only the contract is requested here; the chart is set up once initContractEntitySuccess
        // receives the entity.
        presenter.loadContract(contractId);
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // The chart is resumed only after the contract has wired it, but monitoring starts on
        // every resume; onPause mirrors this order.
        if (contractEntity != null) {
            timeCandleChartCombo.resume(true, true);
        }
        presenter.startMonitoring();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contractEntity != null) {
            timeCandleChartCombo.pause();
        }
        presenter.stopMonitoring();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view field is checked, so destruction does not fail if the view was never bound.
        if (timeCandleChartCombo != null) {
            timeCandleChartCombo.onDestroy();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events with two or more pointers go to the chart first, so a pinch works even when it
        // starts outside the chart; if the chart consumes one, the normal dispatch is skipped.
        // Single-pointer events always take the normal path.
        return dispatchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    private boolean dispatchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            return timeCandleChartCombo.dispatchTouchEvent(ev);
        }
        return false;
    }

    private void initTitle() {
        // Does nothing before the contract is loaded; for a main contract the title also carries
        // the month of the real order contract, for example name(month), and other contracts show
        // the name only.
        if (contractEntity == null || futuresToolbar == null) return;
        Contract contract = contractEntity.getContract();
        String title;
        if (contract.isMain()) {
            title = contract.getName() + "(" + contractEntity.getRealOrderContract().getContractMonth() + ")";
        } else {
            title = contract.getName();
        }
        futuresToolbar.getTvTitle().setText(title);
        futuresToolbar.getIvRegion().setImageResource(contractEntity.getRegionIcon());
    }

    /**
     * Leaves drawing mode when the period changes; with a crosshair shown it asks first, and both
     * dialog buttons remove the line order, but only onRight also clears the crosshair.
     */
    private void stopLineOrder() {
        if (timeCandleChartCombo.isCrosshairShown()) {
            CustomHintDialog customHintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    removeLineOrder();
                }

                @Override
                public void onRight() {
                    timeCandleChartCombo.clearCrosshair();
                    removeLineOrder();
                }

                @Override
                public void onCenter() {

                }
            });
            customHintDialog.setTexts(null,
                    ResourceUtils.getString(R.string.exitAnyway),
                    ResourceUtils.getString(R.string.nope),
                    ResourceUtils.getString(R.string.exit),
                    null);
            customHintDialog.show();
        } else {
            removeLineOrder();
        }
    }

    private void removeLineOrder() {
        // The chart index is always hidden, but the control button is reset only when drawing mode
        // was on.
        timeCandleChartCombo.setIndexShown(false);
        if (drawLineOrder) {
            drawLineOrder = false;
            tvControl.setText(R.string.line_order_add);
            TextViewUtils.setDrawableAt(tvControl, R.drawable.ic_line_order_add, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // With a crosshair shown, onLeft finishes the activity while onRight clears the crosshair,
        // leaves drawing mode and stays on the page; without a crosshair it finishes at once.
        if (timeCandleChartCombo.isCrosshairShown()) {
            CustomHintDialog customHintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    finish();
                }

                @Override
                public void onRight() {
                    timeCandleChartCombo.clearCrosshair();
                    removeLineOrder();
                }

                @Override
                public void onCenter() {

                }
            });
            customHintDialog.setTexts(null,
                    ResourceUtils.getString(R.string.exitAnyway),
                    ResourceUtils.getString(R.string.nope),
                    ResourceUtils.getString(R.string.exit),
                    null);
            customHintDialog.show();
        } else {
            finish();
        }
    }

    @OnClick(R.id.tv_lots)
    void clickLots() {
        if (lineOrderLotsWindow == null) {
            lineOrderLotsWindow = new ChooseLineOrderLotsWindow(this);
            lineOrderLotsWindow.setOnLotsSelectedListener(new ChooseLineOrderLotsWindow.OnLotsSelectedListener() {
                @Override
                public void onLotsSelected(int lots) {
                    // Picking the current count again changes nothing; a new count updates the
                    // label and resizes the chart with the current side, which may still be -1.
                    if (lineOrderLots != lots) {
                        lineOrderLots = lots;
                        tvLots.setText(lineOrderLots + "");
                        timeCandleChartCombo.setChartSize(lineOrderLots, lineOrderSide);
                    }
                }
            });
        }
        // The showAsDropDown overload with a gravity argument exists only from API 19, so older
        // devices use the three-argument form; both open the window 4dp below the lots label.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            lineOrderLotsWindow.showAsDropDown(tvLots, 0, (int) DensityUtils.dp2px(this, 4f), Gravity.BOTTOM);
        } else {
            lineOrderLotsWindow.showAsDropDown(tvLots, 0, (int) DensityUtils.dp2px(this, 4f));
        }

        // Reports the lot count at the moment of the click, before any new choice is made, so it
        // can be -1.
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_confirm", "手数", String.valueOf(lineOrderLots));
    }

    @OnClick(R.id.tv_buy)
    void clickBuy() {
        // Tapping the side already chosen is a no-op; otherwise side code 1 is stored, the radio
        // icons swap and the chart is resized with the current lots.
        if (lineOrderSide != 1) {
            lineOrderSide = 1;
            TextViewUtils.setDrawableAt(tvBuy, R.mipmap.ic_radio_checked, 0);
            TextViewUtils.setDrawableAt(tvSell, R.mipmap.ic_radio_normal, 0);
            timeCandleChartCombo.setChartSize(lineOrderLots, lineOrderSide);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_confirm", "方向", "买入");
        }
    }

    @OnClick(R.id.tv_sell)
    void clickSell() {
        // Mirror of clickBuy with side code 2.
        if (lineOrderSide != 2) {
            lineOrderSide = 2;
            TextViewUtils.setDrawableAt(tvBuy, R.mipmap.ic_radio_normal, 0);
            TextViewUtils.setDrawableAt(tvSell, R.mipmap.ic_radio_checked, 0);
            timeCandleChartCombo.setChartSize(lineOrderLots, lineOrderSide);
            AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_drawline_confirm", "方向", "卖出");
        }
    }

    @OnClick(R.id.tv_control)
    void clickControl() {
        // Turning drawing off hides the chart index; turning it on needs both lots and side, e.g.
        // lots 2 with side still -1 only shows the toast and leaves drawing off.
        if (drawLineOrder) {
            drawLineOrder = false;
            tvControl.setText(R.string.line_order_add);
            TextViewUtils.setDrawableAt(tvControl, R.drawable.ic_line_order_add, 0);
            timeCandleChartCombo.setIndexShown(false);
        } else {
            if (lineOrderLots == -1 || lineOrderSide == -1) {
                ToastUtils.showShortToastRes(R.string.please_choose_lots_and_buy_sell);
            } else {
                drawLineOrder = true;
                tvControl.setText(R.string.line_order_delete);
                TextViewUtils.setDrawableAt(tvControl, R.drawable.ic_line_order_delte, 0);
                timeCandleChartCombo.setIndexShown(true);
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void startRefreshLoading() {
        futuresToolbar.startRefresh();
    }

    @Override
    public void stopRefreshLoading() {
        futuresToolbar.stopRefresh();
    }

    @Override
    public void initContractEntitySuccess(ContractEntity entity) {
        // The entity is stored before initChart because the data provider and the listeners read
        // the field.
        contractEntity = entity;
        initChart();
        timeCandleChartCombo.resume(true, true);
        initTitle();
        // The explanation dialog appears 500 ms later, unless the "show_line_order_explain_dialog"
        // flag was set to false; it defaults to true.
        timeCandleChartCombo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SpUtils.getBoolean("tools", "show_line_order_explain_dialog", true)) {
                    (new LineOrderExplainDialog(LineOrderActivity.this)).show();
                }
            }
        }, 500);
    }


    @Override
    public void updateMarketPrice() {
        // Posted with runOnUiThread so the quote view is updated on the main thread whichever
        // thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                askBidView.updateQuote(contractEntity);
            }
        });
    }

    @Override
    public void getPortfolioByContractSuccess(TradePortfolioAccountResponse portfolioAccountResponse) {
        // A null response is ignored; the chart gets the interest-contract flag with the
        // portfolio, which assumes the contract is already loaded.
        if (timeCandleChartCombo == null || portfolioAccountResponse == null) return;
        position = portfolioAccountResponse.getPosition();
        timeCandleChartCombo.updatePortfolio(contractEntity.getContract().isInterestContract(), portfolioAccountResponse);
    }

    @Override
    public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> orderResponseList) {
        // Only a null list is skipped; an empty list is still passed, so the chart can show that
        // no orders remain.
        if (orderResponseList != null) {
            timeCandleChartCombo.updateOrders(contractEntity.getContract().isInterestContract(), orderResponseList);
        }
    }

    @Override
    public void lineOrderAdd(int price) {

    }

    @Override
    public void lineOrderDelete() {
        // The chart removed the line itself, so only the button state is reset here and the index
        // is not hidden again.
        if (drawLineOrder) {
            drawLineOrder = false;
            tvControl.setText(R.string.line_order_add);
            TextViewUtils.setDrawableAt(tvControl, R.drawable.ic_line_order_add, 0);
        }
    }

    @Override
    public void placeConditionOrder(final double price) {
        // Uses the side and lots chosen at the bottom bar, and enters the check chain as a new
        // order (modify false).
        TradeSingleOrderPlaceRequest request =
                OrderBuilder.buildConditionOrder(contractEntity, price, lineOrderSide, lineOrderLots);
        validateBeforePlace(request, false);
    }

    @Override
    public void placeStopOrder(final double stopPrice, final int position) {
        // With the "line_order_stop_default_lots_is_position" flag on, the lots equal the absolute
        // position, e.g. position -3 gives 3 lots; otherwise a dialog seeded with the position
        // asks for them.
        if (SpUtils.getBoolean("tools", "line_order_stop_default_lots_is_position", false)) {
            validateStopPrice(stopPrice, position, Math.abs(position));
        } else {
            LineOrderLotsDialog lineOrderLotsDialog = new LineOrderLotsDialog(this, position);
            lineOrderLotsDialog.setListener(new LineOrderLotsDialog.LotsConfirmListener() {
                @Override
                public void onLotsConfirmed(int lots) {
                    validateStopPrice(stopPrice, position, lots);
                }
            });
            lineOrderLotsDialog.show();
        }
    }

    @Override
    public void cancelOrderSuccess() {
        ToastUtils.showShortToastRes(R.string.order_cancel_success);
    }

    @Override
    public void cancelOrderFail(boolean needPassword, final String orderId, String errorMessage) {
        if (needPassword) {
            // PwdKeyboard.isShowing stops a second keyboard from opening while one is already up;
            // after login the same order id is cancelled again.
            if (PwdKeyboard.isShowing) return;
            PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
            pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                @Override
                public void onLoginSuccess() {
                    presenter.cancelOrder(orderId);
                }

                @Override
                public void onComplete(String password) {

                }

                @Override
                public void onCancel() {

                }
            });
            pwdKeyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtils.showShortToast(errorMessage);
        }
    }

    @Override
    public void orderSuccess() {
        ToastUtils.showShortToastRes(R.string.order_place_success);
        // The chart index is hidden after a placement succeeds.
        timeCandleChartCombo.setIndexShown(false);
    }

    @Override
    public void orderFail(boolean needPassword, final TradeSingleOrderPlaceRequest request, String errorMessage) {
        if (needPassword) {
            if (PwdKeyboard.isShowing) return;
            PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
            pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                @Override
                public void onLoginSuccess() {
                    // An empty order id means the failed request was a new order, so it is placed
                    // again; a request with an id was a modification and is resubmitted.
                    if (TextUtils.isEmpty(request.getOrderId())) {
                        presenter.placeOrder(request);
                    } else {
                        presenter.submitOrder(request);
                    }
                }

                @Override
                public void onComplete(String password) {

                }

                @Override
                public void onCancel() {

                }
            });
            pwdKeyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        } else {
            ToastUtils.showShortToast(errorMessage);
        }
    }

    @Override
    public void replaceOrder(final double price, final TradeOrderResponse order) {
        // Starts the modify chain: validateModifyPrice, then showModifyConditionExplain, then
        // buildReplaceOrder, then validateBeforePlace with modify true.
        validateModifyPrice(price, order);
    }

    @Override
    public void fastClose() {
        // The order type comes from the last close-out type saved in "tools", defaulting to
        // "LIMIT", and opens the place-order screen for the real order contract.
        String defaultOrderType = SpUtils.getString("tools", "last_close_out_order_type", "LIMIT");
        ActivityNavigator.openPlaceOrder(this, 0, contractEntity.getRealOrderContractId(), null, defaultOrderType, 2);
    }

    @Override
    public void cancelOrder(final String orderId) {
        // Only onRight cancels; onLeft and onCenter just close the dialog.
        CustomHintDialog customHintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {

            }

            @Override
            public void onRight() {
                presenter.cancelOrder(orderId);
            }

            @Override
            public void onCenter() {

            }
        });
        customHintDialog.setTexts(ResourceUtils.getString(R.string.line_order_cancel_order),
                ResourceUtils.getString(R.string.order_cannot_undo),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm),
                null);
        customHintDialog.show();
    }

    @Override
    public void skipToPlaceOrderActivity(final TradeOrderResponse order) {
        // An order with a nonzero order diff, or one without children, opens the place-order
        // screen directly, with "CONDITION" as the type for condition orders.
        if (order.getOrderDiff() != 0 || CollectionUtils.isEmpty(order.getChildren())) {
            ActivityNavigator.openPlaceOrder(this, 1, contractEntity.getRealOrderContractId(),
                    order, order.isConditionOrder() ? "CONDITION" : order.getOrderType(), 0);
        } else {
            BottomSelectWindow window = new BottomSelectWindow(this);
            if (order.isConditionOrder()) {
                window.addItem(ResourceUtils.getString(R.string.condition_order));
            } else {
                window.addItem(ResourceUtils.getString(R.string.limit_price_order));
            }

            // Children with diff 1 become the limit entry and those with diff 2 the stop entry;
            // another child with the same diff replaces the stored order but adds one more menu
            // item.
            TradeOrderResponse limitOrder = null, stopOrder = null;
            for (TradeOrderResponse child : order.getChildren()) {
                if (child.getOrderDiff() == 1) {
                    limitOrder = child;
                    window.addItem(ResourceUtils.getString(R.string.limit_order));
                } else if (child.getOrderDiff() == 2) {
                    stopOrder = child;
                    window.addItem(ResourceUtils.getString(R.string.stop_order));
                }
            }

            final TradeOrderResponse limitOrder1 = limitOrder;
            final TradeOrderResponse stopOrder1 = stopOrder;
            window.setOnItemSelectedListener(new BottomSelectWindow.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String item) {
                    // The choice is matched by its displayed string; the final else opens the
                    // parent with its own type, which handles the limit-price item.
                    if (item.equals(ResourceUtils.getString(R.string.limit_order))) {
                        ActivityNavigator.openPlaceOrder(LineOrderActivity.this, 1,
                                contractEntity.getRealOrderContractId(),
                                limitOrder1, limitOrder1.getOrderType(), 0);
                    } else if (item.equals(ResourceUtils.getString(R.string.stop_order))) {
                        ActivityNavigator.openPlaceOrder(LineOrderActivity.this, 1,
                                contractEntity.getRealOrderContractId(),
                                stopOrder1, stopOrder1.getOrderType(), 0);
                    } else if (item.equals(ResourceUtils.getString(R.string.condition_order))) {
                        ActivityNavigator.openPlaceOrder(LineOrderActivity.this, 1,
                                contractEntity.getRealOrderContractId(),
                                order, "CONDITION", 0);
                    } else {
                        ActivityNavigator.openPlaceOrder(LineOrderActivity.this, 1,
                                contractEntity.getRealOrderContractId(),
                                order, order.getOrderType(), 0);
                    }
                }
            });
            window.populateItems();

            window.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * For a short position (below zero) a valid stop is at or above the last price; otherwise it
     * must be at or below it, e.g. long with last 100: stop 95 passes, stop 105 warns.
     */
    private void validateStopPrice(final double stopPrice, final int position, final int lots) {
        boolean validStop = false;
        if (position < 0) {
            validStop = contractEntity.getLastPrice() <= stopPrice;
        } else {
            validStop = contractEntity.getLastPrice() >= stopPrice;
        }
        if (validStop) {
            final TradeSingleOrderPlaceRequest request =
                    OrderBuilder.buildStopOrder(contractEntity, stopPrice, position, lots);
            validateBeforePlace(request, false);
        } else {
            CustomWarningDialog customWarningDialog = new CustomWarningDialog(this, new CustomWarningDialog.WarningListener() {
                @Override
                public void onLeft() {

                }

                // Confirming the warning places the same stop order anyway, so the warning never
                // blocks the order.
                @Override
                public void onRight() {
                    TradeSingleOrderPlaceRequest request =
                            OrderBuilder.buildStopOrder(contractEntity, stopPrice, position, lots);
                    validateBeforePlace(request, false);
                }
            });
            customWarningDialog.setMessage(ResourceUtils.getString(R.string.stop_price_custom_warning));
            customWarningDialog.show();
        }
    }

    private void validateModifyPrice(final double price, final TradeOrderResponse order) {
        boolean validStop = false;
        // Only STOP and STOP_LIMIT orders are price-checked: side 1 needs a price at or above the
        // last price, any other side at or below it; all other types pass.
        if (order.getOrderType().equals("STOP") || order.getOrderType().equals("STOP_LIMIT")) {
            if (order.getSide() == 1) {
                validStop = contractEntity.getLastPrice() <= price;
            } else {
                validStop = contractEntity.getLastPrice() >= price;
            }
        } else {
            validStop = true;
        }

        if (!validStop) {
            CustomWarningDialog customWarningDialog = new CustomWarningDialog(this, new CustomWarningDialog.WarningListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    // Confirming the warning skips the limit-price deviation check and goes
                    // straight to the condition-order explanation.
                    showModifyConditionExplain(price, order);
                }
            });
            customWarningDialog.setMessage(ResourceUtils.getString(R.string.stop_price_custom_warning));
            customWarningDialog.show();
        } else if (order.getOrderType().equals("LIMIT")
                && SpUtils.getBoolean("tools", "show_limit_price_remind", true)) {
            int truncPercent = SpUtils.getInt("tools", "limit_price_deviate_percent", 1);
            // A last price of zero or less skips the deviation check, which also avoids dividing
            // by zero.
            if (contractEntity.getLastPrice() > 0) {
                String side = order.getSide() == 1 ? "BUY" : "SELL";
                // The percentage is cut to an int, e.g. last 200: price 203 is 1.5%, giving 1,
                // which meets the default threshold of 1 and shows the reminder; price 201 gives 0
                // and goes on.
                int priceDeviate = (int) ((price - contractEntity.getLastPrice()) / contractEntity.getLastPrice() * 100);
                if (Math.abs(priceDeviate) >= truncPercent) {
                    String direction = priceDeviate > 0 ? "高于" : "低于";
                    // The message shows the threshold percent, not the real deviation, preceded by
                    // a direction word chosen from the sign.
                    String percentage = direction + ResourceUtils.getString2(R.string.current_price)
                            + truncPercent + "%";
                    String message = ResourceUtils.getFormattedString(R.string.limit_price_deviate_remind,
                            ResourceUtils.getString2("BUY".equals(side) ? R.string.buy : R.string.sell),
                            TextViewUtils.redText(percentage));
                    CustomHintDialog customHintDialog = new CustomHintDialog(LineOrderActivity.this,
                            new CustomHintDialog.HintListener() {
                                @Override
                                public void onLeft() {

                                }

                                @Override
                                public void onRight() {
                                    showModifyConditionExplain(price, order);
                                }

                                @Override
                                public void onCenter() {

                                }
                            });
                    customHintDialog.setTexts(ResourceUtils.getString(R.string.limit_price_deviate_remind_title),
                            TextViewUtils.fromHtml(message),
                            ResourceUtils.getString(R.string.cancel),
                            ResourceUtils.getString(R.string.confirm),
                            null);
                    // The dialog gets the same "show_limit_price_remind" key that gates this
                    // branch.
                    customHintDialog.setNotRemind(true, "tools", "show_limit_price_remind");
                    customHintDialog.show();
                } else {
                    showModifyConditionExplain(price, order);
                }
            } else {
                showModifyConditionExplain(price, order);
            }
        } else {
            showModifyConditionExplain(price, order);
        }
    }

    private void showModifyConditionExplain(final double price, final TradeOrderResponse order) {
        // Only condition orders with the explanation flag on, which defaults to true, see this
        // dialog; confirming it goes on to buildReplaceOrder.
        if (order.isConditionOrder()
                && SpUtils.getBoolean("tools", "show_modify_condition_order_explain", true)) {
            CustomHintDialog customHintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    buildReplaceOrder(price, order);
                }

                @Override
                public void onCenter() {

                }
            });
            customHintDialog.setTexts(null,
                    ResourceUtils.getString(R.string.modify_condition_order_explain), ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm), null);
            customHintDialog.setNotRemind(true, "tools", "show_modify_condition_order_explain");
            customHintDialog.show();
        } else {
            buildReplaceOrder(price, order);
        }
    }

    private void buildReplaceOrder(final double price, final TradeOrderResponse order) {
        // LIMIT condition orders and STOP_LIMIT orders need an agency price; unless the matching
        // flag is true (it defaults to false), a dialog asks for it and returns early, and its
        // confirm callback builds the request instead.
        if (order.getOrderType().equals("LIMIT") && order.isConditionOrder()) {
            if (!SpUtils.getBoolean("tools", "line_order_modify_condition_order_agency_price", false)) {
                LineOrderAgencyPriceDialog agencyPriceDialog = new LineOrderAgencyPriceDialog(this, contractEntity, order, price);
                agencyPriceDialog.setListener(new LineOrderAgencyPriceDialog.PriceConfirmListener() {
                    @Override
                    public void onPriceConfirmed(double agencyPrice) {
                        TradeSingleOrderPlaceRequest request = OrderBuilder.buildReplaceOrder(contractEntity, price, order, agencyPrice);
                        validateBeforePlace(request, true);
                    }
                });
                agencyPriceDialog.show();
                return;
            }
        } else if (order.getOrderType().equals("STOP_LIMIT")) {
            if (!SpUtils.getBoolean("tools", "line_order_modify_stop_order_agency_price", false)) {
                LineOrderAgencyPriceDialog agencyPriceDialog = new LineOrderAgencyPriceDialog(this, contractEntity, order, price);
                agencyPriceDialog.setListener(new LineOrderAgencyPriceDialog.PriceConfirmListener() {
                    @Override
                    public void onPriceConfirmed(double agencyPrice) {
                        TradeSingleOrderPlaceRequest request = OrderBuilder.buildReplaceOrder(contractEntity, price, order, agencyPrice);
                        validateBeforePlace(request, true);
                    }
                });
                agencyPriceDialog.show();
                return;
            }
        }

        // Other order types, or the flagged cases, are built with an agency price of 0.
        TradeSingleOrderPlaceRequest request = OrderBuilder.buildReplaceOrder(contractEntity, price, order, 0);
        validateBeforePlace(request, true);
    }

    private void validateBeforePlace(final TradeSingleOrderPlaceRequest request, final boolean modify) {
        // Shows loading and asks the server for the position and in-process count on the real
        // order contract for this side; hideLoading runs in onSuccess.
        showLoading();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), request.getSide())
                .subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {
                    @Override
                    public void onSuccess(ValidateBeforePlaceResponse response) {
                        hideLoading();
                        // the order goes against the current position
                        boolean reversed = response.getPosition() * ("BUY".equals(request.getSide()) ? 1 : -1) < 0;
                        // Modifications and same-direction orders never auto-cancel other orders.
                        if (modify || !reversed) {
                            request.setAutoCancel("None");
                            validatePortfolio(request, modify, response.getPosition());
                        } else {
                            // When "cancel_order_when_close_out" is on, the user is asked by
                            // default: onLeft keeps other orders ("None") and onRight cancels all
                            // ("All"); if asking is turned off, "All" is used directly.
                            if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                                if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                    CustomWarningDialog customWarningDialog = new CustomWarningDialog(LineOrderActivity.this,
                                            new CustomWarningDialog.WarningListener() {
                                                @Override
                                                public void onLeft() {
                                                    request.setAutoCancel("None");
                                                    validatePortfolio(request, modify, response.getPosition());
                                                }

                                                @Override
                                                public void onRight() {
                                                    request.setAutoCancel("All");
                                                    validatePortfolio(request, modify, response.getPosition());
                                                }
                                            });
                                    customWarningDialog.setMessage(ResourceUtils.getString(R.string.reverse_order_remind_all_cancel));
                                    customWarningDialog.setLeftText(ResourceUtils.getString(R.string.cancel));
                                    customWarningDialog.setRightText(ResourceUtils.getString(R.string.cancel_all));
                                    customWarningDialog.show();
                                } else {
                                    request.setAutoCancel("All");
                                    validatePortfolio(request, modify, response.getPosition());
                                }
                            } else if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true)
                                    && response.getInProcessCount() > 0) {
                                CustomWarningDialog customWarningDialog = new CustomWarningDialog(LineOrderActivity.this,
                                        new CustomWarningDialog.WarningListener() {
                                            @Override
                                            public void onLeft() {

                                            }

                                            @Override
                                            public void onRight() {
                                                request.setAutoCancel("None");
                                                validatePortfolio(request, modify, response.getPosition());
                                            }
                                        });
                                customWarningDialog.setMessage(ResourceUtils.getString(R.string.reverse_order_remind_no_cancel));
                                customWarningDialog.show();
                            } else {
                                request.setAutoCancel("None");
                                validatePortfolio(request, modify, response.getPosition());
                            }
                        }
                    }
                });
    }

    private void validatePortfolio(final TradeSingleOrderPlaceRequest request, final boolean modify, final int portfolioPosition) {
        // The quantity is cut to an int; sideChanged means the order opposes the current position.
        int lots = (int) request.getQuantity();
        String side = request.getSide();
        boolean sideChanged = false;
        if (portfolioPosition > 0 && "SELL".equals(side)
                || (portfolioPosition < 0 && "BUY".equals(side))) {
            sideChanged = true;
        }

        // Asks for confirmation only when the order would flip the position's sign, e.g. position
        // 2 and SELL 5: 5 > 2, so the dialog shows; SELL 2 would go straight on.
        if (portfolioPosition != 0 && sideChanged && lots > Math.abs(portfolioPosition)) {
            showSideChangeDialog(portfolioPosition, lots, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    showOrderDetailDialog(request, modify);
                }

                @Override
                public void onCenter() {

                }
            });
        } else {
            showOrderDetailDialog(request, modify);
        }
    }

    private void showOrderDetailDialog(final TradeSingleOrderPlaceRequest request, final boolean modify) {
        // Modifications and new orders each have their own flag for the detail dialog, both
        // defaulting to true; confirming sends submitOrder for a modification and placeOrder
        // otherwise.
        if (modify ? SpUtils.getBoolean("tools", "show_modify_detail_dialog", true)
                : SpUtils.getBoolean("tools", "show_order_detail_dialog", true)) {
            OrderDetailDialog orderDetailDialog = new OrderDetailDialog(this, contractEntity, request,
                    new OrderDetailDialog.OrderDetailListener() {
                        @Override
                        public void onConfirm() {
                            if (modify) {
                                presenter.submitOrder(request);
                            } else {
                                presenter.placeOrder(request);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            orderDetailDialog.show();
        } else {
            if (modify) {
                presenter.submitOrder(request);
            } else {
                presenter.placeOrder(request);
            }
        }
    }

    private void showSideChangeDialog(int position, int lots, CustomHintDialog.HintListener listener) {
        String title = ResourceUtils.getString(R.string.reverse_order_direction_title);
        String from, to;
        // Positive amounts get the lots1 suffix, and zero or negative ones lots2, with the minus
        // sign kept, e.g. position 2, lots 5: from 2 with lots1, to -3 with lots2.
        if (position > 0) {
            from = position + ResourceUtils.getString(R.string.lots1);
        } else {
            from = position + ResourceUtils.getString(R.string.lots2);
        }
        if (position > 0) {
            // The local parameter is changed to the resulting position; a long position shrinks by
            // lots and a short one grows by lots, e.g. -1 with lots 4 gives 3.
            position = position - lots;
            if (position > 0) {
                to = position + ResourceUtils.getString(R.string.lots1);
            } else {
                to = position + ResourceUtils.getString(R.string.lots2);
            }
        } else {
            position = position + lots;
            if (position > 0) {
                to = position + ResourceUtils.getString(R.string.lots1);
            } else {
                to = position + ResourceUtils.getString(R.string.lots2);
            }
        }

        String message = ResourceUtils.getFormattedString(R.string.reverse_order_direction_hint,
                TextViewUtils.redText(from),
                TextViewUtils.redText(to));
        CustomHintDialog customWarningDialog = new CustomHintDialog(this, listener);
        customWarningDialog.setTexts(title, TextViewUtils.fromHtml(message),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.confirm),
                null);
        customWarningDialog.show();
    }

    @Override
    protected void onNetChanged(NetObserver.NetStatus newStatus) {
        super.onNetChanged(newStatus);
        // netChangeWindow is created on first use and reused; a negative y offset of 25dp raises
        // the window so it overlaps the container's lower edge.
        if (netChangeWindow == null) {
            netChangeWindow = new NetChangeWindow(this);
        }
        netChangeWindow.showNetStatus(newStatus.getStatus());
        // The window is not shown while the activity is finishing; the API check matches
        // clickLots, since the gravity overload needs API 19.
        if (!isFinishing()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                netChangeWindow.showAsDropDown(
                        llayoutContainer,
                        0,
                        -(int) DensityUtils.dp2px(getApplicationContext(), 25)
                        , Gravity.BOTTOM
                );
            } else {
                netChangeWindow.showAsDropDown(
                        llayoutContainer,
                        0,
                        -(int) DensityUtils.dp2px(getApplicationContext(), 25));
            }
        }
    }
}
