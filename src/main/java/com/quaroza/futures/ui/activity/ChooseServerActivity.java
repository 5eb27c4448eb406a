/*
 * Lets the user pick the server environment and keeps that choice as an int under "server_setting"
 * in the "tools" preferences. initVariables reads the stored index before initViews draws three
 * radio icons from it. Each button click stores the new index, redraws the icons, then calls
 * ApiManager.applyServerDomains and ConnectionManager.release. Cached contracts are cleared when
 * the screen is destroyed.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.ContractModel;
import unnamed.SpUtils;

public class ChooseServerActivity extends FuturesBaseActivity {

  @BindView(R.id.llayoutContainer_choose_server_activity)
  LinearLayout llayoutContainer;
  @BindView(R.id.futuresToolbar)
  FuturesToolbar futuresToolbar;
  @BindView(R.id.ivOnline)
  ImageView ivOnline;
  @BindView(R.id.ivTest)
  ImageView ivTest;
  @BindView(R.id.ivDev)
  ImageView ivDev;

  //服务器设置id 0生产服，1测试服，2开发服
  private int serverSetting = 2;

  @Override
  protected void initVariables() {
    super.initVariables();
    serverSetting = SpUtils.get("tools", "server_setting", 0);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_choose_server);
    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.hideBottomDivider();
    futuresToolbar.getTvTitle().setText(R.string.title_choose_server);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override
      public void onImageLeft1Click() {
        super.onImageLeft1Click();
        ChooseServerActivity.this.finish();
      }
    });
  }

  private void initUI() {
    // Exactly one icon is checked for 0, 1 or 2. Any other stored value leaves all three at their
    // layout images.
    switch (serverSetting) {
      case 0:
        ivOnline.setImageResource(R.mipmap.ic_radio_checked);
        ivTest.setImageResource(R.mipmap.ic_radio_normal);
        ivDev.setImageResource(R.mipmap.ic_radio_normal);
        break;
      case 1:
        ivOnline.setImageResource(R.mipmap.ic_radio_normal);
        ivTest.setImageResource(R.mipmap.ic_radio_checked);
        ivDev.setImageResource(R.mipmap.ic_radio_normal);
        break;
      case 2:
        ivOnline.setImageResource(R.mipmap.ic_radio_normal);
        ivTest.setImageResource(R.mipmap.ic_radio_normal);
        ivDev.setImageResource(R.mipmap.ic_radio_checked);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs on every destroy, whether or not the server changed.
    ContractModel.clearContracts();
  }

  @OnClick(R.id.btn_online)
  void clickOnline() {
    // Clicking the server that is already selected does nothing, so nothing is rewritten or
    // reconnected.
    if (serverSetting != 0) {
      serverSetting = 0;
      initUI();
      // The index is saved before applyServerDomains runs, so the stored value is already current
      // when the domains are applied.
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }

  @OnClick(R.id.btn_test)
  void clickTest() {
    if (serverSetting != 1) {
      serverSetting = 1;
      initUI();
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }

  @OnClick(R.id.btn_dev)
  void clickDev() {
    if (serverSetting != 2) {
      serverSetting = 2;
      initUI();
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }
}
