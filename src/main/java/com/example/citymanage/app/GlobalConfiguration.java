package com.example.citymanage.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.citymanage.app.data.api.MoreBaseUrlInterceptor;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The app's configuration of the framework. Server addresses are read from Java system properties, with
 * the app's own addresses as defaults: citymanage.api (base URL), citymanage.url_gj (URL_GJ domain),
 * citymanage.url_rectification (rectification domain), citymanage.oss (object storage endpoint).
 */
public class GlobalConfiguration implements ConfigModule {
    public static final String BASE_URL = "http://api.example/";

    public static String setting(String key, String defaultValue) {
        return System.getProperty("citymanage." + key, defaultValue);
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        MoreBaseUrlInterceptor.Rectification_Release_URL =
                setting("url_rectification", MoreBaseUrlInterceptor.Rectification_Release_URL);
        Handler main = new Handler(Looper.getMainLooper());
        builder.baseurl(setting("api", BASE_URL))
                // RetrofitUrlManager first: it only takes the Domain-Name header of a domain it holds,
                // the rest reach MoreBaseUrlInterceptor.
                .addInterceptor(RetrofitUrlManager.getInstance().getInterceptor())
                .addInterceptor(new MoreBaseUrlInterceptor())
                .responseErrorListener((ctx, t) -> main.post(() -> ArmsUtils.makeText(ctx,
                        TextUtils.isEmpty(t.getMessage()) ? "网络请求失败" : t.getMessage())));
    }
}
