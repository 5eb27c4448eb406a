/*
 * Provides the shared behaviour for portrait screens, layered on BaseActivity's lifecycle hooks.
 * These are setContentView with view binding and status-bar colouring, initVariables, which
 * reports each new activity to FuturesApplication, loadDataOnCreate and loadDataOnResume. On
 * create, a network observer is registered after a delay and rebroadcasts availability changes as
 * events. On resume, the quote and info connections are checked and screenshot detection starts,
 * and it stops again on pause. It also handles a global invalid-token event by logging the user
 * out, shows a loading dialog only after a delay, and requires a second back press within two
 * seconds before leaving the task root. onDestroy undoes every registration.
 */
package com.quaroza.futures.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.androidlib.net.NetMonitor;
import com.quaroza.futures.FuturesApplication;
import com.quaroza.futures.ui.base.BaseActivity;
import com.quaroza.futures.ui.widget.FuturesProgressDialog;
import com.quaroza.futures.ui.widget.NetChangeWindow;
import com.quaroza.futures.ui.widget.ScreenShotPopWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.AccountModel;
import unnamed.AppComponent;
import unnamed.ResourceUtils;
import unnamed.Presenter;
import unnamed.EventBus;
import unnamed.ConnectionManager;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.IntentUtils;
import android.support.annotation.LayoutRes;
import unnamed.Logger;
import unnamed.ErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ActivityNavigator;
import unnamed.NetObserver;
import unnamed.PermissionHelper;
import unnamed.PushModel;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenshotDetector;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;
import unnamed.XiaonengHelper;

@SuppressLint("Registered")
public class FuturesBaseActivity<P extends Presenter> extends BaseActivity {

    /**
     * The message code that ProgressHandler turns into showProgress; hideLoadingDialog removes
     * pending messages with this code.
     */
    private static final int PROGRESS_MESSAGE_WHAT = 0;
    /**
     * A loading request that is cancelled within 500 ms never shows a dialog. For example, show at
     * 0 ms and hide at 300 ms removes the message before it fires.
     */
    private static final int SHOW_PROGRESS_DELAY_MILLIS = 500;
    /**
     * Static, so the double-press window is shared by all activities and survives moving from one
     * root activity to another. It starts at 0, so the first press always gives a duration far
     * above the limit.
     */
    private static long lastTapTime; // 上次点击返回按钮的时间
    private static final int DOUBLE_CLICK_DELAY_MILLIS = 2000;

