/*
 * Shows the About screen: a toolbar with a title and a back icon that finishes the activity, the
 * app version name, and four rows that open app rating, an upgrade check and two web pages. The
 * views and row clicks come from ButterKnife annotations, so the layout has to be set in initViews
 * before initToolbar and initUI touch those fields. A receiver registered in onCreateEventHandler
 * listens for Event.APP_NO_NEED_UPDATE and shows one of two toasts, depending on the intent's
 * result check.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ActivityNavigator;
import unnamed.ActivityUtils;
import unnamed.ApiEndpoints;
import unnamed.AppInfo;
import unnamed.AppInitializer;
import unnamed.IntentUtils;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.UpgradeChecker;

public class AboutFlyingTigerActivity extends FuturesBaseActivity {

  @BindView(R.id.futuresToolbar) FuturesToolbar futuresToolbar;
  @BindView(R.id.llayoutContainer) LinearLayout llayoutContainer;
  @BindView(R.id.tvVersionName) TextView tvVersionName;


  @Override protected void initVariables() {
    super.initVariables();

  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // initToolbar and initUI read views from this layout, so they run only after it is set.
    setContentView(R.layout.activity_about_flying_tiger);
    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.getTvTitle().setText(R.string.flying_tiger_across_the_sky);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);
    // SimpleActionListener lets this override only the left-image click, which closes the screen.
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override public void onImageLeft1Click() {
        super.onImageLeft1Click();
        finish();
      }
    });
  }

  private void initUI() {
    tvVersionName.setText(AppInfo.getVersionName());
  }

  @OnClick(R.id.llayoutAppGrade) void clickAppGrade() {
    ActivityUtils.openAppGrade(this);
  }

  @OnClick(R.id.llayoutVersionUpdate) void clickVersionUpdate() {
    // If the check answers with Event.APP_NO_NEED_UPDATE, the receiver in onCreateEventHandler
    // turns the answer into a toast.
    UpgradeChecker.checkUpgrade(AppInitializer.application, this, true);
  }

  @OnClick(R.id.llayoutAgreement) void clickAgreement() {
    // Opens the URL from ApiEndpoints.getWebPageUrl(1) with the user agreement string as its
    // title. clickDisclaimer follows the same path with index 6.
    ActivityNavigator
        .openHtml5(this, ApiEndpoints.getWebPageUrl(1),
            ResourceUtils.getString(R.string.user_agreement));
  }

  @OnClick(R.id.llayoutDisclaimer) void clickDisclaimer() {
    ActivityNavigator
        .openHtml5(this, ApiEndpoints.getWebPageUrl(6),
            ResourceUtils.getString(R.string.disclaimer));
  }

  @Override
  protected void onCreateEventHandler() {
    super.onCreateEventHandler();
    registerEvent(Event.APP_NO_NEED_UPDATE, new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // The result check picks the toast: true shows the no-update message, false shows the
        // network-error message.
        if (IntentUtils.checkResultAndToast(intent)) {
          ToastUtils.showShortToastRes(R.string.no_need_to_check_update);
        } else {
          ToastUtils.showShortToastRes(R.string.network_error);
        }
      }
    });
  }
}
