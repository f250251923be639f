/*
 * Validates the two fields, then chains three requests on the io thread: login yields the token,
 * which is saved; the power flags are fetched and saved; then the user info is fetched. Only when
 * all three succeed does the main thread store the user, mark the agreement, run setUp and replace
 * this screen with MainActivity. On a failure the later steps do not run, but a token or power
 * flags saved earlier stay saved.
 */
package com.example.citymanage.module.main;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.GlobalConfiguration;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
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

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sign-in: user name (or phone) and password give a token; the user, the power flags and the agreement
 * (accepted on this screen) are stored, the same set-up as the splash's runs, and home opens.
 */
public class LoginActivity extends MySupportActivity {
    @BindView(R.id.login_username)
    EditText username;
    @BindView(R.id.login_password)
    EditText password;

    /**
     * Filled from the app component; onClick uses them for the request and its error handling.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.login_btn, R.id.login_forget})
    void onClick(View view) {
        // The forgot-password link skips validation and only routes to the reset page.
        if (view.getId() == R.id.login_forget) {
            ARouter.getInstance().build("/PAGE/base/reset_pw").navigation();
            return;
        }
        // Both values are trimmed, so input made only of spaces counts as empty.
        String name = username.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ArmsUtils.makeText(activity, "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ArmsUtils.makeText(activity, "请输入密码");
            return;
        }
        // One service instance is captured by the lambdas below, so all three calls share it.
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        // observeOn appears only after the flatMaps, so the saves inside them run on the io thread
        // and onNext runs on the main thread where it can start activities.
        service.login(name, pwd)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>())
                .flatMap(token -> {
                    // Saved as soon as login succeeds, before the power and user calls.
                    DataHelper.setStringSF(activity, "SP_Token", token);
                    // Nesting makes the user-info call wait for the power result; each reply is
                    // unwrapped before the next call starts.
                    return service.power(token).map(new HttpResultFunc<>()).flatMap(power -> {
                        SPUtils.saveObject(activity, power);
                        return service.userInfo(token).map(new HttpResultFunc<>());
                    });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<PersonInfoEntity>(activity, errorHandler) {
                    @Override
                    public void onNext(PersonInfoEntity person) {
                        super.onNext(person);
                        DataHelper.saveDeviceData(activity, "SP_UserInfo", person);
                        // The agreement flag is set to 1 on every successful login.
                        DataHelper.setIntergerSF(activity, "SP_Agreement", 1);
                        setUp(getApplication(), person);
                        ArmsUtils.startActivity(MainActivity.class);
                        // finish takes login off the back stack, so pressing back on home does not
                        // return here.
                        finish();
                    }
                });
    }

    /** The set-up SplashActivity performs once a user is known. */
    private void setUp(Application application, PersonInfoEntity person) {
        // Runs after each successful login; URL_GJ is registered with RetrofitUrlManager using the
        // url_gj setting, which is given a default address.
        RetrofitUrlManager.getInstance().setDebug(false);
        RetrofitUrlManager.getInstance().putDomain("URL_GJ", GlobalConfiguration.setting("url_gj", "http://203.0.113.10/example-api/"));
        // Upgrade check delay of 3000 ms and check period of 60000 ms.
        Beta.initDelay = 3 * 1000;
        Beta.upgradeCheckPeriod = 60 * 1000;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        MMKV.initialize(application);
        DaoManager.getInstance().init(application);
        // Errors RxJava cannot deliver are sent to the crash report service rather than thrown.
        RxJavaPlugins.setErrorHandler(e -> CrashReport.postCatchedException(e));
        TrackUtil.getInstance().setContext(application);
        // The user's mobile number tags crash reports.
        CrashReport.setUserId(person.getMobile());
    }
}
