/*
 * Builds the rectification detail screen's graph and injects its presenter into
 * ZhengGaiDetailActivity. The builder needs a ZhengGaiDetailModule, which provides the view and
 * binds the model, and the AppComponent; three small adapter classes pull the repository manager,
 * the error handler and the app manager from that component. initialize links the providers in
 * dependency order: the repository manager feeds the model, the model feeds the module's model
 * binding, and then the model, view, error handler and app manager all feed the presenter. The
 * model, the binding, the view and the presenter are wrapped in DoubleCheck and made once per
 * component. The three app-level providers are not wrapped and ask the AppComponent on every get.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.module.rectification.ZhengGaiDetailActivity;
import com.example.citymanage.module.rectification.ZhengGaiDetailActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZhengGaiDetailComponent implements ZhengGaiDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ZhengGaiDetailModel> zhengGaiDetailModelProvider;

  private Provider<ZhengGaiDetailContract.Model> provideModelProvider;

  private Provider<ZhengGaiDetailContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ZhengGaiDetailPresenter> zhengGaiDetailPresenterProvider;

  private DaggerZhengGaiDetailComponent(ZhengGaiDetailModule zhengGaiDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(zhengGaiDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from providers already assigned, so moving a line
   * above its inputs would pass null into a factory.
   */
  private void initialize(final ZhengGaiDetailModule zhengGaiDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.zhengGaiDetailModelProvider = DoubleCheck.provider(ZhengGaiDetailModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(ZhengGaiDetailModule_ProvideModelFactory.create(zhengGaiDetailModuleParam, zhengGaiDetailModelProvider));
    this.provideViewProvider = DoubleCheck.provider(ZhengGaiDetailModule_ProvideViewFactory.create(zhengGaiDetailModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter factory receives providers rather than instances, so nothing is created until
    // the first inject.
    this.zhengGaiDetailPresenterProvider = DoubleCheck.provider(ZhengGaiDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(ZhengGaiDetailActivity activity) {
    // A new members injector is made on each call. It reads the same cached presenter provider, so
    // repeated injections share one presenter.
    ZhengGaiDetailActivity_MembersInjector.create(zhengGaiDetailPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private ZhengGaiDetailModule zhengGaiDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder zhengGaiDetailModule(ZhengGaiDetailModule zhengGaiDetailModule) {
      this.zhengGaiDetailModule = Preconditions.checkNotNull(zhengGaiDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called. The setters already reject null.
     */
    public ZhengGaiDetailComponent build() {
      Preconditions.checkBuilderRequirement(zhengGaiDetailModule, ZhengGaiDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZhengGaiDetailComponent(zhengGaiDetailModule, appComponent);
    }
  }

  /**
   * Wraps one AppComponent method as a Provider. get asks the component each time and throws if
   * the component returns null, so the failure shows up when the first object that needs the value
   * is created.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same pattern as above, for the error handler the presenter receives.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Same pattern as above, for the app manager the presenter receives.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
