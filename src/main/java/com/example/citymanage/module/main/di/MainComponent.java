/*
 * Declares the activity-scoped graph for MainActivity. It is built from MainModule and takes
 * app-wide objects from AppComponent; inject fills the activity's presenter.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
