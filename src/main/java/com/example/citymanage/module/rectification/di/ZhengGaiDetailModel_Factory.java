/*
 * Dagger factory that builds a ZhengGaiDetailModel from an injected IRepositoryManager provider.
 */
package com.example.citymanage.module.rectification.di;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhengGaiDetailModel_Factory implements Factory<ZhengGaiDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZhengGaiDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZhengGaiDetailModel get() {
    // Builds a new model on every call; any single-instance behaviour must come from the component
    // that uses this factory.
    return new ZhengGaiDetailModel(repositoryManagerProvider.get());
  }

  public static ZhengGaiDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZhengGaiDetailModel_Factory(repositoryManagerProvider);
  }
}
