/*
 * Supplies the detail screen's view, model, receiver list and adapter, each scoped to the
 * activity. Because the list is scoped, the presenter's injected list and the adapter's list are
 * one object, so a change the presenter makes shows after notifyDataSetChanged.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class SuperviseDetailModule {
    private final SuperviseDetailContract.View view;

    public SuperviseDetailModule(SuperviseDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuperviseDetailContract.Model provideModel(SuperviseDetailModel model) {
        return model;
    }

    /** The receivers shown; the presenter fills it and the adapter shows it. */
    @ActivityScope
    @Provides
    List<SuperviseDetailEntity.ReceiversBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseReceiverAdapter provideAdapter(List<SuperviseDetailEntity.ReceiversBean> list) {
        return new SuperviseReceiverAdapter(list);
    }
}
