/*
 * Keeps the running Application in a static field for global access and passes it to BaseDimens at
 * start.
 */
package com.quaroza.androidlib.base;

import android.app.Application;

import unnamed.BaseDimens;

/**
 * Application 基类：保存实例，并把应用 Context 交给资源工具类
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseDimens.init(this);
    }
}
