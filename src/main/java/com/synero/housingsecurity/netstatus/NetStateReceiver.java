/*
 * Keeps a static list of NetChangeObserver objects and tells them when the connection changes.
 * registerNetworkStateReceiver registers one receiver for CONNECTIVITY_ACTION on the application
 * context. Each broadcast asks NetUtils for the current state, then calls onNetConnected with the
 * type, or onNetDisConnect, on every observer.
 */
package com.synero.housingsecurity.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 网络状态监听广播; tells every registered observer when the connection comes or goes.
 */
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Static, so observers outlive any one receiver instance and stay listed until
     * removeRegisterObserver is called.
     */
    private static final List<NetChangeObserver> observers = new ArrayList<>();
    private static NetStateReceiver receiver;
    /**
     * The context the current receiver was registered on; it is compared by identity to spot a
     * different application context.
     */
    private static Context registeredContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // The state is looked up again from ConnectivityManager rather than read from the intent's
        // extras.
        if (NetUtils.isNetworkAvailable(context)) {
            NetUtils.NetType type = NetUtils.getAPNType(context);
            // A copy, so an observer may unregister itself while being notified.
            for (NetChangeObserver observer : new ArrayList<>(observers)) {
                observer.onNetConnected(type);
            }
        } else {
            for (NetChangeObserver observer : new ArrayList<>(observers)) {
                observer.onNetDisConnect();
            }
        }
    }

    /**
     * 注册网络状态广播; the receiver is registered once per application context, however many
     * screens call this.
     */
    public static void registerNetworkStateReceiver(Context context) {
        Context appContext = context.getApplicationContext();
        // A new receiver is registered only when none exists yet or the application context
        // differs.
        if (receiver == null || registeredContext != appContext) {
            receiver = new NetStateReceiver();
            registeredContext = appContext;
            appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * 注册网络连接观察者
     */
    public static void registerObserver(NetChangeObserver observer) {
        // Null and duplicates are ignored, so an observer registered twice is still called once
        // per broadcast.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * 注销网络连接观察者
     */
    public static void removeRegisterObserver(NetChangeObserver observer) {
        // Removing an observer that is not in the list does nothing.
        observers.remove(observer);
    }
}
