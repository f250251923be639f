/*
 * Shows an evaluation progress screen: a task list filtered by six status tabs, plus a right-hand
 * drawer for choosing a period, areas and groups. The Dagger component injects the adapters and
 * their lists and builds the presenter, which carries most of the behaviour. It is registered as
 * the pull-to-refresh listener and as the tap handler of both drawer lists. The selected tab's
 * code is held in mStatus, so a tab tap and every later resume request the same status. setTitle
 * and hideLoading are the view-contract callbacks for filling the tab counts and stopping the
 * refresh animations.
 */
package com.example.citymanage.module.gjprogress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.AreaGroupEntity;
import com.example.citymanage.app.data.entity.EvaSectionEntity;
import com.example.citymanage.app.data.entity.GJEvaluationEntity;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.gjprogress.adapter.GJAreaAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJGroupAdapter;
import com.example.citymanage.module.gjprogress.adapter.GJProgressAdapter;
import com.example.citymanage.module.gjprogress.di.DaggerEvaluationComponent;
import com.example.citymanage.module.gjprogress.di.EvaluationContract;
import com.example.citymanage.module.gjprogress.di.EvaluationModule;
import com.example.citymanage.module.gjprogress.di.EvaluationPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.GjAuditDialog;
import com.example.citymanage.weight.SelectDayView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GJProgressActivity extends MySupportActivity<EvaluationPresenter> implements EvaluationContract.View {

    @Inject
    GJProgressAdapter mAdapter;
    @Inject
    GJAreaAdapter mAreaAdapter;
    @Inject
    GJGroupAdapter mGroupAdapter;

    /**
     * Injected from the component; this class itself reads rows only through mAdapter.getData().
     */
    @Inject
    List<EvaSectionEntity> mList;
    @Inject
    List<AreaGroupEntity.AreasBean> mList2;
    @Inject
    List<AreaGroupEntity.GroupInfoBean.GroupBean> mList3;

    RecyclerView recyclerView, areaRecycler, groupRecycler;
    DrawerLayout mDrawerLayout;
    TextView mTvTitle, mTitle1TV, mTitle2TV,
            mTitle3TV, mTitle4TV, mTitle5TV, mTitle6TV,tvArea;
    LinearLayout ll_view;
    View mLine1V, mLine2V, mLine3V, mLine4V, mLine5V, mLine6V;
    SmartRefreshLayout refreshLayout;

    /**
     * Set once in initData, and true only when the stored PowerEntity reports
     * getHeadman_examination() equal to 1. It decides whether a row tap opens the detail page.
     */
    private boolean hasPermission;
    /**
     * Lets onResume skip the first resume after creation, so only later resumes trigger a reload.
     */
    private boolean isFirst = true;
    private String mToken;
    /**
     * Status code sent with each getMissionList call. It starts at "4", the code the first tab
     * assigns, and is replaced by whichever tab is tapped.
     */
    private String mStatus="4";

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_gj_progress;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEvaluationComponent.builder().appComponent(appComponent)
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects a PowerEntity to have been saved already, since the result is used directly.
        hasPermission = SPUtils.getObject(activity, PowerEntity.class).getHeadman_examination() == 1;
        mToken = DataHelper.getStringSF(this, "SP_Token");
        mTvTitle.setText("测评进度");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.bindToRecyclerView(recyclerView);
        // Header rows and rows whose checkState is 0 or 3 ignore clicks.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            if(!mAdapter.getData().get(i).isHeader&&(mAdapter.getData().get(i).t.getCheckState()!=0)&&(mAdapter.getData().get(i).t.getCheckState()!=3)){
                // Without the permission the tap does nothing; with it, the row's entity is passed
                // under "taskEntity" to the detail route.
                if(hasPermission){
                    ARouter.getInstance().build("/PAGE/gjevaluation/progress/mission/detail")
                        .withSerializable("taskEntity",mAdapter.getData().get(i).isHeader?-1:mAdapter.getData().get(i).t)
                        .navigation();
                }

            }
        });

        // Child views inside a row skip the isHeader test and read t directly, so only non-header
        // rows can carry clickable children. Rows with checkState 0 or 3 are ignored, as with row
        // taps.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if((mAdapter.getData().get(i).t.getCheckState()!=0)&&(mAdapter.getData().get(i).t.getCheckState()!=3)){
                // Only two audit states react: 0 opens an input dialog for submitting an audit,
                // and 2 shows the stored audit view read-only. Any other value does nothing.
                switch (mAdapter.getData().get(i).t.getAuditStatus()){
                    case 0:
                        GjAuditDialog gjAuditDialog=new GjAuditDialog(activity);

                        // Runs when the dialog is confirmed and receives the entered text. The
                        // request always sends auditStatus 1 with that text and a token read fresh
                        // from storage rather than mToken.
                        gjAuditDialog.setYesOnclickListener((str)->{
                            Map  map1=new HashMap();
                            map1.put("token", DataHelper.getStringSF(activity, "SP_Token"));
                            map1.put("evalId", mAdapter.getData().get(i).t.getEvalId());
                            map1.put("auditStatus", 1);
                            map1.put("auditContent", str);
                            mPresenter.progressAudit(map1);
                        });

                        gjAuditDialog.show();
                        break;
                    case 2:
                        AlertDialog.builder(this)
                                .setTitle("审核意见")
                                .setMsg((mAdapter.getData().get(i).t.getAuditView()))
                                .setPositiveButton("关闭",null)
                                .build()
                                .show();
                        break;
                }
            }

        });
        // The presenter handles pull-to-refresh itself, so the reload logic lives there.
        refreshLayout.setOnRefreshListener(mPresenter);
        mAdapter.setEmptyView(R.layout.view_null4,recyclerView);
        // Areas are laid out four per row. Taps in both drawer lists, and the all and clear
        // buttons below, go straight to the presenter, so selection changes happen there.
        areaRecycler.setLayoutManager(new GridLayoutManager(activity, 4));
        mAreaAdapter.bindToRecyclerView(areaRecycler);
        mAreaAdapter.setOnItemClickListener(mPresenter);
        groupRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mGroupAdapter.bindToRecyclerView(groupRecycler);
        mGroupAdapter.setOnItemClickListener(mPresenter);

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: opening the screen resumes once, and that call is skipped. Returning later from
        // a page opened here resumes again and reloads the tab still held in mStatus, passing
        // false as the third argument.
        if (isFirst){isFirst = false;
            return;}
        mPresenter.getMissionList(mToken,mStatus,false);
    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh and the load-more animation, whichever one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Every wired view reaches this handler, and the case is chosen by its id.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left://返回
                finish();
                break;
            case R.id.tv_sure:
                // Applies the drawer's choices through the presenter, then closes the drawer.
                mPresenter.getSecResult();
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_right:
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_area:
                // The picker lists mPresenter.getTimeList(). On confirm, the chosen value becomes
                // the area label, ll_view is revealed, the popup closes, and the areas and groups
                // for that value are requested.
                SelectDayView selectDayView = new SelectDayView(this.getApplicationContext());
                selectDayView.setData(mPresenter.getTimeList());
                selectDayView.showPopupWindow();
                selectDayView.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
                    tvArea.setText(selectDayView.getSelectItemValue());
                    ll_view.setVisibility(View.VISIBLE);
                    selectDayView.dismiss();
                    mPresenter.getAreaGroup(selectDayView.getSelectItemValue());
                });
                break;
            case R.id.iv_area_all:
                mPresenter.areaAll();
                break;
            case R.id.iv_group_all:
                mPresenter.groupAll();
                break;
            case R.id.iv_area_clear:
                mPresenter.areaClear();
                break;
            case R.id.iv_group_clear:
                mPresenter.groupClear();
                break;
            case R.id.title1_tv:
                // Each tab stores its code first so later resumes reload the same tab, then
                // fetches that list and highlights only its own title. The codes do not follow tab
                // order; for example, the second tab sends "3".
                mStatus="4";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(true, false, false, false, false, false);
                break;
            case R.id.title2_tv:
                mStatus="3";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false, true, false, false, false, false);
                break;
            case R.id.title3_tv:
                mStatus="0";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false, false, true, false, false, false);
                break;
            case R.id.title4_tv:
                mStatus="1";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false, false, false, true, false, false);
                break;
            case R.id.title5_tv:
                mStatus="5";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false, false, false, false, true, false);
                break;
            case R.id.title6_tv:
                mStatus="2";
                mPresenter.getMissionList(mToken,mStatus,false);
                setTitleStatus(false, false, false, false, false, true);
                break;
            case R.id.standard_search:
                // Opens the search page with KEY_TYPE 4.
                ARouter.getInstance().build("/PAGE/search").withInt("KEY_TYPE",4).navigation();
                break;

        }

    }

    /**
     * Each call made here passes exactly one true flag. The selected title gets the darker colour
     * and its underline; the rest turn grey and their underlines go INVISIBLE, which hides them
     * but keeps their space so the tabs do not shift.
     */
    private void setTitleStatus(boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6) {
        if (b1) {//全部
            mTitle1TV.setTextColor(Color.parseColor("#272727"));
            mLine1V.setVisibility(View.VISIBLE);
        } else {
            mTitle1TV.setTextColor(Color.parseColor("#656565"));
            mLine1V.setVisibility(View.INVISIBLE);
        }
        if (b2) {//未开始
            mTitle2TV.setTextColor(Color.parseColor("#272727"));
            mLine2V.setVisibility(View.VISIBLE);
        } else {
            mTitle2TV.setTextColor(Color.parseColor("#656565"));
            mLine2V.setVisibility(View.INVISIBLE);
        }
        if (b3) {//未完成
            mTitle3TV.setTextColor(Color.parseColor("#272727"));
            mLine3V.setVisibility(View.VISIBLE);
        } else {
            mTitle3TV.setTextColor(Color.parseColor("#656565"));
            mLine3V.setVisibility(View.INVISIBLE);
        }
        if (b4) {//已完成
            mTitle4TV.setTextColor(Color.parseColor("#272727"));
            mLine4V.setVisibility(View.VISIBLE);
        } else {
            mTitle4TV.setTextColor(Color.parseColor("#656565"));
            mLine4V.setVisibility(View.INVISIBLE);
        }
        if (b5) {//已上传
            mTitle5TV.setTextColor(Color.parseColor("#272727"));
            mLine5V.setVisibility(View.VISIBLE);
        } else {
            mTitle5TV.setTextColor(Color.parseColor("#656565"));
            mLine5V.setVisibility(View.INVISIBLE);
        }
        if (b6) {//已审核
            mTitle6TV.setTextColor(Color.parseColor("#272727"));
            mLine6V.setVisibility(View.VISIBLE);
        } else {
            mTitle6TV.setTextColor(Color.parseColor("#656565"));
            mLine6V.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Writes each tab's label with a count from the entity; for example, getAll() returning 12
     * gives 全部(12). The labels follow the same tab order that setTitleStatus uses.
     */
    @Override
    public void setTitle(GJEvaluationEntity data) {
        mTitle1TV.setText("全部(" + data.getAll() + ")");
        mTitle2TV.setText("未开始(" + data.getNotDo() + ")");
        mTitle3TV.setText("未完成(" + data.getNotComplete() + ")");
        mTitle4TV.setText("已完成(" + data.getComplete() + ")");
        mTitle5TV.setText("已上传(" + data.getUpload() + ")");
        mTitle6TV.setText("已审核(" + data.getPass() + ")");
    }

}
