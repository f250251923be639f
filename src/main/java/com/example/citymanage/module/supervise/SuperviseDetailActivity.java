/*
 * Loads one supervision record by id and shows it in one of two modes chosen by KEY_TYPE: mode 1
 * fetches through superviseSendDetail, any other value through superviseDetail. From this screen
 * the user can audit, reply, forward, resend, view people, open the location map and share a
 * screenshot of the page. initData reads the intent extras, starts the request and wires the
 * receiver, picture and video grids. The presenter answers through updateUI, which caches the
 * entity that most click handlers read and decides which controls are visible. On every resume
 * after the first, updateData fetches again, so changes made on screens opened from here are
 * shown.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.ScreenUtils;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailSpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailZgRlAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseDetailComponent;
import com.example.citymanage.module.supervise.di.SuperviseDetailContract;
import com.example.citymanage.module.supervise.di.SuperviseDetailModule;
import com.example.citymanage.module.supervise.di.SuperviseDetailPresenter;
import com.example.citymanage.weight.SenderInfoDialog;
import com.example.citymanage.weight.SubInfoDialog;
import com.example.citymanage.weight.SuggestDialog;
import com.example.citymanage.weight.Supervise4ContactDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.mob.MobSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class SuperviseDetailActivity extends MySupportActivity<SuperviseDetailPresenter> implements SuperviseDetailContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.forward_tv)
    TextView forwardTv;
    @BindView(R.id.occur_time)
    TextView occurTime;
    @BindView(R.id.point_type)
    TextView pointType;
    @BindView(R.id.point_phone)
    TextView pointPhone;
    @BindView(R.id.point_person)
    TextView pointPerson;
    @BindView(R.id.point_address)
    TextView pointAddress;
    @BindView(R.id.point_name)
    TextView pointName;
    @BindView(R.id.occur_addr)
    TextView occurAddr;
    @BindView(R.id.dw_name)
    TextView mDWName;
    @BindView(R.id.dw_name_iv)
    ImageView mDWNameIV;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.supervise_name)
    TextView mSuperviseName;
    @BindView(R.id.resend)
    TextView resend;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.zgrl_recyclerView)
    RecyclerView zgrlRv;
    @BindView(R.id.sp_recyclerView)
    RecyclerView mSpRv;
    @BindView(R.id.tp_recyclerView)
    RecyclerView mTpRv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.rl_zb)
    RelativeLayout mRl_zb;
    @BindView(R.id.sh_ll)
    LinearLayout mShLL;
    @BindView(R.id.v_replay)
    View mTvReplay;
    @BindView(R.id.appendix_picture_layout)
    LinearLayout pictureLayout;
    @BindView(R.id.appendix_video_layout)
    LinearLayout videoLayout;

    @BindView(R.id.receiver_recyclerView)
    RecyclerView receiverRecyclerView;
    /**
     * Injected receiver grid adapter; initData binds it and makes the presenter its item click
     * listener, so receiver taps are handled in the presenter.
     */
    @Inject
    SuperviseReceiverAdapter mAdapter;
    @BindView(R.id.supervise_receiver_more)
    ImageView receiverMoreView;

    /**
     * Record id from KEY_ID; every detail request and the forward route use it.
     */
    private long supId;
    /**
     * Display mode from KEY_TYPE, defaulting to 1 when the extra is absent; it picks the request,
     * the header label and which buttons updateUI shows.
     */
    private int type;

    /**
     * Null until the first updateUI call; the handlers that check it return silently before then.
     */
    private SuperviseDetailEntity superviseDetailEntity;
    /**
     * Reply-list adapter, rebuilt on every updateUI with the new reply list.
     */
    private SuperviseDetailZgRlAdapter mAdapter2;
    private SuperviseDetailSpAdapter mSpAdapter;
    private SuperviseDetailTpAdapter mTpAdapter;

    /**
     * The same list objects are handed to the picture and video adapters, so updateUI refills them
     * in place rather than replacing them.
     */
    private List<MediaInfo> picData = new ArrayList<>();
    private List<MediaInfo> vidData = new ArrayList<>();

    /**
     * Read once in initData and sent with every request and audit.
     */
    private String mToken;

    /**
     * Sub type from KEY_KEY_SUB_TYPE; only "0" makes updateUI show mRl_zb.
     */
    private String mNewSubType;
    /**
     * Storage write permission checked before the screenshot is saved for sharing.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The first onResume follows initData, which has already sent the request, so that call is
     * skipped to avoid a duplicate fetch.
     */
    private boolean isFirst = true;
    /**
     * From KEY_ATTACH; in mode 1 a value of 1 together with state 3 shows the audit bar.
     */
    private int canCheck;
    /**
     * Set by updateUI to 1 when the point type is empty, otherwise 0, and passed to the map screen
     * as the entity type.
     */
    private int mSupType = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, injecting mPresenter and
        // mAdapter, which initData uses.
        DaggerSuperviseDetailComponent
                .builder()
                .appComponent(appComponent)
                .superviseDetailModule(new SuperviseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supervise_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Records sharing-SDK policy consent before any share path can run.
        MobSDK.submitPolicyGrantResult(true, null);
        supId = getIntent().getLongExtra("KEY_ID", Constants.DEFAULT_LONG);
        type = getIntent().getIntExtra("KEY_TYPE", 1);
        canCheck = getIntent().getIntExtra("KEY_ATTACH", 0);
        mNewSubType = getIntent().getStringExtra("KEY_KEY_SUB_TYPE");
        // Defaulting to "0" keeps the equals call in updateUI from hitting a null and makes the
        // mRl_zb section visible by default.
        if (mNewSubType == null) {
            mNewSubType = "0";
        }
        // DEFAULT_LONG (-1) is the default when KEY_ID is absent. The screen closes before any request is made.
        if (supId == Constants.DEFAULT_LONG) {
            showMessage("错误");
            finish();
            return;
        }
        // Token stored in shared preferences under SP_Token.
        mToken = DataHelper.getStringSF(activity, "SP_Token");
        // Mode 1 and any other mode call different presenter requests and label the people header
        // differently.
        if (type == 1) {
            typeTv.setText("收件人");
            mPresenter.superviseSendDetail(mToken, supId);
        } else {
            typeTv.setText("发件人");
            mPresenter.superviseDetail(mToken, supId);
        }
        // Receivers are laid out four per row, attachments three per row.
        receiverRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mAdapter.bindToRecyclerView(receiverRecyclerView);
        mAdapter.setOnItemClickListener(mPresenter);
        mTpRv.setLayoutManager(new GridLayoutManager(activity, 3));
        mTpAdapter = new SuperviseDetailTpAdapter(picData);
        mTpAdapter.bindToRecyclerView(mTpRv);
        // A picture tap opens the viewer with the whole picture list plus the tapped position, so
        // the user can page through the others.
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> ARouter.getInstance().build("/PAGE/picture")
                .withSerializable("KEY_LIST", (Serializable) picData)
                .withInt("position", position)
                .navigation());
        mSpRv.setLayoutManager(new GridLayoutManager(activity, 3));
        mSpAdapter = new SuperviseDetailSpAdapter(vidData);
        mSpAdapter.bindToRecyclerView(mSpRv);
        // A video tap passes only that item's file URL.
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> ARouter.getInstance().build("/PAGE/video")
                .withString("KEY_URL", vidData.get(position).getFileUrl())
                .navigation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared here, so every later resume, for example on returning from reply or
        // edit, calls updateData.
        if (isFirst) {
            isFirst = false;
            return;
        }
        updateData();
    }

    @OnClick({R.id.hg_cv, R.id.th_cv, R.id.toolbar_left, R.id.supervise_resend, R.id.tv_replay, R.id.tv_all, R.id.tv_forward, R.id.tv_dw_name,
            R.id.supervise_receiver_more, R.id.supervise_occur_addr, R.id.supervise_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hg_cv:
                // Approve: sends status 1 for the last entry in the reply list, which is the reply
                // being audited.
                Map<String, Object> map = new HashMap<>();
                map.put("token", mToken);
                map.put("superviseId", superviseDetailEntity.getSupId());
                map.put("replayId", superviseDetailEntity.getReplay().get(superviseDetailEntity.getReplay().size() - 1).getId());
                map.put("status", 1);
                mPresenter.audit(map);
                break;
            case R.id.th_cv:
                // Reject: the map is built now, but status 0 and the reason typed into the dialog
                // are only added when the dialog is confirmed, and only then is audit called.
                Map map1 = new HashMap();
                map1.put("token", mToken);
                map1.put("superviseId", superviseDetailEntity.getSupId());
                map1.put("replayId", superviseDetailEntity.getReplay().get(superviseDetailEntity.getReplay().size() - 1).getId());
                SuggestDialog dialog = new SuggestDialog(activity);
                dialog.setYesOnclickListener((suggest) -> {
                    map1.put("status", 0);
                    map1.put("content", suggest);
                    mPresenter.audit(map1);
                });
                dialog.show();
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.supervise_resend:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Resend opens the editor with the entity alone; forward below adds KEY_ID.
                ARouter.getInstance().build("/PAGE/supervise/edit")
                        .withObject("KEY_OBJECT", superviseDetailEntity)
                        .navigation();
                break;
            case R.id.tv_replay:
                if (superviseDetailEntity == null) {
                    return;
                }
                ARouter.getInstance().build("/PAGE/supervise/reply")
                        .withSerializable("superviseInfo", superviseDetailEntity)
                        .navigation();
                break;
            case R.id.tv_all:
                if (superviseDetailEntity == null) {
                    return;
                }
                // With no duty people, a toast is shown instead of an empty dialog.
                if (superviseDetailEntity.getDutyInfo() == null || superviseDetailEntity.getDutyInfo().size() == 0) {
                    ArmsUtils.makeText(this, "暂无数据");
                    return;
                }
                new Supervise4ContactDialog(this, superviseDetailEntity.getDutyInfo()).show();
                break;
            case R.id.tv_forward:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Same editor route as resend, with supId added as KEY_ID.
                ARouter.getInstance().build("/PAGE/supervise/edit")
                        .withObject("KEY_OBJECT", superviseDetailEntity)
                        .withLong("KEY_ID", supId)
                        .navigation();
                break;
            case R.id.tv_dw_name:
                if (superviseDetailEntity == null) {
                    return;
                }
                // With exactly one unit, its name is already shown in mDWName, so the list dialog
                // opens only when there are several.
                if (superviseDetailEntity.getSubList().size() > 1) {
                    new SubInfoDialog(this, superviseDetailEntity.getSubList()).show();
                }
                break;
            case R.id.supervise_receiver_more:
                mPresenter.showMoreReceiver();
                break;
            case R.id.supervise_occur_addr:
                if (superviseDetailEntity == null) {
                    return;
                }
                // Packs the record into a one-item list for the map screen; the duty person and
                // phone come from the first dutyInfo entry when there is one.
                SuperviseMapEntity entity = new SuperviseMapEntity();
                entity.setCurrTime(superviseDetailEntity.getOccurTime());
                entity.setState(superviseDetailEntity.getState());
                entity.setType(mSupType);
                entity.setContent(superviseDetailEntity.getContent());
                entity.setPointName(superviseDetailEntity.getPointName());

                if (superviseDetailEntity.getDutyInfo() != null && superviseDetailEntity.getDutyInfo().size() != 0) {
                    entity.setPointPerson(superviseDetailEntity.getDutyInfo().get(0).getUserName());
                    entity.setPersonPhone(superviseDetailEntity.getDutyInfo().get(0).getMobile());
                }

                entity.setAddrLat(superviseDetailEntity.getAddrLat());
                entity.setAddrLon(superviseDetailEntity.getAddrLon());

                List<SuperviseMapEntity> list = new ArrayList<>();
                list.add(entity);
                ARouter.getInstance().build("/PAGE/supervise/map/main")
                        .withSerializable("KEY_LIST", (Serializable) list)
                        .withBoolean("KEY_TYPE", true)
                        .navigation();
                break;
            case R.id.supervise_share:
                // Captures scrollView as a bitmap, compresses it, saves it and passes the saved
                // path to the share page.
                if (EasyPermissions.hasPermissions(this, perms)) {
                    MediaInfo info = new MediaInfo();
                    info.setFileUrl(ScreenUtils.savePic(activity, ScreenUtils.compressImage(ScreenUtils.getBitmapByView(scrollView))));
                    List<MediaInfo> shareList = new ArrayList<>();
                    shareList.add(info);
                    ARouter.getInstance()
                            .build("/PAGE/share")
                            .withSerializable("KEY_LIST", (Serializable) shareList)
                            .navigation();

                } else {
                    // Request code 1; if the user grants, onPermissionsGranted shares through
                    // OnekeyShare instead of the share page used here.
                    EasyPermissions.requestPermissions(this, "请您打开对应权限", 1, perms);
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Runs after the permission request, taking a new screenshot inside showShare.
        showShare();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ArmsUtils.makeText(activity, "权限被拒绝，无法分享图片");
    }

    @Override
    public void updateUI(SuperviseDetailEntity mDetailEntity) {
        this.superviseDetailEntity = mDetailEntity;
        // In mode 1, resend is shown for every state except 2; in other modes it is always hidden.
        if (type == 1 && mDetailEntity.getState() != 2) {
            resend.setVisibility(View.VISIBLE);
        } else {
            resend.setVisibility(View.GONE);
        }
        if (type != 1) {
            // In mode 1 the forward button's visibility is never changed here; in other modes it
            // shows only for state 0.
            forwardTv.setVisibility(mDetailEntity.getState() == 0 ? View.VISIBLE : View.GONE);
        }
        mAdapter2 = new SuperviseDetailZgRlAdapter(mDetailEntity.getReplay());
        zgrlRv.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter2.bindToRecyclerView(zgrlRv);
        // A null receiver list counts as 0; three receivers show as "共3人".
        personNum.setText(String.format(Locale.getDefault(), "共%d人", mDetailEntity.getReceivers() != null ? mDetailEntity.getReceivers().size() : 0));

        if (mDetailEntity.getSenders() != null && mDetailEntity.getSenders().size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (SuperviseDetailEntity.ReceiversBean bean : mDetailEntity.getSenders()) {
                builder.append(bean.getReceiverName()).append(",");
            }
            // Drops the trailing comma, so senders A and B become "A,B"; the list is non-empty
            // here, so the builder is never empty.
            mSuperviseName.setText(builder.substring(0, builder.length() - 1));
        }
        // Set again on every update; the lambda checks the entity from this call, so a later
        // update replaces both.
        mSuperviseName.setOnClickListener((view) -> {
            if (mDetailEntity.getSenders() == null || mDetailEntity.getSenders().size() == 0) {
                ArmsUtils.makeText(this, "暂无数据");
                return;
            }
            new SenderInfoDialog(SuperviseDetailActivity.this, mDetailEntity.getSenders()).show();
        });
        sendTime.setText(mDetailEntity.getSendTime());
        title.setText(mDetailEntity.getTitle());
        occurTime.setText(mDetailEntity.getOccurTime());
        // When there is no point type, pointType keeps its earlier text and the record is treated
        // as type 1.
        if (mDetailEntity.getPointType() == null || mDetailEntity.getPointType().isEmpty()) {
            //非责任单位
            mSupType = 1;
        } else {
            //责任单位
            mSupType = 0;
            pointType.setText(mDetailEntity.getPointType());
        }
        pointName.setText(mDetailEntity.getPointName());
        pointAddress.setText(mDetailEntity.getPointAddr());
        occurAddr.setText(mDetailEntity.getOccurredName());

        // Person and phone shown are those of the first duty entry only.
        if (mDetailEntity.getDutyInfo() != null && mDetailEntity.getDutyInfo().size() != 0) {
            pointPerson.setText(mDetailEntity.getDutyInfo().get(0).getUserName());
            pointPhone.setText(mDetailEntity.getDutyInfo().get(0).getMobile());
        }

        // One unit shows its name; any other count shows the number plus "个", for example 3 gives
        // "3个". The arrow icon appears whenever the count is not exactly one, which matches when
        // the tv_dw_name dialog opens.
        mDWName.setText(mDetailEntity.getSubList().size() == 1 ? mDetailEntity.getSubList().get(0).getSubName() : mDetailEntity.getSubList().size() + "个");
        mDWNameIV.setVisibility(mDetailEntity.getSubList().size() == 1 ? View.GONE : View.VISIBLE);
        content.setText(mDetailEntity.getContent());

        if (type == 1) {
            // 收件人
            mTvReplay.setVisibility(View.GONE);
            // Mode 1 shows the audit bar when superStatus is 1, or when state is 3 and the screen
            // was opened with KEY_ATTACH 1; the reply button is always hidden in this mode.
            if (mDetailEntity.getSuperStatus() == 1 || (mDetailEntity.getState() == 3 && canCheck == 1)) {
                mShLL.setVisibility(View.VISIBLE);
            } else {
                mShLL.setVisibility(View.GONE);
            }
        } else {
            // 发件人
            mShLL.setVisibility(View.GONE);
            // Other modes show reply only when superStatus is 0, hasReplay is "1" and state is not
            // 3; the audit bar is always hidden.
            if (mDetailEntity.getSuperStatus() == 0 && "1".equals(mDetailEntity.getHasReplay()) && mDetailEntity.getState() != 3) {
                mTvReplay.setVisibility(View.VISIBLE);
            } else {
                mTvReplay.setVisibility(View.GONE);
            }
        }

        if (mNewSubType.equals("0")) {//主
            mRl_zb.setVisibility(View.VISIBLE);
        } else {
            mRl_zb.setVisibility(View.GONE);
        }


        // If files or the picture list is null, the previous pictures stay in picData, but the
        // visibility check below still hides the section.
        if (mDetailEntity.getFiles() != null && mDetailEntity.getFiles().getPictures() != null) {
            picData.clear();
            picData.addAll(mDetailEntity.getFiles().getPictures());
            mTpAdapter.notifyDataSetChanged();
        }
        if (mDetailEntity.getFiles() != null && mDetailEntity.getFiles().getVideos() != null) {
            vidData.clear();
            vidData.addAll(mDetailEntity.getFiles().getVideos());
            mSpAdapter.notifyDataSetChanged();
        }

        // Sections are shown only when their list exists and is non-empty.
        if (mDetailEntity.getFiles() != null && mDetailEntity.getFiles().getPictures() != null && mDetailEntity.getFiles().getPictures().size() != 0) {
            pictureLayout.setVisibility(View.VISIBLE);
        } else {
            pictureLayout.setVisibility(View.GONE);
        }

        if (mDetailEntity.getFiles() != null && mDetailEntity.getFiles().getVideos() != null && mDetailEntity.getFiles().getVideos().size() != 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoreButton(boolean isVis) {
        // The presenter decides whether the receiver grid has more entries than it shows.
        receiverMoreView.setVisibility(isVis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData() {
        // Repeats the request initData chose, so the result again arrives through updateUI.
        if (type == 1) {
            mPresenter.superviseSendDetail(mToken, supId);
        } else {
            mPresenter.superviseDetail(mToken, supId);
        }
    }

    /**
     * Shares a new screenshot through the OnekeyShare panel with empty title and text and SSO
     * turned off; it is reached only from the permission-granted callback.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("");
        oks.setText("");
        oks.setImagePath(ScreenUtils.savePic(activity, ScreenUtils.compressImage(ScreenUtils.getBitmapByView(scrollView))));
        oks.show(this);
    }
}
