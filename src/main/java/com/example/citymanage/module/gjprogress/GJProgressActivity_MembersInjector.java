/*
 * Assigns the adapters and lists the activity needs straight into its fields.
 * DaggerEvaluationComponent calls it after the presenter has been injected.
 */
package com.example.citymanage.module.gjprogress;

import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;

import java.util.List;

public final class GJProgressActivity_MembersInjector {
  private GJProgressActivity_MembersInjector() {
  }

  /**
   * Values are assigned as given, with no null checks. Passing the same list instances that the
   * adapters and presenter hold is what keeps all of them showing the same data.
   */
  public static void injectMembers(GJProgressActivity instance, GJProgressAdapter mAdapter, GJAreaAdapter mAreaAdapter,
      GJGroupAdapter mGroupAdapter, List<EvaSectionEntity> mList, List<AreaGroupEntity.AreasBean> mList2,
      List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3) {
    instance.mAdapter = mAdapter;
    instance.mAreaAdapter = mAreaAdapter;
    instance.mGroupAdapter = mGroupAdapter;
    instance.mList = mList;
    instance.mList2 = mList2;
    instance.mList3 = mList3;
  }
}
