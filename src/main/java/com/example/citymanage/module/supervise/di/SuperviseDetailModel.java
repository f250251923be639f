/*
 * Fetches supervise records and posts audits through the CommonService Retrofit interface. Each
 * call runs the request on the IO scheduler, delivers on the Android main thread, and passes the
 * response through HttpResultFunc or HttpResultVoidFunc. Nothing is cached, and a request starts
 * only when its returned Observable is subscribed.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class SuperviseDetailModel extends BaseModel implements SuperviseDetailContract.Model {

    @Inject
    public SuperviseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up from the repository manager on every call rather than held in a
     * field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<SuperviseDetailEntity> superviseDetail(String token, long supId) {
        // Because map comes after observeOn, HttpResultFunc runs on the main thread.
        return service().superviseDetail(token, supId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<SuperviseDetailEntity> superviseSendDetail(String token, long supId) {
        return service().superviseSendDetail(token, supId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> audit(Map<String, Object> params) {
        // The params map is turned into the request body by RequestBodyFactory before it is
        // posted.
        return service().superviseAudit(RequestBodyFactory.getInstance().build(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultVoidFunc());
    }
}
