/*
 * Declares the supervise detail screen's view and model calls: the presenter loads a record
 * through the model and pushes it into the view.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

public interface SuperviseDetailContract {
    interface View extends IView {
        void updateUI(SuperviseDetailEntity entity);

        /**
         * The presenter passes true only when there are more receivers than the collapsed row
         * shows.
         */
        void showMoreButton(boolean isVis);

        /**
         * Called after a successful audit so the screen can reload.
         */
        void updateData();
    }

    interface Model extends IModel {
        Observable<SuperviseDetailEntity> superviseDetail(String token, long supId);

        Observable<SuperviseDetailEntity> superviseSendDetail(String token, long supId);

        Observable<Boolean> audit(Map<String, Object> params);
    }
}