    private Unbinder unbinder;
    /**
     * Starts true, so the first available status the observer receives is dropped as a repeat.
     */
    private boolean isNetAvailable = true;
    protected NetChangeWindow netChangeWindow;
    @Inject
    public P presenter;

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        // Binding must follow super.setContentView, because the views have to be inflated before
        // ButterKnife can find them.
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
        ResourceUtils.getMainHandler().postDelayed(registerNetObserverRunnable, 800);
    }

    private final Runnable registerNetObserverRunnable = new Runnable() {
        @Override
        public void run() {
            NetMonitor.getInstance().registerObserver(netObserver);
        }
    };

    @Override
    protected void loadDataOnResume() {
        //子类在这里实现 “重复” 的数据加载（比如行情需要检测连接状态，更新 UI 以及继续订阅）
        ConnectionManager.verifyQuoteConnection();
        ConnectionManager.verifyInfoConnection();
        // Detection is restarted on every resume because onPause disposes the subscription, so
        // screenshots are caught only while the activity is in front.
        registerScreenshotDetector();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is nulled after disposing, so a pause without a new subscription does not
        // dispose the same subscription again.
        if (screenshotDisposable != null) {
            screenshotDisposable.dispose();
            screenshotDisposable = null;
        }
    }

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();
        //此处处理全局event
        registerEvent(Event.ACCESS_TOKEN_INVALID, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String msg = intent.getStringExtra("msg");
                // A server-supplied message is shown when the intent carries one, and the generic
                // token-invalid text otherwise.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToastRes(R.string.token_invalid);
                } else {
                    ToastUtils.showShortToast(msg);
                }

                // The stored QQ, WeChat and Sina authorizations are cleared before logout, so the
                // next social login starts fresh.
                UMShareAPI.get(FuturesBaseActivity.this).deleteOauth(FuturesBaseActivity.this, SHARE_MEDIA.QQ, null);
                UMShareAPI.get(FuturesBaseActivity.this).deleteOauth(FuturesBaseActivity.this, SHARE_MEDIA.WEIXIN, null);
                UMShareAPI.get(FuturesBaseActivity.this).deleteOauth(FuturesBaseActivity.this, SHARE_MEDIA.SINA, null);
                PushModel.unregisterDeviceToken(FuturesBaseActivity.this);
                AccountModel.logout();
                XiaonengHelper.logoutXiaoneng();
                // The guide screen opens in a new task, which takes the user out of the screens
                // that belonged to the invalid session.
                ActivityNavigator.openGuideNewTask(FuturesBaseActivity.this);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the share SDK first, and only request code 9001 with RESULT_OK
        // is also sent to ShareHelper.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001 && resultCode == RESULT_OK) {
            ShareHelper.onShareActivityResult(this, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is returned when nothing was bound, so unbinding is skipped in that case.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        if (this.presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }
        UMShareAPI.get(this).release();
        // The pending registration is cancelled before unregistering, so the observer cannot be
        // registered again after this point.
        ResourceUtils.getMainHandler().removeCallbacks(registerNetObserverRunnable);
        NetMonitor.getInstance().unregisterObserver(netObserver);
        // This also cancels a pending delayed show, because a progress message left in the queue
        // would otherwise fire after destruction.
        hideLoadingDialog();
        if (netChangeWindow != null && netChangeWindow.isShowing()) {
            netChangeWindow.dismiss();
            netChangeWindow = null;
        }
    }

    protected FuturesApplication getApp() {
        return FuturesApplication.getInstance();
    }

    @Override
    public void onBackPressed() {
        // The double-press rule applies only to the last activity in the task; other screens
        // finish on the first press.
        boolean quitApp = isTaskRoot();
        if (quitApp) {
            // Example: a first press at t=10000 gives a large duration, so the toast is shown and
            // the method returns. A second press at t=11500 gives a duration of 1500, which is not
            // above 2000, so the activity finishes and onAppQuit runs.
            long duration = System.currentTimeMillis() - lastTapTime;
            lastTapTime = System.currentTimeMillis();
            if (duration > DOUBLE_CLICK_DELAY_MILLIS) {
                ToastUtils.showShortToastRes(R.string.press_backkey_again);
                return;
            }
        }
        finish();

        if (quitApp) {
            getApp().onAppQuit();
        }
    }

    public void showLoadingDialog() {
        // Each call queues another delayed message, and removeMessages in hideLoadingDialog clears
        // all of them at once.
        handler.sendEmptyMessageDelayed(PROGRESS_MESSAGE_WHAT, SHOW_PROGRESS_DELAY_MILLIS);
    }

    public void hideLoadingDialog() {
        handler.removeMessages(PROGRESS_MESSAGE_WHAT);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Override it to custom handle network changes
     */
    protected void onNetChanged(NetObserver.NetStatus netStatus) {
    }

    /**
     * Holds the live screenshot subscription; it is set in onSubscribe and disposed in onPause.
     */
    private Disposable screenshotDisposable;

    private void registerScreenshotDetector() {
        // Without storage read permission no detection runs at all, and the method makes no
        // permission request of its own.
        if (PermissionHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ScreenshotDetector.observe(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onNext(String s) {
                            showScreenshotPopWindow(s);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            screenshotDisposable = d;
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorLogger.logError(e);
                        }

                        public void showScreenshotPopWindow(String url) {
                            Logger.d("registerScreenshotDetector: " + getActivityClassName() + "," + url);
                            // An empty path, a finishing activity, or a popup that is already
                            // showing each causes the screenshot to be dropped. The static flag
                            // keeps it to one popup across all activities.
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            if (isFinishing()) return;
                            if (ScreenShotPopWindow.isShowingScreenShot) {
                                //同一时间只显示一张截屏图片
                                return;
                            }
                            ScreenShotPopWindow popWindow = new ScreenShotPopWindow(FuturesBaseActivity.this, url);
                            Rect rect = new Rect();
                            // The visible display frame's top edge is used as the y offset, so the
                            // full-width popup sits just below the status bar instead of under it.
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                            popWindow.setWidth(DensityUtils.getScreenWidth(FuturesBaseActivity.this));
                            popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                            // Finishing is checked again right before showing, because showing a
                            // popup on a finishing window could fail.
                            if (!isFinishing()) {
                                popWindow.showAtLocation(rootView, Gravity.TOP, 0, rect.top);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /*****************************************************************************************
     * ***************************************************************************************
     * Private 私有属性和方法
     * ***************************************************************************************
     *****************************************************************************************/
    /**
     * 网络变化监听
     */
    private NetObserver netObserver = new NetObserver() {

        @Override
        public void onNetStatusChanged(NetStatus netStatus) {

            // Only available-to-available repeats are skipped. Any status while the previous one
            // was unavailable, including unavailable again, still reaches onNetChanged and sends a
            // broadcast.
            if (isNetAvailable && netStatus.isAvailable()) {
                // 从可用网络变成可用网络
                // 重复状态，直接忽略
                return;
            }

            // 子类处理网络状态
            onNetChanged(netStatus);

            // 持续更新状态，发送广播
            isNetAvailable = netStatus.isAvailable();
            // The stored state is updated before the event is built, so the broadcast always
            // reflects the status just received.
            EventBus.sendBroadcast(IntentUtils.createIntent(isNetAvailable ? Event.NET_CHANGE_AVAILABLE : Event.NET_CHANGE_NOT_AVAILABLE));
        }
    };

    /**
     * Static and holding only a weak reference, so a delayed message still in the queue does not
     * keep a destroyed activity in memory; if the activity has been collected, the message is
     * ignored.
     */
    static class ProgressHandler extends Handler {
        private final WeakReference<FuturesBaseActivity> activityRef;

        public ProgressHandler(FuturesBaseActivity activity) {
            activityRef = new WeakReference<FuturesBaseActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FuturesBaseActivity activity = activityRef.get();
            if (activity != null) {
                if (msg.what == PROGRESS_MESSAGE_WHAT) {
                    activity.showProgress();
                }
            }
        }
    }

    /**
     * Created in a field initializer, so every activity has its handler before any lifecycle
     * method can call showLoadingDialog.
     */
    private final ProgressHandler handler = new ProgressHandler(this);

    protected FuturesProgressDialog progressDialog;

    private void showProgress() {
        // Any dialog already on screen is dismissed first, so repeated loads never stack two
        // dialogs.
        hideLoadingDialog();
        progressDialog = new FuturesProgressDialog(this, ResourceUtils.getString(R.string.loading));
        progressDialog.setIndeterminate(false);
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
