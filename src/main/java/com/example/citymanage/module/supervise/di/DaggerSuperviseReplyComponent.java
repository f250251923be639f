/*
 * Builds the supervise reply screen's object graph. The builder collects the module and the app
 * component, and the component then puts a SuperviseReplyPresenter into the activity's presenter
 * field. The presenter is created lazily on the first inject and then kept, so every inject on one
 * component instance receives the same presenter, model and view.
 */
package com.example.citymanage.module.supervise.di;

import com.example.citymanage.module.supervise.SuperviseReplyActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSuperviseReplyComponent implements SuperviseReplyComponent {
  private Provider<SuperviseReplyPresenter> superviseReplyPresenterProvider;

  private DaggerSuperviseReplyComponent(SuperviseReplyModule module, AppComponent appComponent) {
    // DoubleCheck runs this lambda at most once per component, even across threads, and later get
    // calls return the cached presenter.
    this.superviseReplyPresenterProvider = DoubleCheck.provider(() -> {
      SuperviseReplyPresenter instance = new SuperviseReplyPresenter(module.provideModel(
          new SuperviseReplyModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()))),
          module.provideView());
      // These fields are set after construction, so they are still null inside the presenter's
      // constructor.
      instance.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      instance.mAppManager = Preconditions.checkNotNullFromComponent(appComponent.appManager());
      return instance;
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SuperviseReplyActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, superviseReplyPresenterProvider.get());
  }

  public static final class Builder {
    private SuperviseReplyModule superviseReplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder superviseReplyModule(SuperviseReplyModule superviseReplyModule) {
      this.superviseReplyModule = Preconditions.checkNotNull(superviseReplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SuperviseReplyComponent build() {
      // build throws IllegalStateException if either setter was never called, and the setters
      // themselves throw on a null argument.
      Preconditions.checkBuilderRequirement(superviseReplyModule, SuperviseReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSuperviseReplyComponent(superviseReplyModule, appComponent);
    }
  }
}
