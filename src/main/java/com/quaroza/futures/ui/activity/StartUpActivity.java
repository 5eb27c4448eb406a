/*
 * Routes launch by login state: the main screen when logged in, the guide screen otherwise, then
 * closes itself.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;

import com.quaroza.futures.ui.FuturesBaseActivity;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;

/**
 * 启动页：已登录进入主页，未登录进入引导页
 */
public class StartUpActivity extends FuturesBaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (AccountModel.isLoggedIn()) {
            ActivityNavigator.openMain(this);
        } else {
            ActivityNavigator.openGuide(this);
        }
        // Finishing here means Back from the opened screen does not return to this page.
        finish();
    }
}
