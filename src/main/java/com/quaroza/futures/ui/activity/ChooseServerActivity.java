package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.ContractModel;
import unnamed.SpUtils;

/**
 * Lets the user pick the server. The choice is persisted as an int under "tools"/"server_setting":
 * 0, 1 or 2.
 */
public class ChooseServerActivity extends FuturesBaseActivity {

  @BindView(2131297179)
  LinearLayout llayoutContainer;
  @BindView(2131297772)
  FuturesToolbar futuresToolbar;
  @BindView(2131296846)
  ImageView ivOnline;
  @BindView(2131296847)
  ImageView ivTest;
  @BindView(2131296845)
  ImageView ivDev;

  //服务器设置id 0生产服，1测试服，2开发服
  private int serverSetting = 2;

  @Override
  protected void initVariables() {
    super.initVariables();
    // The stored value replaces the field's initial 2. When nothing is stored, 0 is used.
    serverSetting = SpUtils.get("tools", "server_setting", 0);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(2131427366);
    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.hideBottomDivider();
    futuresToolbar.getTvTitle().setText(2131689764);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(2131558434);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override
      public void onImageLeft1Click() {
        super.onImageLeft1Click();
        ChooseServerActivity.this.finish();
      }
    });
  }

  private void initUI() {
    // Exactly one icon gets the selected image. A value outside 0..2 leaves all three icons as
    // they are.
    switch (serverSetting) {
      case 0:
        ivOnline.setImageResource(2131558449);
        ivTest.setImageResource(2131558447);
        ivDev.setImageResource(2131558447);
        break;
      case 1:
        ivOnline.setImageResource(2131558447);
        ivTest.setImageResource(2131558449);
        ivDev.setImageResource(2131558447);
        break;
      case 2:
        ivOnline.setImageResource(2131558447);
        ivTest.setImageResource(2131558447);
        ivDev.setImageResource(2131558449);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cached contracts are cleared whenever this screen is destroyed, whether or not the server
    // changed.
    ContractModel.clearContracts();
  }

  @OnClick(2131296586)
  void clickOnline() {
    // Clicking the current server does nothing. Otherwise the new value is stored before
    // applyServerDomains() and the connection is released last; all three handlers keep this
    // order.
    if (serverSetting != 0) {
      serverSetting = 0;
      initUI();
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }

  @OnClick(2131296587)
  void clickTest() {
    // Same steps as clickOnline(), for value 1.
    if (serverSetting != 1) {
      serverSetting = 1;
      initUI();
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }

  @OnClick(2131296585)
  void clickDev() {
    // Same steps as clickOnline(), for value 2.
    if (serverSetting != 2) {
      serverSetting = 2;
      initUI();
      SpUtils.put("tools", "server_setting", serverSetting);
      ApiManager.getInstance().applyServerDomains();
      ConnectionManager.release();
    }
  }
}
