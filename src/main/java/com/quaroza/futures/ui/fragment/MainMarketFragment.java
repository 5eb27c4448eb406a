/*
 * Market tab with the same layout as the info tab: four child pages in a ViewPager tied to
 * MarketTabBar, and a progress bar driven by TOOLBAR_MARKET_REFRESH events whose message is the
 * page index. It also serves as the message-box view for an injected MessagePresenter: each time
 * the fragment becomes visible to a logged-in user it asks the presenter to load the message box,
 * and results come back through showMsgBoxList or showMsgBoxError. getCurrentTabIndex and hidePnl
 * are public for callers outside this class.
 */
package com.quaroza.futures.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quaroza.androidlib.consts.Event;

import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;
import com.quaroza.futures.ui.fragment.market.ExchangeFragment;
import com.quaroza.futures.ui.fragment.market.PortfolioFragment;
import com.quaroza.futures.ui.fragment.market.SpotFragment;
import com.quaroza.futures.ui.widget.tabbar.MarketTabBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountModel;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.FragmentListPagerAdapter;
import unnamed.IntentUtils;
import unnamed.Logger;
import unnamed.MainMarketFragmentComponent;
import unnamed.MessagePresenter;
import unnamed.MsgBoxContract;
import unnamed.MainMarketModule;
import unnamed.ToastUtils;

/**
 * 行情 tab：自选、分类、交易所、现货四页；可见时刷新消息盒子的未读数（"我的"页显示）
 */
public class MainMarketFragment extends BaseFragment<MessagePresenter> implements MsgBoxContract.MsgBoxView {

    private MarketTabBar marketTabBar;
    private ViewPager viewPager;
    private ProgressBar pbRefresh;

    /**
     * Builds the component with a module made from this fragment and injects into it; presenter
     * must be set by then, because setUserVisible calls it.
     */
    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        MainMarketFragmentComponent.builder().setAppComponent(appComponent).setModule(new MainMarketModule(this)).build()
                .injectMainMarketFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(this, inflater, R.layout.fragment_main_market, container);
        marketTabBar = (MarketTabBar) root.findViewById(R.id.market_tab_bar);
        viewPager = (ViewPager) root.findViewById(R.id.view_pager);
        pbRefresh = (ProgressBar) root.findViewById(R.id.pb_refresh);
        setupViewPager();
        return root;
    }

    /**
     * 页序与各子页的 getCurrentTabIndex 判断一致：0 自选、1 分类、2 交易所、3 现货
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(Fragment.instantiate(getContext(), PortfolioFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), ContractCategoryFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), ExchangeFragment.class.getName()));
        fragments.add(Fragment.instantiate(getContext(), SpotFragment.class.getName()));
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // A limit of 3 keeps all four pages alive, so tabs are not rebuilt when switching.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        marketTabBar.setViewPager(viewPager);
        // Pager and tab bar are both set to page 0 so they start in step.
        viewPager.setCurrentItem(0);
        marketTabBar.setCurrentTab(0);
    }

    public int getCurrentTabIndex() {
        // Returns 0 before onCreateView has set viewPager, the same index as the first page.
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    /**
     * 收起标签栏旁的刷新进度（自选页首次加载为空时调用）
     */
    public void hidePnl() {
        // The null check lets this run before the view exists without failing.
        if (pbRefresh != null) {
            pbRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * 子页刷新时在标签栏旁显示进度：消息带子页序号（msg），只跟随当前显示的子页
     */
    @Override
    protected void onPreResume() {
        super.onPreResume();
        registerEnumReceiver(Event.TOOLBAR_MARKET_REFRESH, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses getCurrentTabIndex, so a message "1" only affects the bar while page 1 is
                // selected.
                if (String.valueOf(getCurrentTabIndex()).equals(IntentUtils.getMsg(intent))) {
                    pbRefresh.setVisibility(IntentUtils.isSuccess(intent) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        // The message box is requested only for a logged-in account, so no request goes out for
        // guests.
        if (AccountModel.isLoggedIn()) {
            presenter.loadMessageBox();
        }
    }

    @Override
    public void showMsgBoxList(MessageMsgBoxListResponse response) {
        // The response is only logged; nothing in this class shows the badge.
        Logger.d("showMsgBoxList: badge %s", response.getBadge());
    }

    @Override
    public void showMsgBoxError(String errMsg) {
        Logger.e("showMsgBoxError: %s", errMsg);
    }

    /**
     * No loading indicator: the message-box load runs here without visible feedback.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages surface as short toasts.
        ToastUtils.showShortToast(message);
    }
}
