/*
 * Drives the home screen. request starts three independent calls for the home data, the user info
 * and the office types, each using the token read from shared preferences and each bound to the
 * view's lifecycle. Each result is saved to device storage under its own key, and pull-to-refresh
 * reruns all three calls. requestEvalDecide asks the server for an evaluation decision and opens
 * the evaluation page with it, while the track methods start or stop the tracker. The injected
 * error handler and app manager must be set before any request, and onDestroy clears them.
 */
package com.example.citymanage.module.main.di;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.OfficeType;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.TrackUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the home data, the user and the office types (each cached for the next start), the evaluation
 * decision, and switches the location track.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> implements OnRefreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Read fresh from the "SP_Token" preference on every call, so a token saved after this
     * presenter was built is still used.
     */
    private String token() {
        return DataHelper.getStringSF(mAppManager.getApplication(), "SP_Token");
    }

    /**
     * The three calls are not chained. They run concurrently and may finish in any order, and one
     * failing does not stop the others.
     */
    public void request() {
        mModel.home(token())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(HomeEntity entity) {
                        // Saved under "SP_Home" before the view update. Only this call hides the
                        // loading indicator, on success or error; the other two calls never touch
                        // it.
                        DataHelper.saveDeviceData(mAppManager.getApplication(), "SP_Home", entity);
                        mRootView.updateHome(entity);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden before the error is passed on, so a failed load
                        // does not leave it showing.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
        mModel.userInfo(token())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PersonInfoEntity>(mErrorHandler) {
                    // There is no onError override, so a failure reaches only the error handler
                    // and the view is not told.
                    @Override
                    public void onNext(PersonInfoEntity entity) {
                        DataHelper.saveDeviceData(mAppManager.getApplication(), "SP_UserInfo", entity);
                        mRootView.updateUserInfo(entity);
                    }
                });
        requestOfficeType();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh repeats the full request, office types included.
        request();
    }

    public void requestOfficeType() {
        mModel.officeType(token())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<OfficeType>>(mErrorHandler) {
                    @Override
                    public void onNext(List<OfficeType> types) {
                        // The list is copied into a new ArrayList and saved under
                        // "SP_Office_Type"; nothing on screen changes.
                        DataHelper.saveDeviceData(mAppManager.getApplication(), "SP_Office_Type", new ArrayList<>(types));
                    }
                });
    }

    /**
     * The server decides the evaluation for the chosen office type; the evaluation page opens with the
     * office type and the server's answer.
     */
    public void requestEvalDecide(String type, String officeTypeId) {
        // The progress dialog attaches to whichever activity is on top when the call starts. On
        // success the route opens with the office type id under KEY_ID and the server's string
        // under KEY_TYPE; the type argument goes only to the server.
        mModel.evalDecide(token(), type, officeTypeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<String>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        ARouter.getInstance().build("/PAGE/evaluation/main").withString("KEY_ID", officeTypeId).withString("KEY_TYPE", result).navigation();
                    }
                });
    }

    public void startTrack() {
        TrackUtil.getInstance().startTrack();
    }

    public void stopTrack() {
        TrackUtil.getInstance().stopTrack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after this, so a request made after onDestroy would fail on them.
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
