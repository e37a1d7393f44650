package com.synero.housingsecurity.netstatus;

/**
 * @Description: 网络状态改变监听
 */

public class NetChangeObserver {

    /**
     * 网络连接连接时执行
     */
    public void onNetConnected(NetUtils.NetType type) {
    }

    /**
     * 当前没有网络连接状态
     */
    public void onNetDisConnect() {
    }
}
