/*
 * Shows a non-cancelable progress dialog when a request is subscribed and closes it when the
 * request emits, fails or completes. Errors are then passed to the RxErrorHandler through the
 * parent class.
 */
package com.example.citymanage.app.utils;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Shows a progress dialog while the request runs; errors go on to the RxErrorHandler.
 */
public class ProgressSubscriber<T> extends ErrorHandleSubscriber<T> {
    private final ProgressDialog mDialog;

    public ProgressSubscriber(Context context, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        mDialog = new ProgressDialog(context);
        mDialog.setMessage("加载中...");
        // The user cannot dismiss the dialog, so only a terminal or next event closes it.
        mDialog.setCancelable(false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        mDialog.show();
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed on the first item, which fits requests that emit one result.
        // super is not called here, so subclasses that need the value must override this method.
        mDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        mDialog.dismiss();
        super.onError(t);
    }

    @Override
    public void onComplete() {
        mDialog.dismiss();
    }
}
