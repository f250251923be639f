/*
 * Dagger component for the progress screen: it takes the shared objects from AppComponent, adds
 * EvaluationModule's bindings and injects them into GJProgressActivity.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.module.gjprogress.GJProgressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluationModule.class)
public interface EvaluationComponent {
    void inject(GJProgressActivity activity);
}
