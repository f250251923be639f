/*
 * Maps a tapped link to one of two relative html paths and sends the full address to the /PAGE/web
 * route under KEY_URL; the toolbar button closes the screen.
 */
package com.example.citymanage.module.main;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.GlobalConfiguration;
import com.example.citymanage.app.base.MySupportActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Privacy page: opens the user agreement or the privacy policy in the web page.
 */
public class PrivacyActivity extends MySupportActivity {
    /**
     * Relative paths joined straight onto the base address, so the base must end with a slash for
     * the result to be a valid URL.
     */
    static final String AGREEMENT = "html/agreement.html";
    static final String PRIVACY = "html/privacy.html";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.agreement1:
            case R.id.agreement2:
                // agreement1 opens the agreement and agreement2 the privacy policy.
                String page = view.getId() == R.id.agreement1 ? AGREEMENT : PRIVACY;
                // The base comes from the "api" setting, given BASE_URL as its default.
                ARouter.getInstance().build("/PAGE/web")
                        .withString("KEY_URL", GlobalConfiguration.setting("api", GlobalConfiguration.BASE_URL) + page)
                        .navigation();
                break;
            default:
        }
    }
}
