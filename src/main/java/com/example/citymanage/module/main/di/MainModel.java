/*
 * Fetches the home data, the user info, the office types and the evaluation decision from the
 * common service. Every method gets the service from the repository manager, subscribes on the IO
 * scheduler, switches to the main thread for delivery, and maps the raw response through
 * HttpResultFunc to the payload type. Callers therefore only add lifecycle binding and a
 * subscriber. The injector builds one instance per activity scope, passing in the repository
 * manager.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.OfficeType;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is obtained from the repository manager on each call instead of being stored in
     * a field.
     */
    private CommonService service() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    @Override
    public Observable<HomeEntity> home(String token) {
        // Nothing is sent until something subscribes. Because observeOn comes before map, the
        // unwrapping in HttpResultFunc runs on the main thread.
        return service().home(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<PersonInfoEntity> userInfo(String token) {
        return service().userInfo(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<List<OfficeType>> officeType(String token) {
        return service().officeType(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>());
    }

    @Override
    public Observable<String> evalDecide(String token, String type, String officeTypeId) {
        return service().evalDecide(token, type, officeTypeId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }
}
