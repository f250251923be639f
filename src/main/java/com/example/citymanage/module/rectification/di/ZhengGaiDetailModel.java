/*
 * Carries out the detail screen's network calls by obtaining CommonService from the repository
 * manager and wrapping each call in an Observable. Submit and detail requests run on the io
 * scheduler, and their results are mapped on the main thread. The token request also runs and maps
 * on the io scheduler but never switches to the main thread.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.ZhengGaiDetail;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ZhengGaiDetailModel extends BaseModel implements ZhengGaiDetailContract.Model {


    @Inject
    public ZhengGaiDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> zhenggaiSubmit(Map<String, Object> params) {
        // The whole params map becomes one request body through RequestBodyFactory, and
        // HttpResultVoidFunc reduces the response to a Boolean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .zhenggaiSubmit(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc());
    }

    @Override
    public Observable<ZhengGaiDetail> zhenggaiDetail(String id, String attach, String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .zhenggaiDetail(id, attach, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<AliGatherOss> getOtherToken(Map<String, Object> params) {
        // With no observeOn, results and errors reach subscribers on an io thread, so a caller
        // that updates views must switch threads itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOtherToken(params)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>());
    }
}
