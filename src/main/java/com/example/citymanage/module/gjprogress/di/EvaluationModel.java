/*
 * Wraps the progress endpoints of CommonService as Observables for EvaluationPresenter. Each
 * method asks the repository manager for the Retrofit service, runs the request on the io
 * scheduler and delivers on the Android main thread. The server reply is unwrapped with
 * HttpResultFunc, or with HttpResultVoidFunc for the audit, which yields a Boolean.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class EvaluationModel extends BaseModel implements EvaluationContract.Model {

    @Inject
    public EvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager for the service on every call rather than keeping it in a field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<GJEvaluationEntity> missionList(Map<String, Object> params) {
        // subscribeOn puts the network call on the io thread, and observeOn moves everything after
        // it to the main thread, so the unwrapping map runs there too.
        return service().progressSearch(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<String>> timeList(String token) {
        return service().progressTime(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<AreaGroupEntity> areaGroup(String token, String time) {
        return service().progressAreaGroup(token, time).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> audit(Map<String, Object> params) {
        // EvaluationPresenter uses only the arrival of this Boolean, not its value, to confirm the
        // submission and reload the list.
        return service().progressAudit(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultVoidFunc());
    }
}
