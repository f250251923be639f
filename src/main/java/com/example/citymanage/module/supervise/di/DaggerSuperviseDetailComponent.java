/*
 * Builds the detail screen's objects, namely a receiver list, an adapter built from that list and
 * a presenter, and supplies them to SuperviseDetailActivity. Each provider is wrapped in
 * DoubleCheck, so one component hands out a single instance of each. That lets the presenter and
 * the activity share one adapter, and lets the presenter's mReceivers be the same list the adapter
 * was built from. The app component supplies the repository manager for the model and the error
 * handler for the presenter.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity;
import com.example.citymanage.module.supervise.SuperviseDetailActivity_MembersInjector;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSuperviseDetailComponent implements SuperviseDetailComponent {
  private final AppComponent appComponent;

  private Provider<List<SuperviseDetailEntity.ReceiversBean>> provideListProvider;

  private Provider<SuperviseReceiverAdapter> provideAdapterProvider;

  private Provider<SuperviseDetailPresenter> superviseDetailPresenterProvider;

  private DaggerSuperviseDetailComponent(SuperviseDetailModule module, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are created lazily and read each other only when get is called, so every one is
   * assigned before inject can run.
   */
  private void initialize(final SuperviseDetailModule module) {
    this.provideListProvider = DoubleCheck.provider(module::provideList);
    this.provideAdapterProvider = DoubleCheck.provider(() -> module.provideAdapter(provideListProvider.get()));
    this.superviseDetailPresenterProvider = DoubleCheck.provider(() -> {
      // The model is built on the repository manager and passed through the module's provideModel;
      // checkNotNullFromComponent throws if the app component returns null.
      SuperviseDetailPresenter instance = new SuperviseDetailPresenter(module.provideModel(
          new SuperviseDetailModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()))),
          module.provideView());
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      // The presenter gets the single adapter and list instances, the same ones the activity and
      // the adapter see.
      instance.mAdapter = provideAdapterProvider.get();
      instance.mReceivers = provideListProvider.get();
      return instance;
    });
  }

  @Override
  public void inject(SuperviseDetailActivity activity) {
    // The activity receives the same presenter and adapter on every inject for this component.
    BaseActivity_MembersInjector.injectMPresenter(activity, superviseDetailPresenterProvider.get());
    SuperviseDetailActivity_MembersInjector.injectMAdapter(activity, provideAdapterProvider.get());
  }

  public static final class Builder {
    private SuperviseDetailModule superviseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder superviseDetailModule(SuperviseDetailModule superviseDetailModule) {
      // A null module is rejected at once.
      this.superviseDetailModule = Preconditions.checkNotNull(superviseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws unless both the module and the app component were set.
     */
    public SuperviseDetailComponent build() {
      Preconditions.checkBuilderRequirement(superviseDetailModule, SuperviseDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuperviseDetailComponent(superviseDetailModule, appComponent);
    }
  }
}
