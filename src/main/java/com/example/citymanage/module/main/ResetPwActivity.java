/*
 * Resets a forgotten password in two server steps. First a request sends an SMS code to the
 * trimmed phone number. Then the phone, the code and the new password go to the reset call; the
 * password is entered twice and both entries must match. Both calls run on the IO scheduler, are
 * mapped through HttpResultVoidFunc to a Boolean, are delivered on the main thread and are bound
 * to the activity's lifecycle. After a code is sent, a 60-second countdown disables the send
 * button, and onDestroy cancels that countdown.
 */
package com.example.citymanage.module.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reset the password with an SMS code: the code is sent to the phone, then phone, code and the new
 * password (typed twice) reset it.
 */
public class ResetPwActivity extends MySupportActivity {
    EditText phone;
    EditText verification;
    EditText password;
    EditText passwordDouble;
    TextView btn_verification;
    TextView commitText;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private CountDownTimer timer;

    /**
     * The error handler and repository manager come from the app component here, and both requests
     * below depend on them. This must run before any tap is handled.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Dispatches taps by view id. The toolbar's left button closes the screen, the send button
     * requests a code for the trimmed phone text, and the commit button runs the reset. Any other
     * id is ignored.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.reset_verification_btn:
                sendCode(phone.getText().toString().trim());
                break;
            case R.id.reset_commit:
                commit();
                break;
            default:
        }
    }

    private void sendCode(String mobile) {
        // The number was trimmed by the caller, so a field holding only spaces also stops here
        // with a toast and sends no request.
        if (TextUtils.isEmpty(mobile)) {
            ArmsUtils.makeText(activity, "请输入手机号");
            return;
        }
        repositoryManager.obtainRetrofitService(CommonService.class).resetVerification(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        ArmsUtils.makeText(activity, "验证码已发送");
                        // Disabling the button blocks a second send while the countdown runs;
                        // onFinish enables it again.
                        btn_verification.setEnabled(false);
                        // Runs 60 000 ms with a tick every 1 000 ms, and each tick shows the whole
                        // seconds left. For example, 42 500 ms remaining shows "42s" because the
                        // integer division truncates.
                        timer = new CountDownTimer(60_000, 1_000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                btn_verification.setText(String.format("%ds", millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                btn_verification.setEnabled(true);
                                btn_verification.setText("获取验证码");
                            }
                        }.start();
                    }
                });
    }

    private void commit() {
        String mobile = phone.getText().toString().trim();
        String code = verification.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // All four fields are trimmed before the check, so a field of only spaces counts as empty.
        // One toast covers any missing field.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)
                || TextUtils.isEmpty(passwordDouble.getText().toString().trim())) {
            ArmsUtils.makeText(activity, "请填写完整信息");
            return;
        }
        // The confirmation is compared after trimming, so "abc " and "abc" match; only the trimmed
        // first entry is sent.
        if (!pwd.equals(passwordDouble.getText().toString().trim())) {
            ArmsUtils.makeText(activity, "两次输入的密码不一致");
            return;
        }
        repositoryManager.obtainRetrofitService(CommonService.class).resetPassword(mobile, code, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        ArmsUtils.makeText(activity, "密码重置成功");
                        // The screen closes only when the server reports success. On an error the
                        // subscriber's handler deals with it and the typed values stay on screen.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent. Cancelling it stops ticks from touching the
        // button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
