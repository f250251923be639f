/*
 * Dagger factory for the model interface: it gets a ZhengGaiDetailModel from its provider, passes
 * it through ZhengGaiDetailModule.provideModel, and rejects a null result with the message shown.
 */
package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhengGaiDetailModule_ProvideModelFactory
    implements Factory<ZhengGaiDetailContract.Model> {
  private final ZhengGaiDetailModule module;

  private final Provider<ZhengGaiDetailModel> modelProvider;

  public ZhengGaiDetailModule_ProvideModelFactory(
      ZhengGaiDetailModule module, Provider<ZhengGaiDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZhengGaiDetailContract.Model get() {
    // provideModel returns its argument unchanged, so the object injected as the interface is
    // exactly the one modelProvider supplies, a new one per call if that provider does not cache.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZhengGaiDetailModule_ProvideModelFactory create(
      ZhengGaiDetailModule module, Provider<ZhengGaiDetailModel> modelProvider) {
    return new ZhengGaiDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static ZhengGaiDetailContract.Model proxyProvideModel(
      ZhengGaiDetailModule instance, ZhengGaiDetailModel model) {
    // Static form that takes the module and model directly and applies the same null check.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
