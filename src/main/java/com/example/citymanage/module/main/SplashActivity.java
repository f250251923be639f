/*
 * Shows the splash layout, then after a one-second delay opens either the login screen or the main
 * screen and finishes itself. The choice runs through initData, checkToken and jump. Without an
 * accepted agreement flag or a stored token, or when the user-info request fails, the user goes to
 * login. On success the app-wide libraries are set up, crash reports are tagged with the user's
 * mobile number, and the main screen opens. A Handler holds the delayed jump, and onDestroy clears
 * it.
 */
package com.example.citymanage.module.main;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.citymanage.R;
import com.example.citymanage.app.GlobalConfiguration;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.TrackUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 欢迎页
 */
public class SplashActivity extends MySupportActivity {

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private final Handler handler = new Handler();

    /**
     * Takes the error handler and the repository manager from the app component; checkToken needs
     * both, and onDestroy nulls them.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler =appComponent.rxErrorHandler();
        repositoryManager=appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any stored agreement value other than 1 is treated as not yet agreed and leads to login
        // without checking the token.
        if (DataHelper.getIntergerSF(activity, "SP_Agreement") != 1) {
            //初次启动,未同意隐私协议
            jump(true);
        } else {
            checkToken();
        }
    }

    private void checkToken() {
            String token = DataHelper.getStringSF(activity, "SP_Token");
            if (TextUtils.isEmpty(token)) {
                jump(true);
            } else {
                // The request runs on an IO thread and delivers its result on the main thread;
                // binding to the lifecycle ties the subscription to this activity.
                repositoryManager.obtainRetrofitService(CommonService.class)
                        .userInfo(token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new HttpResultFunc<>())
                        .compose(RxLifecycleUtils.bindToLifecycle(this))
                        .subscribe(new ErrorHandleSubscriber<PersonInfoEntity>(errorHandler) {
                            @Override
                            public void onNext(PersonInfoEntity response) {
                                // These set-ups run only on this successful path; both login
                                // branches reach LoginActivity without them.
                                initTimber();
                                initUrlManager();
                                initBugly(activity.getApplication());
                                //MMKV
                                MMKV.initialize(getApplicationContext());
                                DaoManager.getInstance().init(activity.getApplication());
                                //捕获Rxjava异步抛出的异常并上报
                                RxJavaPlugins.setErrorHandler(e -> CrashReport.postCatchedException(e));
                                TrackUtil.getInstance().setContext(activity.getApplication());
                                //崩溃上报bugly绑定用户
                                CrashReport.setUserId(response.getMobile());
                                jump(false);
                            }

                            @Override
                            public void onError(Throwable t) {
                                // Any failure, whether from the network or thrown by
                                // HttpResultFunc inside map, falls back to login.
                                jump(true);
                            }
                        });
            }
    }

    private void jump(Boolean isLogin) {
        // The target screen is chosen after the one-second delay; finish removes the splash so
        // that Back does not return to it.
        handler.postDelayed(() -> {
            if (isLogin) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                ArmsUtils.startActivity(MainActivity.class);
            }
            finish();
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending jump, so a splash destroyed within that second does not start
        // another activity.
        handler.removeCallbacksAndMessages(null);
        this.errorHandler = null;
        this.repositoryManager=null;
    }

    private void initBugly(Application context) {
        // The values are in milliseconds, 3 * 1000 = 3000 and 60 * 1000 = 60000; only MainActivity
        // is listed as allowed to show the upgrade screen.
        Beta.initDelay = 3 * 1000;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
    }

    private void initUrlManager() {
        RetrofitUrlManager.getInstance().setDebug(false);
        // Registers the domain key URL_GJ with the URL returned by GlobalConfiguration.setting, so
        // requests tagged with that key go to that base URL.
        RetrofitUrlManager.getInstance().putDomain("URL_GJ", GlobalConfiguration.setting("url_gj", "http://203.0.113.10/example-api/"));
    }

    private void initTimber() {
    }


}
