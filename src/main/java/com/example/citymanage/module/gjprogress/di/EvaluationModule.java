/*
 * Supplies the progress screen's bindings for one activity scope: the view given at construction,
 * EvaluationModel as the model, three empty lists and three adapters built on them. Every provider
 * is @ActivityScope, so the list an adapter wraps is the same instance that is injected into
 * EvaluationPresenter. Clearing and refilling it there changes what that adapter shows.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * The lists are shared: the presenter fills them and the screen's adapters show them.
 */
@Module
public class EvaluationModule {
    /**
     * Held so provideView can return it, which ties each module instance to one screen.
     */
    private final EvaluationContract.View view;

    public EvaluationModule(EvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EvaluationContract.Model provideModel(EvaluationModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<EvaSectionEntity> provideList() {
        // A fresh mutable list; the scope keeps one per activity, and the presenter only changes
        // it in place and never reassigns it.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<AreaGroupEntity.AreasBean> provideAreas() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    List<AreaGroupEntity.GroupInfoBean.GroupBean> provideGroups() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    GJProgressAdapter provideAdapter(List<EvaSectionEntity> list) {
        return new GJProgressAdapter(list);
    }

    @ActivityScope
    @Provides
    GJAreaAdapter provideAreaAdapter(List<AreaGroupEntity.AreasBean> list) {
        return new GJAreaAdapter(list);
    }

    @ActivityScope
    @Provides
    GJGroupAdapter provideGroupAdapter(List<AreaGroupEntity.GroupInfoBean.GroupBean> list) {
        return new GJGroupAdapter(list);
    }
}
