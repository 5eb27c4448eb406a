/*
 * Listens for the system connectivity-change broadcast and turns each one into a NetStatus that is
 * pushed to every registered NetObserver. One shared instance comes from getInstance. initialize
 * must run before any observer call or broadcast, because it creates the observable that register,
 * unregister, clear and the notify path all use, and it registers this receiver with the given
 * context. On each broadcast the receiver reads the current network info and sends one of three
 * statuses.
 */
package com.quaroza.androidlib.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ErrorLogger;
import unnamed.NetObservable;
import unnamed.NetObserver;

/**
 * 用于管理网络
 */

public class NetMonitor extends BroadcastReceiver {

    private static final String TAG = "NetMonitor";

    private NetObservable observable;
    /**
     * volatile makes the double-checked locking in getInstance work: another thread never sees a
     * reference to a half-built instance.
     */
    private static volatile NetMonitor instance;

    /**
     * @param observer 网络状态观察者，需要观测网络状态时先注册观察者
     *                 , 注意要及时反注册，避免{@code memory leak}
     */
    public void registerObserver(NetObserver observer) {
        observable.addObserver(observer);
    }


    /**
     * @param observer 不再需要观测网络状态时反注册
     */
    public void unregisterObserver(NetObserver observer) {
        observable.deleteObserver(observer);
    }

    public void clearObservers() {
        observable.deleteObservers();
    }

    public static NetMonitor getInstance() {
        if (null == instance) {
            synchronized (NetMonitor.class) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one instance.
                if (null == instance) {
                    instance = new NetMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 由需要观测的地方负责初始化
     *
     * @param context {@code RuntimeContext}
     */
    public void initialize(Context context) {
        // Calling initialize again replaces the observable, so observers added earlier are no
        // longer notified, and the receiver is registered once more.
        observable = new NetObservable(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
    }

    /**
     * A null or unavailable network gives (false, false), an available Wi-Fi network gives (true,
     * true), and any other available type gives (true, false). The detail from Network is attached
     * in every case. An exception is logged and nothing is sent.
     */
    private void checkNetworkState(Context context) {
        try {
            NetworkInfo networkInfo = Network.getNetworkInfo(context);
            if (networkInfo != null) {
                if (!networkInfo.isAvailable()) {
                    observable.notifyObservers(new NetObserver.NetStatus(false, false, Network.getNetworkDetail(context)));
                } else {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        observable.notifyObservers(new NetObserver.NetStatus(true, true, Network.getNetworkDetail(context)));
                    } else {
                        observable.notifyObservers(new NetObserver.NetStatus(true, false, Network.getNetworkDetail(context)));
                    }
                }
            } else {
                observable.notifyObservers(new NetObserver.NetStatus(false, false, Network.getNetworkDetail(context)));
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        checkNetworkState(context);
    }
}
