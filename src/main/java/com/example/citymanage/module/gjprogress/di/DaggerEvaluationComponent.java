/*
 * Wires the evaluation progress screen together. The module supplies three lists, one adapter for
 * each list, a view and a model. The app component supplies the repository, the error handler and
 * the app manager. Every provider is memoized, so inject hands the activity the same lists and
 * adapters that the presenter holds. Changing a list in one place is therefore seen by the others.
 */
package com.example.citymanage.module.gjprogress.di;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.GJProgressActivity;
import com.example.citymanage.module.gjprogress.GJProgressActivity_MembersInjector;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerEvaluationComponent implements EvaluationComponent {
  private Provider<List<EvaSectionEntity>> provideListProvider;

  private Provider<List<AreaGroupEntity.AreasBean>> provideAreasProvider;

  private Provider<List<AreaGroupEntity.GroupInfoBean.GroupBean>> provideGroupsProvider;

  private Provider<GJProgressAdapter> provideAdapterProvider;

  private Provider<GJAreaAdapter> provideAreaAdapterProvider;

  private Provider<GJGroupAdapter> provideGroupAdapterProvider;

  private Provider<EvaluationPresenter> evaluationPresenterProvider;

  private DaggerEvaluationComponent(EvaluationModule module, AppComponent appComponent) {
    // DoubleCheck makes each provider call the module once and then return that first instance for
    // the life of this component.
    this.provideListProvider = DoubleCheck.provider(module::provideList);
    this.provideAreasProvider = DoubleCheck.provider(module::provideAreas);
    this.provideGroupsProvider = DoubleCheck.provider(module::provideGroups);
    // Each adapter is built around the memoized list, so the adapter, the presenter and the
    // activity all see one shared list.
    this.provideAdapterProvider = DoubleCheck.provider(() -> module.provideAdapter(provideListProvider.get()));
    this.provideAreaAdapterProvider = DoubleCheck.provider(() -> module.provideAreaAdapter(provideAreasProvider.get()));
    this.provideGroupAdapterProvider = DoubleCheck.provider(() -> module.provideGroupAdapter(provideGroupsProvider.get()));
    // The presenter gets a new EvaluationModel over the repository manager. If the app component
    // returns null for that manager, the error handler or the app manager,
    // checkNotNullFromComponent throws.
    this.evaluationPresenterProvider = DoubleCheck.provider(() -> {
      EvaluationPresenter instance = new EvaluationPresenter(module.provideModel(
          new EvaluationModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()))), module.provideView());
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      instance.mAppManager = Preconditions.checkNotNullFromComponent(appComponent.appManager());
      instance.mList = provideListProvider.get();
      instance.mAreas = provideAreasProvider.get();
      instance.mGroups = provideGroupsProvider.get();
      instance.mAdapter = provideAdapterProvider.get();
      instance.mAreaAdapter = provideAreaAdapterProvider.get();
      instance.mGroupAdapter = provideGroupAdapterProvider.get();
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GJProgressActivity activity) {
    // The presenter is injected first; then the adapters and lists are set. Both calls get the
    // same memoized instances.
    BaseActivity_MembersInjector.injectMPresenter(activity, evaluationPresenterProvider.get());
    GJProgressActivity_MembersInjector.injectMembers(activity, provideAdapterProvider.get(), provideAreaAdapterProvider.get(),
        provideGroupAdapterProvider.get(), provideListProvider.get(), provideAreasProvider.get(), provideGroupsProvider.get());
  }

  public static final class Builder {
    private EvaluationModule evaluationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder evaluationModule(EvaluationModule evaluationModule) {
      // A null argument throws right away instead of failing later in build.
      this.evaluationModule = Preconditions.checkNotNull(evaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been set, otherwise build throws an
     * IllegalStateException that names the missing one.
     */
    public EvaluationComponent build() {
      Preconditions.checkBuilderRequirement(evaluationModule, EvaluationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluationComponent(evaluationModule, appComponent);
    }
  }
}
