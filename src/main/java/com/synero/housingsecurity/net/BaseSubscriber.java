package com.synero.housingsecurity.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.ToastUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives the HttpResult of one call. Code "200" goes to onSuccess, any other code to onFailed,
 * both with the code and message of the answer; the message of a failure then goes to
 * onErrorMessage, which by default toasts it (most callers leave onFailed empty and rely on this).
 * A call that brought no answer goes to onError, which passes a short message to onErrorMessage.
 * With DialogType.HaveDialog the progress dialog shows from the start of the call until its end.
 */
public abstract class BaseSubscriber<T> implements Observer<HttpResult<T>> {

    private Context context;
    private DialogType dialogType;
    private boolean dialogShowing;

    public BaseSubscriber(Context context, DialogType dialogType) {
        this.context = context;
        this.dialogType = dialogType;
    }

    public abstract void onSuccess(T t, HttpResultCode resultCode);

    public abstract void onFailed(T t, HttpResultCode resultCode);

    /**
     * Some screens start a call from a worker thread; the dialog is then shown on the main thread,
     * before the answer, which is delivered there too.
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> onSubscribe(d));
            return;
        }
        if (dialogType == DialogType.HaveDialog) {
            ProgressDialogUtils.showProgressDialog(context, null, R.string.loading_text);
            dialogShowing = true;
        }
    }

    @Override
    public void onNext(HttpResult<T> result) {
        dismissDialog();
        HttpResultCode resultCode = new HttpResultCode(result.getCode(), result.getMessage());
        if (HttpResultCode.SUCCESS.getCode().equals(result.getCode())) {
            onSuccess(result.getData(), resultCode);
        } else {
            onFailed(result.getData(), resultCode);
            onErrorMessage(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        onErrorMessage(errorMessage(e));
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    /**
     * Shows the message of a failed call: the server's message, or a short text when no answer
     * came.
     */
    public void onErrorMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Dismisses this call's dialog once: onComplete follows onNext, and must not close a dialog
     * that onSuccess has opened for a next call.
     */
    private void dismissDialog() {
        if (dialogShowing) {
            dialogShowing = false;
            ProgressDialogUtils.dismissProgressDialog();
        }
    }

    private static String errorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            return "服务器异常（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return "请求失败";
    }
}
