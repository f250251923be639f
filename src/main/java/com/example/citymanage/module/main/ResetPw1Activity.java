/*
 * Checks the three password fields on commit and, if they pass, sends the saved token with the old
 * and new passwords to resetPasswordNew. A success toast and closing the screen follow only when
 * that request succeeds.
 */
package com.example.citymanage.module.main;

import android.os.Bundle;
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
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Change the password: the old one and the new one, typed twice.
 */
public class ResetPw1Activity extends MySupportActivity {
    EditText passwordOld;
    EditText password;
    EditText passwordDouble;
    TextView commitText;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pw1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * The toolbar button closes the screen; any view other than reset_commit is ignored.
     */
    void onClick(View view) {
        if (view.getId() == R.id.toolbar_left) {
            finish();
            return;
        }
        if (view.getId() != R.id.reset_commit) {
            return;
        }
        // Trimmed like the login fields, so spaces around a password are dropped before sending.
        String old = passwordOld.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // All three fields must be non-empty after trimming; this check comes first, so an empty
        // repeat field gets the completeness message, not the mismatch one.
        if (TextUtils.isEmpty(old) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(passwordDouble.getText().toString().trim())) {
            ArmsUtils.makeText(activity, "请填写完整信息");
            return;
        }
        // Example: new "abc1" with repeat "abc2" stops here with the mismatch toast; "abc1" typed
        // twice passes.
        if (!pwd.equals(passwordDouble.getText().toString().trim())) {
            ArmsUtils.makeText(activity, "两次输入的密码不一致");
            return;
        }
        // map follows observeOn, so unwrapping runs on the main thread; a request error skips
        // onNext and the screen stays open.
        repositoryManager.obtainRetrofitService(CommonService.class)
                .resetPasswordNew(DataHelper.getStringSF(activity, "SP_Token"), old, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        ArmsUtils.makeText(activity, "密码修改成功");
                        // Closes only after success, so on failure the typed fields remain for
                        // another try.
                        finish();
                    }
                });
    }
}
