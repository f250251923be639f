/*
 * Dagger factory that creates the presenter: it calls the constructor with the model and view,
 * then sets the error handler and app manager through the members injector. Every get() call
 * builds a new presenter.
 */
package com.example.citymanage.module.rectification.di;

import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZhengGaiDetailPresenter_Factory implements Factory<ZhengGaiDetailPresenter> {
  private final Provider<ZhengGaiDetailContract.Model> modelProvider;

  private final Provider<ZhengGaiDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ZhengGaiDetailPresenter_Factory(
      Provider<ZhengGaiDetailContract.Model> modelProvider,
      Provider<ZhengGaiDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor must run before field injection, so the injected fields are only valid once
   * this method returns.
   */
  @Override
  public ZhengGaiDetailPresenter get() {
    ZhengGaiDetailPresenter instance =
        new ZhengGaiDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ZhengGaiDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ZhengGaiDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers; no value is pulled from them until get() is called.
   */
  public static ZhengGaiDetailPresenter_Factory create(
      Provider<ZhengGaiDetailContract.Model> modelProvider,
      Provider<ZhengGaiDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ZhengGaiDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so mErrorHandler and mAppManager stay null until the caller
   * injects them.
   */
  public static ZhengGaiDetailPresenter newZhengGaiDetailPresenter(
      ZhengGaiDetailContract.Model model, ZhengGaiDetailContract.View rootView) {
    return new ZhengGaiDetailPresenter(model, rootView);
  }
}
