/*
 * Base class for step fragments that inflate a layout once, bind it with ButterKnife and receive
 * network state changes through NetStateReceiver. onCreate wraps the subclass's onNetworkConnected
 * and onNetworkDisConnected in an observer. onViewCreated registers the receiver and the observer
 * before initView, and onDestroyView detaches the kept root view and removes the observer. Beyond
 * getLayoutId, initView and initData, subclasses must also implement submit, which reports its
 * outcome as a boolean.
 */
package com.synero.housingsecurity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.housingsecurity.netstatus.NetChangeObserver;
import com.synero.housingsecurity.netstatus.NetStateReceiver;
import com.synero.housingsecurity.netstatus.NetUtils;

public abstract class BaseProwlFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    private Unbinder unbinder;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The super calls run the base NetChangeObserver handling before the subclass hooks.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                super.onNetConnected(type);
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                onNetworkDisConnected();
            }
        };
        NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    /**
     * 网络连接时的操作
     */
    protected abstract void onNetworkConnected(NetUtils.NetType type);

    /**
     * 网络断开的时候操作
     */
    protected abstract void onNetworkDisConnected();


    /**
     * This initializer runs at construction, ahead of onCreate, so the observer created there is
     * kept.
     */
    private NetChangeObserver mNetChangeObserver = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and the mContext assignment happen only once per instance; later view
        // creations return the same rootView and only re-run ButterKnife.bind.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            mContext = getContext();
        }
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    protected abstract int getLayoutId();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NetStateReceiver.registerNetworkStateReceiver(mContext);
        // Again for a view rebuilt from the back stack, since onDestroyView removed the observer.
        NetStateReceiver.registerObserver(mNetChangeObserver);
        initView();
    }

    protected abstract void initView();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initData is called for both true and false visibility hints.
        initData();
    }

    protected abstract void initData();

    /**
     * Returns a boolean outcome; nothing in this class calls it.
     */
    public abstract boolean submit();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the kept rootView from its previous container is what lets onCreateView hand
        // it out again without an already-has-parent error.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
    }

    /**
     * 打开页面(带参)
     */
    public void openActivity(Class<?> c, Bundle b) {
        // Uses mContext, which stays null until onCreateView first inflates the view.
        Intent intent = new Intent(mContext, c);
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    /**
     * 打开页面
     */
    public void openActivity(Class<?> c) {
        // Delegates with a null Bundle, so no extras are added.
        openActivity(c, null);
    }

}
