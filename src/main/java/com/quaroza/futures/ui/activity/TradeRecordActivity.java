/*
 * Shows an account's trade records in two swipeable pages, deals and close-outs, filtered by a
 * time period and a contract symbol that both pages share. Setup sets the layout, then builds the
 * date picker, toolbar and pages in that order, so the fragments start with the picker's current
 * period. The presenter loads the account's symbols, and the symbol picker is built only once they
 * arrive. Each picker reports back through an onComplete overload, which updates the stored filter
 * and its label, then pushes the same date and symbol to both fragments. The toolbar share action
 * is shown only while the second page is selected.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.data.contract.ContractSymbol;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;
import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;
import com.quaroza.futures.ui.widget.ChooseDateWindow;
import com.quaroza.futures.ui.widget.ChooseSymbolWindow;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.tabbar.TradeRecordTabBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountSymbolContract;
import unnamed.TradeRecordModule;
import unnamed.AccountSymbolPresenter;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.TradeRecordActivityComponent;
import unnamed.FragmentListPagerAdapter;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.TextViewUtils;

/**
 * 成交、平仓记录
 */
public class TradeRecordActivity extends FuturesBaseActivity<AccountSymbolPresenter> implements AccountSymbolContract.AccountSymbolView
        , ChooseDateWindow.OnCompleteListener,
        ChooseSymbolWindow.OnSymbolCompleteListener, AdaptiveWidthPageIndicator.IndicatorWidthCallback {

    @BindView(R.id.llayout_trade_record_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.toolbar_trade_record)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tabbar)
    TradeRecordTabBar tabBar;
    @BindView(R.id.page_indicator)
    AdaptiveWidthPageIndicator pageIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;

    /**
     * Created in initViews, so chooseDate's null check only matters before setup has run.
     */
    private ChooseDateWindow chooseDateWindow;
    /**
     * Stays null until the account's symbols load, and chooseSymbol ignores taps until then.
     */
    private ChooseSymbolWindow chooseSymbolWindow;

    /**
     * Current filters, sent to both fragments through getData; date holds a period key from the
     * date picker, and a null symbol means all symbols.
     */
    private String date;
    private String symbol;

    /**
     * Kept so that filter changes can go straight to both pages without looking them up in the
     * pager.
     */
    private DealRecordFragment dealRecordFragment;
    private CloseOutRecordFragment closeOutRecordFragment;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);

        // Builds the activity's component from the app-wide dependencies and a module given this
        // activity, which is the AccountSymbolView the presenter reports to, then injects into
        // this activity.
        TradeRecordActivityComponent
                .builder()
                .setDependencies(appComponent)
                .setModule(new TradeRecordModule(this))
                .build()
                .injectTradeRecordActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The init steps below read the bound views, so the layout is set first;
        // initChooseDateWindow must also run before initPages, because the fragments take their
        // start date from the field it fills.
        setContentView(R.layout.activity_trade_record);

        initChooseDateWindow();
        initToolbar();
        initPages();
    }

    private void initChooseDateWindow() {
        chooseDateWindow = new ChooseDateWindow(this);
        chooseDateWindow.setOnCompleteListener(this);
        // Takes the picker's own current period, so the equality check in onComplete agrees with
        // the picker; the label is set to the one-month text directly rather than derived from
        // this value.
        date = chooseDateWindow.getPeriod();
        tvDate.setText(R.string.period_last_1m);
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.trading_deal);
        // 添加 “交易记录说明” 入口
        TextViewUtils.setDrawableAt(futuresToolbar.getTvTitle()
                , R.mipmap.icon_arrow_down_triangle
                , 2);
        // Tapping the title, which carries a down-triangle icon, opens a hint dialog with the
        // record introduction and a single acknowledge button, and logs the tap.
        futuresToolbar.getTvTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomHintDialog dialog = new CustomHintDialog(TradeRecordActivity.this, null);
                dialog.setTexts(ResourceUtils.getString(R.string.trading_deal)
                        , ResourceUtils.getString(R.string.record_introduction)
                        , null
                        , null
                        , ResourceUtils.getString(R.string.know));
                dialog.show();
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_deal_record_tips");
            }
        });

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_arrow_left);
        // The share action starts hidden because page 0 is selected first, and the pager does not
        // call onPageSelected for that initial page.
        futuresToolbar.getIvActionRight1().setVisibility(View.GONE);
        futuresToolbar.getIvActionRight1().setImageResource(R.mipmap.icon_share_trade_record);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();
                // Sharing needs permission to write external storage; once it is granted, an image
                // of the whole record container is composed and its task is handed to
                // addAsyncTasks. Denial does nothing.
                PermissionHelper.requestPermissions(TradeRecordActivity.this, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        addAsyncTasks(ShareHelper.composeShareImageWithOverlay(TradeRecordActivity.this, llayoutContainer));

                        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_close_position_record_list_share");
                    }

                    @Override
                    public void onDenied() {

                    }
                }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();
        // Both fragments are created up front and given the initial period before they go into the
        // adapter, so they start from the same period as the date label.
        dealRecordFragment = (DealRecordFragment) Fragment.instantiate(this
                , DealRecordFragment.class.getName());
        closeOutRecordFragment = (CloseOutRecordFragment) Fragment.instantiate(this
                , CloseOutRecordFragment.class.getName());
        dealRecordFragment.setStartDate(date);
        closeOutRecordFragment.setStartDate(date);

        fragments.add(dealRecordFragment);
        fragments.add(closeOutRecordFragment);

        final FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
                getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // With two pages, an offscreen limit of one keeps the unselected page attached, so getData
        // can reach both fragments.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is deals and page 1 is close-outs, the order the fragments were added;
                // sharing is offered only on close-outs, and every switch is reported with a label
                // for the selected tab.
                if (position == 0) {
                    futuresToolbar.getIvActionRight1().setVisibility(View.GONE);
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                            , "click_deal_deal_record_head_tab"
                            , "交易记录头部tab"
                            , "交易记录");
                } else {
                    futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                            , "click_deal_deal_record_head_tab"
                            , "交易记录头部tab"
                            , "平仓记录");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tab bar and the indicator follow the same pager, and both start at page 0 to match
        // the pager's initial item.
        tabBar.setViewPager(viewPager);
        tabBar.setCurrentTab(0);

        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setCurrentItem(0);
    }

    // 根据tab页内容返回指示器的宽度
    @Override
    public int getIndicatorWidth(int currentItem) {
        // The width follows the measured text of the tab at currentItem, so that tab view must be
        // a TextView; if the tab bar is unbound or has no view at that index, a fixed width of 120
        // is used.
        return tabBar == null || tabBar.getTabView(currentItem) == null
                ? 120 //默认宽度
                : (int) TextViewUtils.measureTextWidth((TextView) tabBar.getTabView(currentItem));
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();

        // The result arrives in getAccountSymbolSuccess or getAccountSymbolFail, and only success
        // builds the symbol picker.
        presenter.loadAccountSymbols();
    }

    @OnClick(R.id.tv_date)
    void chooseDate() {
        // Both pickers pop up anchored at the bottom of the container, with no offset.
        if (chooseDateWindow != null)
            chooseDateWindow.showAtLocation(llayoutContainer
                    , Gravity.BOTTOM
                    , 0
                    , 0);
    }

    @OnClick(R.id.tv_symbol)
    void chooseSymbol() {
        // Null until the symbols load, so taps made early, or after a failed load, do nothing.
        if (chooseSymbolWindow != null)
            chooseSymbolWindow.showAtLocation(llayoutContainer
                    , Gravity.BOTTOM
                    , 0
                    , 0);
    }

    /**
     * The presenter's loading and message callbacks show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onComplete(String date) {
        // Picking the current period again returns here, with no label change, no analytics event
        // and no reload; date must be non-null.
        if (date.equals(this.date)) return;

        this.date = date;

        // Known period keys map to a label and an analytics event for that period, while any other
        // value is shown as raw text with no event. For example, LAST_THREE_MONTH sets the
        // three-month label, and getData then reloads both pages with that key.
        switch (date) {
            case "LAST_ONE_MONTH":
                tvDate.setText(R.string.period_last_1m);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_deal_deal_record_time_period"
                        , "时间周期"
                        , "近一月");
                break;
            case "LAST_THREE_MONTH":
                tvDate.setText(R.string.period_last_3m);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_deal_deal_record_time_period"
                        , "时间周期"
                        , "近三个月");
                break;
            case "LAST_HALF_YEAR":
                tvDate.setText(R.string.period_last_6m);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_deal_deal_record_time_period"
                        , "时间周期"
                        , "近半年");
                break;
            case "LAST_YEAR":
                tvDate.setText(R.string.period_last_1y);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_deal_deal_record_time_period"
                        , "时间周期"
                        , "近一年");
                break;
            case "ALL":
                tvDate.setText(R.string.all_period);
                AnalyticsEvents.reportEvent(ResourceUtils.getContext()
                        , "click_deal_deal_record_time_period"
                        , "时间周期"
                        , "全部");
                break;
            default:
                tvDate.setText(date);
                break;
        }
        getData();
    }

    @Override
    public void onComplete(String symbol, String symbolCn) {

        // The all entry is matched by its display text; it clears the filter to null and shows
        // that text, while any other choice stores the symbol and shows symbolCn. Both branches
        // return early when nothing changed, so picking all while symbol is already null returns
        // at once without a reload.
        if (symbol.equals(ResourceUtils.getString(R.string.all))) {    // 全部symbol = null
            if (this.symbol == null) return;
            this.symbol = null;
            tvSymbol.setText(symbol);
        } else {
            if (symbol.equals(this.symbol)) return;
            this.symbol = symbol;
            tvSymbol.setText(symbolCn);
        }
        getData();
    }

    /**
     * Sends the same period and symbol to both pages, so the two tabs always show one filter.
     */
    private void getData() {
        dealRecordFragment.loadData(date, symbol);
        closeOutRecordFragment.loadData(date, symbol);
    }

    @Override
    public void getAccountSymbolSuccess(List<ContractSymbol> contractSymbols) {
        // A null list is replaced by an empty one, so the picker always receives a list.
        if (contractSymbols == null)
            contractSymbols = new ArrayList<>();

        // A new picker is built on every success, replacing any earlier one, and its listener
        // routes choices to onComplete(symbol, symbolCn).
        chooseSymbolWindow = new ChooseSymbolWindow(TradeRecordActivity.this);
        chooseSymbolWindow.setContractSymbols(contractSymbols);
        chooseSymbolWindow.setOnCompleteListener(this);
    }

    /**
     * On failure no picker is built, so taps on the symbol label do nothing.
     */
    @Override
    public void getAccountSymbolFail() {

    }
}
