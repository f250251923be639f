/*
 * Declares the two sides of the progress screen: the model returns Observables for the task list,
 * the available times, a time's areas and groups, and the audit request, and the view receives the
 * loaded task result.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface EvaluationContract {
    interface View extends IView {
        void setTitle(GJEvaluationEntity data);
    }

    interface Model extends IModel {
        Observable<GJEvaluationEntity> missionList(Map<String, Object> params);

        Observable<List<String>> timeList(String token);

        Observable<AreaGroupEntity> areaGroup(String token, String time);

        Observable<Boolean> audit(Map<String, Object> params);
    }
}
