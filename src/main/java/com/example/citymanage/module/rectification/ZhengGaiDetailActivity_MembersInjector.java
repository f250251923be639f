/*
 * Sets up a ZhengGaiDetailActivity with its presenter. injectMembers takes a
 * ZhengGaiDetailPresenter from the held Provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does what the
 * constructor does.
 */
package com.example.citymanage.module.rectification;

import com.example.citymanage.module.rectification.di.ZhengGaiDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhengGaiDetailActivity_MembersInjector implements MembersInjector<ZhengGaiDetailActivity> {
  private final Provider<ZhengGaiDetailPresenter> mPresenterProvider;

  public ZhengGaiDetailActivity_MembersInjector(
      Provider<ZhengGaiDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhengGaiDetailActivity> create(
      Provider<ZhengGaiDetailPresenter> mPresenterProvider) {
    return new ZhengGaiDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ZhengGaiDetailActivity instance) {
    // The Provider is queried on every call, so whether activities share a presenter depends on
    // how that Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
