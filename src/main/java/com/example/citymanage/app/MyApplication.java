package com.example.citymanage.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;

/**
 * The framework is built from {@link GlobalConfiguration}; ARouter loads the route tables.
 */
public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}
