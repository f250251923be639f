/*
 * Supplies the detail screen's objects: the view handed in at construction, an empty contact list,
 * an adapter over that list, and ZhengGaiDetailModel bound as the model interface. All four
 * bindings are activity-scoped. Within one component, the adapter therefore shares the same list
 * instance that other injections of the list receive, so changes to that list are the adapter's
 * data.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ZhengGaiDetailModule {
    private ZhengGaiDetailContract.View view;

    /**
     * 构建ZhengGaiDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * presenter定义了view层的接口，presenter对view层具有一定的操作能力却不具备View层的实质性功能
     * 所以presenter需要view层的具体实体
     */
    public ZhengGaiDetailModule(ZhengGaiDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ZhengGaiDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<ContactPerson> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SuperviseNewAdapter provideAdapter(List<ContactPerson> personList) {
        return new SuperviseNewAdapter(personList);
    }

    @ActivityScope
    @Provides
    ZhengGaiDetailContract.Model provideModel(ZhengGaiDetailModel model) {
        return model;
    }

}
