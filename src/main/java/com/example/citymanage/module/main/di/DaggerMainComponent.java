/*
 * Builds the main screen's object graph and injects the presenter into MainActivity. The builder
 * requires both a MainModule, which supplies the view, and the AppComponent, which supplies the
 * repository manager, error handler and app manager; build throws if either was not set.
 * initialize creates all providers once, each wrapped in DoubleCheck. As a result the model, view
 * and presenter are made lazily on the first get and then reused for the life of this component.
 */
package com.example.citymanage.module.main.di;

import com.example.citymanage.module.main.MainActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * The presenter provider reads the error handler and app manager from this field when it first
   * creates the presenter.
   */
  private final AppComponent appComponent;

  private Provider<MainContract.Model> provideModelProvider;

  private Provider<MainContract.View> provideViewProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    // The model is built with the app component's repository manager and handed to the module,
    // which returns it as the contract's Model.
    this.provideModelProvider = DoubleCheck.provider(() -> mainModuleParam.provideModel(
        new MainModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
    this.provideViewProvider = DoubleCheck.provider(mainModuleParam::provideView);
    // The presenter gets its model and view through the constructor, and its two injected fields
    // are then set directly. Each check throws if the app component returns null.
    this.mainPresenterProvider = DoubleCheck.provider(() -> {
      MainPresenter instance = new MainPresenter(provideModelProvider.get(), provideViewProvider.get());
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      instance.mAppManager = Preconditions.checkNotNullFromComponent(appComponent.appManager());
      return instance;
    });
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Every inject call gives the activity the same presenter, because DoubleCheck caches the
    // first instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws when a setter was never called; the setters themselves
     * already reject null.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
