/*
 * Drives the progress screen. On creation it reads the saved token, loads the task list and caches
 * the available times; the drawer then loads a chosen time's areas and groups, whose selection
 * flags change through item clicks or the all/clear calls. getSecResult joins the selected ids
 * into comma lists and reloads, and every load sends the current status, time, office type and
 * those id lists. The injected lists are shared with the adapters, so each response clears and
 * refills them in place and then notifies the matching adapter.
 */
package com.example.citymanage.module.gjprogress.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the tasks of a status (sectioned by area) with the drawer's filters, the times, and a time's
 * areas and groups; toggles the filters; sends the audit request.
 */
@ActivityScope
public class EvaluationPresenter extends BasePresenter<EvaluationContract.Model, EvaluationContract.View>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    List<EvaSectionEntity> mList;
    @Inject
    List<AreaGroupEntity.AreasBean> mAreas;
    @Inject
    List<AreaGroupEntity.GroupInfoBean.GroupBean> mGroups;
    @Inject
    GJProgressAdapter mAdapter;
    @Inject
    GJAreaAdapter mAreaAdapter;
    @Inject
    GJGroupAdapter mGroupAdapter;

    /**
     * Filled in onCreate; every getMissionList call overwrites the token and status, so refreshes,
     * filters and audits reuse the last ones.
     */
    private String mToken;
    /**
     * Status sent by the first load in onCreate; callers replace it through getMissionList.
     */
    private String mStatus = "4";
    /**
     * Set by getAreaGroup; while null it is sent as an empty string.
     */
    private String mTime;
    /**
     * The same final list is handed out by getTimeList and refilled in place, so a caller holding
     * it sees later times.
     */
    private final List<String> mTimes = new ArrayList<>();
    /** The filters of the drawer's last "确定". */
    private String mAreaIds = "";
    /**
     * Both stay empty strings until getSecResult runs, and are sent that way.
     */
    private String mGroupIds = "";

    @Inject
    public EvaluationPresenter(EvaluationContract.Model model, EvaluationContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Read before the first requests because both need the token.
        mToken = DataHelper.getStringSF(mAppManager.getApplication(), "SP_Token");
        getMissionList(mToken, mStatus, true);
        mModel.timeList(mToken)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> times) {
                        mTimes.clear();
                        mTimes.addAll(times);
                    }
                });
    }

    /** The list loads the same way whatever the flag. */
    public void getMissionList(String token, String status, boolean flag) {
        mToken = token;
        mStatus = status;
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        // String.valueOf always yields a string, the text "null" when the preference returns null.
        params.put("officeType", String.valueOf(DataHelper.getStringSF(mAppManager.getApplication(), "SP_Office_Type_Choose")));
        params.put("time", mTime == null ? "" : mTime);
        params.put("areaIds", mAreaIds);
        params.put("groupIds", mGroupIds);
        mModel.missionList(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GJEvaluationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GJEvaluationEntity data) {
                        // Rebuilds the sectioned list: a header is added whenever a task's area
                        // name differs from the previous task's, so tasks must arrive grouped by
                        // area. Example: areas A, A, B, A give header A, two tasks, header B, one
                        // task, header A again, one task. Each task needs a non-null area name,
                        // since equals is called on it.
                        mList.clear();
                        // Starting from null makes the first task always open a section.
                        String area = null;
                        for (TaskEntity task : data.getList()) {
                            if (!task.getAreaName().equals(area)) {
                                area = task.getAreaName();
                                mList.add(new EvaSectionEntity(true, area));
                            }
                            mList.add(new EvaSectionEntity(task));
                        }
                        // One full notify after the rebuild, because header rows shift every
                        // position.
                        mAdapter.notifyDataSetChanged();
                        mRootView.setTitle(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // hideLoading runs before delegating so the indicator also stops on
                        // failure; the error handler then reports the error.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads with the saved token and status and keeps the current filters.
        getMissionList(mToken, mStatus, false);
    }

    public List<String> getTimeList() {
        return mTimes;
    }

    public void getAreaGroup(String time) {
        // The time is stored before the request, so the next list load sends it even if this call
        // fails.
        mTime = time;
        mModel.areaGroup(mToken, time)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AreaGroupEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AreaGroupEntity entity) {
                        // Both lists are replaced together, so selections made under the previous
                        // time go away with the old beans.
                        mAreas.clear();
                        mAreas.addAll(entity.getAreas());
                        mGroups.clear();
                        mGroups.addAll(entity.getGroupInfo().getGroups());
                        mAreaAdapter.notifyDataSetChanged();
                        mGroupAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Compares adapter identity: any adapter other than the area one is treated as the group
        // adapter, and position indexes the matching list directly.
        if (adapter == mAreaAdapter) {
            mAreas.get(position).setSelected(!mAreas.get(position).isSelected());
        } else {
            mGroups.get(position).setSelected(!mGroups.get(position).isSelected());
        }
        // Only the tapped row is redrawn.
        adapter.notifyItemChanged(position);
    }

    public void areaAll() {
        selectAreas(true);
    }

    public void areaClear() {
        selectAreas(false);
    }

    public void groupAll() {
        selectGroups(true);
    }

    public void groupClear() {
        selectGroups(false);
    }

    /**
     * Sets every flag to the same value, then redraws the whole list.
     */
    private void selectAreas(boolean selected) {
        for (AreaGroupEntity.AreasBean area : mAreas) area.setSelected(selected);
        mAreaAdapter.notifyDataSetChanged();
    }

    private void selectGroups(boolean selected) {
        for (AreaGroupEntity.GroupInfoBean.GroupBean group : mGroups) group.setSelected(selected);
        mGroupAdapter.notifyDataSetChanged();
    }

    /** Applies the drawer's time, areas and groups to the list. */
    public void getSecResult() {
        // Example: areas with ids 1, 2, 3 where 1 and 3 are selected give mAreaIds "1,3"; none
        // selected gives an empty string, which clears that filter.
        List<String> areas = new ArrayList<>();
        for (AreaGroupEntity.AreasBean area : mAreas) if (area.isSelected()) areas.add(area.getAreaId());
        List<String> groups = new ArrayList<>();
        for (AreaGroupEntity.GroupInfoBean.GroupBean group : mGroups) if (group.isSelected()) groups.add(group.getGroupId());
        mAreaIds = String.join(",", areas);
        mGroupIds = String.join(",", groups);
        // mTime was already set by getAreaGroup, so this reload applies the time as well.
        getMissionList(mToken, mStatus, false);
    }

    public void progressAudit(Map<String, Object> params) {
        mModel.audit(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        // After the audit succeeds the list reloads with the current status and
                        // filters.
                        mRootView.showMessage("申请已提交");
                        getMissionList(mToken, mStatus, false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Drops the injected handler and app manager after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
