/*
 * Dagger factory that asks ZhengGaiDetailModule for the contact list and rejects a null result
 * with the message shown.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.ContactPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZhengGaiDetailModule_ProvideListFactory
    implements Factory<List<ContactPerson>> {
  private final ZhengGaiDetailModule module;

  public ZhengGaiDetailModule_ProvideListFactory(ZhengGaiDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ContactPerson> get() {
    // Each call returns whatever provideList returns, which is a new empty ArrayList every time,
    // so any caching must come from the component.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZhengGaiDetailModule_ProvideListFactory create(ZhengGaiDetailModule module) {
    return new ZhengGaiDetailModule_ProvideListFactory(module);
  }

  /**
   * Static form that takes the module directly and applies the same null check.
   */
  public static List<ContactPerson> proxyProvideList(ZhengGaiDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
