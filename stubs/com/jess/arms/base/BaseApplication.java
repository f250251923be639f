/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the framework's objects from the ConfigModules that the manifest names (meta-data whose value
 * is "ConfigModule") and hands them out as the {@link AppComponent}.
 */
public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Only applyOptions is called on each module. The library also lets
                    // ConfigModules add application, activity and fragment lifecycle callbacks,
                    // which this stub never requests.
                    if ("ConfigModule".equals(metaData.get(key))) {
                        ((ConfigModule) Class.forName(key).newInstance()).applyOptions(this, builder);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to load ConfigModule", e);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        // The client gets only the configured interceptors. The library's client module also sets
        // its own timeouts and adds its request-logging interceptor.
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.interceptors) {
            okHttp.addInterceptor(interceptor);
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(config.baseUrl).client(okHttp.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        AppManager appManager = new AppManager(this);
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        RxErrorHandler errorHandler = RxErrorHandler.builder().with(this).responseErrorListener(config.errorListener).build();
        ImageLoader imageLoader = new ImageLoader();
        mAppComponent = new AppComponent() {
            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return errorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
