/*
 * Dagger component scoped to one activity; it takes app-wide bindings from AppComponent and the
 * screen's bindings from ZhengGaiDetailModule.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.module.rectification.ZhengGaiDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZhengGaiDetailModule.class)
public interface ZhengGaiDetailComponent {
    /**
     * Fills the activity's injected fields, so it must run before the activity uses them.
     */
    void inject(ZhengGaiDetailActivity activity);
}
