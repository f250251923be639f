/*
 * Dagger factory for the screen's SuperviseNewAdapter: it pulls the contact list from its provider
 * and passes it to ZhengGaiDetailModule.provideAdapter. Both get and the static proxy reject a
 * null result, throwing with the message shown instead of injecting null.
 */
package com.example.citymanage.module.rectification.di;

import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ZhengGaiDetailModule_ProvideAdapterFactory
    implements Factory<SuperviseNewAdapter> {
  private final ZhengGaiDetailModule module;

  private final Provider<List<ContactPerson>> listProvider;

  public ZhengGaiDetailModule_ProvideAdapterFactory(
      ZhengGaiDetailModule module, Provider<List<ContactPerson>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SuperviseNewAdapter get() {
    // The list comes from listProvider, so whether the adapter shares its list with other
    // injections depends on that provider, not on this class.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ZhengGaiDetailModule_ProvideAdapterFactory create(
      ZhengGaiDetailModule module, Provider<List<ContactPerson>> listProvider) {
    return new ZhengGaiDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Same call and null check as get, but with the module and list passed in directly.
   */
  public static SuperviseNewAdapter proxyProvideAdapter(
      ZhengGaiDetailModule instance, List<ContactPerson> personList) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(personList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
