/*
 * Supplies the reply screen's view and model, both scoped to the activity; SuperviseReplyModel is
 * built by its injected constructor.
 */
package com.example.citymanage.module.supervise.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SuperviseReplyModule {
    private final SuperviseReplyContract.View view;

    public SuperviseReplyModule(SuperviseReplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuperviseReplyContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuperviseReplyContract.Model provideModel(SuperviseReplyModel model) {
        return model;
    }
}
