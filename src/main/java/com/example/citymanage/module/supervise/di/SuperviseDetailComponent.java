/*
 * Declares the activity-scoped graph for the supervise detail screen, taking app-wide objects from
 * AppComponent and screen objects from SuperviseDetailModule.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuperviseDetailModule.class)
public interface SuperviseDetailComponent {
    void inject(SuperviseDetailActivity activity);
}
