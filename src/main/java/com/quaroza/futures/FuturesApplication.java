/*
 * Sets up the process-wide application: it keeps a static handle to itself, builds the Dagger
 * component that activities pull dependencies from, and follows foreground, background and quit
 * transitions. attachBaseContext runs first and publishes the instance, and onCreate then builds
 * and injects the component and registers for foreground callbacks. Two flags, inBackground and
 * quitting, are shared with the activities. Each base activity calls onActivityResumed, which
 * turns a return after a background or quit phase into one onAppRecreate call. Every transition is
 * forwarded to AppInitializer hooks.
 */
package com.quaroza.futures;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.common.internal.Preconditions;
import com.quaroza.androidlib.base.BaseApplication;

import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.ApplicationModule;
import unnamed.AppLanguage;
import unnamed.AppInfo;
import unnamed.DaggerAppComponent;
import unnamed.ForegroundDetector;
import unnamed.Logger;
import unnamed.ToastUtils;

public class FuturesApplication extends BaseApplication implements ForegroundDetector.ForegroundListener {
    /**
     * Assigned in attachBaseContext, before onCreate, so getInstance is non-null whenever any
     * activity or component code runs.
     */
    private static FuturesApplication instance;
    private AppComponent appComponent;
    /**
     * Starts true in onCreate, so the first activity to call onActivityResumed triggers
     * onAppRecreate unless onBecameForeground has already cleared it.
     */
    private boolean inBackground;
    /**
     * Set only by onAppQuit, so the next activity resume after a back-press quit is handled as a
     * relaunch even if the process stayed alive.
     */
    private boolean quitting;

    /**
     * 是否进入后台
     */
    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * 是否已退出
     */
    public boolean isQuitting() {
        return quitting;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before super stores it, so resources resolved through this
        // application use the app's chosen language.
        super.attachBaseContext(AppLanguage.wrapContext(base));
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new ApplicationModule(this))
                .build();
        // Injection must follow build(), and it must come before onAppCreate so that the
        // initializers see injected fields.
        appComponent.inject(this);

        ForegroundDetector.init(this);
        ForegroundDetector.getInstance().addListener(this);

        inBackground = true;
        quitting = false;

        onAppCreate();
    }

    public static FuturesApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void onActivityResumed(Activity activity) {

        // Both flags are cleared before onAppRecreate runs, so the resumes of later activities in
        // the same session do not run it a second time.
        if (inBackground || quitting) {
            inBackground = false;
            quitting = false;
            onAppRecreate();
        }
    }

    public void onAppCreate() {
        AppInitializer.init(this);
        Logger.i("onAppCreate: App启动");
    }

    /**
     * App重新启动
     */
    public void onAppRecreate() {
        AppInitializer.onAppResume(this);
        Logger.i("onAppRecreate: App重新启动%s", AppInfo.isMainThread());
    }

    @Override
    public void onBecameForeground() {
        inBackground = false;
        // Toasts are switched on only while the app is visible, matching the disable in
        // onBecameBackground.
        ToastUtils.setToastDisabled(false);
        AppInitializer.onAppPause(this);

        Logger.i("onBecameForeground: App进入前台");
    }

    @Override
    public void onBecameBackground() {
        inBackground = true;
        ToastUtils.setToastDisabled(true);
        AppInitializer.onAppStop(this);

        Logger.i("onBecameBackground: App进入后台");
    }

    /**
     * App退出
     */
    public void onAppQuit() {
        quitting = true;
        // inBackground is also forced to true so that onActivityResumed's check fires even if no
        // background callback follows the quit.
        inBackground = true;
        AppInitializer.resetAccountCache(this);

        Logger.i("onAppQuit: App退出");
    }

    /**
     * App销毁退出，可能无法调用
     *
     * @see Application#onTerminate()
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        AppInitializer.onAppExit(this);

        Logger.i("onTerminate: ");
        // After this, getAppComponent and getComponent return null.
        appComponent = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The locale is recorded before super so that code reacting to the configuration change
        // sees the new language.
        if (newConfig != null) {
            AppLanguage.setSystemLanguage(newConfig.locale);
        }
        super.onConfigurationChanged(newConfig);
        Logger.i("onConfigurationChanged: ");
    }

    public static AppComponent getComponent(Context context) {
        // Fails when the application object is not this class, such as under a different test
        // application, rather than returning a component of the wrong type.
        Preconditions.checkState(context.getApplicationContext() instanceof FuturesApplication,
                "Application does not implements App");
        return ((FuturesApplication) context.getApplicationContext()).getAppComponent();
    }
}
