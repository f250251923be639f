/*
 * Declares the activity-scoped graph for the supervise reply screen, taking app-wide objects from
 * AppComponent and the view and model from SuperviseReplyModule.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseReplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuperviseReplyModule.class)
public interface SuperviseReplyComponent {
    void inject(SuperviseReplyActivity activity);
}
