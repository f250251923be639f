/*
 * Defines what the home screen and its data source must offer. The view receives the home data and
 * the user info once they arrive, and the model exposes four token-based requests as Observables.
 * MainPresenter sits between them: it calls the model and pushes the results to the view.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.OfficeType;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Ties the home screen's view callbacks to the model's network calls.
 */
public interface MainContract {
    /**
     * MainModel delivers its results on the main thread, so both update methods are called on the
     * main thread.
     */
    interface View extends IView {
        void updateHome(HomeEntity entity);

        void updateUserInfo(PersonInfoEntity entity);
    }

    /**
     * Each request takes the login token, which the presenter reads from preferences for every
     * call.
     */
    interface Model extends IModel {
        Observable<HomeEntity> home(String token);

        Observable<PersonInfoEntity> userInfo(String token);

        Observable<List<OfficeType>> officeType(String token);

        /**
         * Emits the server's evaluation decision for a type and an office type id as a plain
         * string.
         */
        Observable<String> evalDecide(String token, String type, String officeTypeId);
    }
}
