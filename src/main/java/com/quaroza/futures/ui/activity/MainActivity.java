/*
 * Hosts the bottom tabs over a non-swipeable pager and runs app-wide start and stop tasks. On
 * creation it checks for an upgrade and registers the push device token. On each resume it
 * re-subscribes the system info message receiver, and on destroy it releases the connection
 * manager and unsubscribes the receiver. bindTabs gives each tab a custom icon view and a listener
 * that moves the pager, swaps the selected and previous icons, and gates the tab at index 2 on
 * sign-in and account state. Network changes show a drop-down status window.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.androidlib.widget.NoSwipeViewPager;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.NetChangeWindow;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AnalyticsEvents;
import unnamed.AppInitializer;
import unnamed.ConnectionManager;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.InfoMessageHandler;
import unnamed.MainPagerAdapter;
import unnamed.NetObserver;
import unnamed.PushModel;
import unnamed.ResourceUtils;
import unnamed.UpgradeChecker;

public class MainActivity extends FuturesBaseActivity {

  @BindView(R.id.llayout_container)
  LinearLayout llayoutContainer;

  @BindView(R.id.viewPager)
  NoSwipeViewPager viewPager;

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  private MainPagerAdapter mainTabPagerAdapter;

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_main);
    bindTabs();
  }

  @Override
  protected void loadDataOnCreate() {
    super.loadDataOnCreate();
    UpgradeChecker.checkUpgrade(AppInitializer.application, this, false);
    PushModel.registerDeviceToken(this);
  }

  @Override
  protected void loadDataOnResume() {
    super.loadDataOnResume();
    // Unregistering before subscribing keeps repeated resumes from stacking subscriptions of the
    // same receiver.
    EventBus.unregister(InfoMessageHandler.infoMessageReceiver);
    EventBus.subscribe(Event.INFO_SYSTEM_MESSAGE.name(), InfoMessageHandler.infoMessageReceiver);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ConnectionManager.release();
    EventBus.unregister(InfoMessageHandler.infoMessageReceiver);
  }

  private void bindTabs() {
    mainTabPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(mainTabPagerAdapter);
    // Keeps up to three pages on each side of the current one alive, so switching tabs does not
    // rebuild them.
    viewPager.setOffscreenPageLimit(3);

    // setupWithViewPager creates the tabs from the adapter, so the custom views can only be set
    // after this call.
    tabLayout.setupWithViewPager(viewPager);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab == null) {
        continue;
      }
      ImageView iv = (ImageView) DensityUtils.inflateView(tabLayout, R.layout.view_main_tab);
      // Tab 0 starts with the icon variant for true, the same variant updateTabIcon uses for a
      // selected tab; the others start with the false variant.
      iv.setImageResource(mainTabPagerAdapter.getIconRes(tab.getPosition(), i == 0));
      tab.setCustomView(iv);
    }

    // Removes the listeners the setup call added, including the one that moves the pager, so the
    // listener below is the only one that switches pages.
    tabLayout.clearOnTabSelectedListeners();
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      // Tab whose icon is reverted on the next selection; onTabUnselected sets it.
      TabLayout.Tab lastSelectedTab;

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // For tab 2, if ensureSignedIn returns false, or if the account state is not out of range
        // (which opens the web page instead), the method returns before the pager or icons change.
        if (tab.getPosition() == 2) {
          if (!AccountModel.ensureSignedIn(MainActivity.this)) {
            return;
          }
          if (!AccountModel.isStateOutOfRange()) {
            ActivityNavigator.openHtml5(MainActivity.this,
                ApiEndpoints.getWebPageUrl(0),
                ResourceUtils.getString(R.string.title_open_account));
            return;
          }
        }

        if (lastSelectedTab != null && lastSelectedTab != tab) {
          updateTabIcon(lastSelectedTab, false);
        }
        updateTabIcon(tab, true);

        viewPager.setCurrentItem(tab.getPosition());

        switch (tab.getPosition()) {
          case 0:
            AnalyticsEvents
                .reportEvent(ResourceUtils.getContext(), "click_bottom_tab", "底部tab",
                    "行情");
            break;
          case 1:
            AnalyticsEvents
                .reportEvent(ResourceUtils.getContext(), "click_bottom_tab", "底部tab",
                    "资讯");
            break;
          case 2:
            AnalyticsEvents
                .reportEvent(ResourceUtils.getContext(), "click_bottom_tab", "底部tab",
                    "交易");
            break;
          case 3:
            AnalyticsEvents
                .reportEvent(ResourceUtils.getContext(), "click_bottom_tab", "底部tab",
                    "我的");
            break;
          default:
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        // While the state is not out of range, tab 2 is not recorded. Example: from tab 0, tapping
        // tab 2 records tab 0 and opens the web page; then tapping tab 1 skips recording tab 2, so
        // tab 0's icon is the one reverted.
        if (tab.getPosition() == 2 && !AccountModel.isStateOutOfRange()) {
          return;
        }
        lastSelectedTab = tab;
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab runs selection again, so tapping tab 2 again retries the sign-in
        // and account-state check.
        onTabSelected(tab);
      }

      private void updateTabIcon(TabLayout.Tab tab, boolean isFirst) {
        // The custom view set in bindTabs; the null check covers a tab without one.
        ImageView iv = (ImageView) tab.getCustomView();
        if (iv != null) {
          iv.setImageResource(mainTabPagerAdapter.getIconRes(tab.getPosition(), isFirst));
        }
      }
    });
  }

  @Override
  protected void onNetChanged(NetObserver.NetStatus netStatus) {
    super.onNetChanged(netStatus);
    // Created on the first network change and reused after that.
    if (netChangeWindow == null) {
      netChangeWindow = new NetChangeWindow(this);
    }
    netChangeWindow.showNetStatus(netStatus.isConnected());
    // Skipped while the activity is finishing, so the popup is not attached to a window that is
    // going away.
    if (!isFinishing()) {
      // The negative y offset of 75 dp raises the window above the anchor's bottom edge.
      netChangeWindow.showAsDropDown(llayoutContainer, 0,
          -(int) DensityUtils.dpToPx(getApplicationContext(), 75.0F));
    }
  }
}
