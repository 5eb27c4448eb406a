/*
 * Base activity that fixes the lifecycle order for subclasses and owns cleanup of what they
 * register. Receivers added through registerEvent and tasks added through addAsyncTasks are kept
 * in two lists; onDestroy unregisters each receiver, cancels each task and clears both lists.
 */
package com.quaroza.futures.ui.base;

import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.futures.FuturesApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.EventBus;
import unnamed.ScreenKeepLight;

/**
 * Activity 基类：创建时依次注入、接收参数、初始化界面、注册事件、加载一次性数据，
 * 每次 onResume 按设置保持屏幕常亮并加载重复数据，销毁时注销事件
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final List<BroadcastReceiver> eventReceivers = new ArrayList<>();
    private final List<AsyncTask<?, ?, ?>> asyncTasks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so initVariables, initViews and both loaders can use injected
        // objects.
        setupActivityComponent(FuturesApplication.getComponent(this));
        initVariables();
        initViews(savedInstanceState);
        // Events are registered after initViews, so handlers may touch views created there.
        onCreateEventHandler();
        loadDataOnCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ScreenKeepLight.toggleKeepLight(getWindow());
        loadDataOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (BroadcastReceiver receiver : eventReceivers) {
            EventBus.unregister(receiver);
        }
        eventReceivers.clear();
        for (AsyncTask<?, ?, ?> task : asyncTasks) {
            // cancel(true) allows a running task's thread to be interrupted, not just skipped
            // before it starts.
            task.cancel(true);
        }
        asyncTasks.clear();
    }

    /**
     * 注入页面的 presenter
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initVariables();

    protected abstract void loadDataOnCreate();

    protected abstract void loadDataOnResume();

    /**
     * 在这里用 registerEvent 注册页面关心的事件
     */
    protected void onCreateEventHandler() {
    }

    /**
     * 注册事件，页面销毁时自动注销
     */
    protected void registerEvent(Event event, BroadcastReceiver receiver) {
        EventBus.register(event, receiver);
        // Only receivers registered through this method are unregistered in onDestroy; ones
        // registered directly on EventBus are not.
        eventReceivers.add(receiver);
    }

    /**
     * 登记页面发起的异步任务，页面销毁时取消
     */
    protected void addAsyncTasks(AsyncTask<?, ?, ?> task) {
        // Null tasks are ignored, so onDestroy never calls cancel on null.
        if (task != null) {
            asyncTasks.add(task);
        }
    }

    public String getActivityClassName() {
        return getClass().getSimpleName();
    }
}
