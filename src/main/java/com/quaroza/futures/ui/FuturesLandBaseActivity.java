/*
 * Provides a reduced base for landscape screens. It has the same view binding, status-bar colour,
 * presenter cleanup and application notification from initVariables as the portrait base. It has
 * no network observer, screenshot detection, loading dialog, token-invalid handling or double-back
 * exit, and its data-loading hooks are empty for subclasses to fill.
 */
package com.quaroza.futures.ui;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.FuturesApplication;
import com.quaroza.futures.ui.base.BaseActivity;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.ResourceUtils;
import unnamed.Presenter;
import android.support.annotation.LayoutRes;
import unnamed.StatusBarHelper;

public class FuturesLandBaseActivity<P extends Presenter> extends BaseActivity {
    private Unbinder unbinder;
    @Inject
    public P presenter;


    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        // ButterKnife binds after super inflates the layout; onDestroy undoes the binding unless
        // it is Unbinder.EMPTY.
        unbinder = ButterKnife.bind(this);
        setStatusBarColor(ResourceUtils.getColor(R.color.colorContentBg));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //子类实现此方法，注入自己的presenter
    }

    public void setStatusBarColor(int color) {
        StatusBarHelper statusBarHelper = new StatusBarHelper(this);
        statusBarHelper.setColor(color);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // 子类在这里获取 view 并初始化
    }

    @Override
    protected void initVariables() {
        // 子类在这里接收 bundle 里的值并初始化
        getApp().onActivityResumed(this);
    }

    @Override
    protected void loadDataOnCreate() {
        //子类在这里实现 “一次性” 的数据加载
    }

    @Override
    protected void loadDataOnResume() {
        //子类在这里实现 “重复” 的数据加载（比如行情需要检测连接状态，更新 UI 以及继续订阅）
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        // The binder and the presenter are both nulled whether or not cleanup ran, so no
        // references to views or the presenter outlive the activity.
        unbinder = null;
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        this.presenter = null;
    }

    protected FuturesApplication getApp() {
        return FuturesApplication.getInstance();
    }

}
