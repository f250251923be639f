/*
 * Requests upload credentials and posts supervise replies through CommonService. Both calls run on
 * the IO scheduler, deliver on the main thread and map the response there. The reply params are
 * turned into a request body first, while the credential params go to the service as a map.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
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
public class SuperviseReplyModel extends BaseModel implements SuperviseReplyContract.Model {

    @Inject
    public SuperviseReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * In the presenter shown, the params carry the token, bizId, bizType and fileType keys.
     */
    @Override
    public Observable<AliGatherOss> getOtherToken(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOtherToken(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultFunc<>());
    }

    @Override
    public Observable<Boolean> replay(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .superviseReplay(RequestBodyFactory.getInstance().build(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new HttpResultVoidFunc());
    }
}
