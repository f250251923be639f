/*
 * Sets SuperviseDetailActivity's mAdapter field directly through a static helper; the private
 * constructor means the class is never instantiated.
 */
package com.example.citymanage.module.supervise;

import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;

public final class SuperviseDetailActivity_MembersInjector {
  private SuperviseDetailActivity_MembersInjector() {
  }

  public static void injectMAdapter(SuperviseDetailActivity instance, SuperviseReceiverAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
