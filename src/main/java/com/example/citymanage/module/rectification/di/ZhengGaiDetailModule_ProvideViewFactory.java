/*
 * Turns ZhengGaiDetailModule.provideView into a Factory. Both get and the static proxy call the
 * module and throw on a null view instead of injecting it. The component uses create and wraps the
 * result in DoubleCheck, so provideView runs once per component.
 */
package com.example.citymanage.module.rectification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhengGaiDetailModule_ProvideViewFactory implements Factory<ZhengGaiDetailContract.View> {
  private final ZhengGaiDetailModule module;

  public ZhengGaiDetailModule_ProvideViewFactory(ZhengGaiDetailModule module) {
    this.module = module;
  }

  @Override
  public ZhengGaiDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZhengGaiDetailModule_ProvideViewFactory create(ZhengGaiDetailModule module) {
    return new ZhengGaiDetailModule_ProvideViewFactory(module);
  }

  /**
   * Calls provideView directly on the given module with the same null check, without creating a
   * factory.
   */
  public static ZhengGaiDetailContract.View proxyProvideView(ZhengGaiDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
