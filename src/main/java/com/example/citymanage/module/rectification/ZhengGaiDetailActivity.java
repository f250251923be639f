/*
 * Shows one rectification item and lets the user reply to it with text, up to 9 images and up to 3
 * videos. initData sets up the three grids and asks the presenter for the detail. updateDetail
 * then fills the views and stores mDetail, which the add and send handlers check first. Picks made
 * through PictureSelector return in onActivityResult, where images may be watermarked before they
 * join mTpDatas. On send, any attachment paths go to the presenter's upload methods. send, part of
 * the view contract, builds the submit map; it is called directly with null when nothing is
 * attached. Once the detail already holds reply content, adding and sending are blocked.
 */
package com.example.citymanage.module.rectification;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ZhengGaiDetail;
import com.example.citymanage.app.data.entity.ZhengGaiFile;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.CreateNoticeSpAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter;
import com.example.citymanage.module.rectification.di.DaggerZhengGaiDetailComponent;
import com.example.citymanage.module.rectification.di.ZhengGaiDetailContract;
import com.example.citymanage.module.rectification.di.ZhengGaiDetailModule;
import com.example.citymanage.module.rectification.di.ZhengGaiDetailPresenter;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.weight.camera.FileUtil;
import com.example.miaow.picture.dialog.PictureEditorDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides the view contract, it takes EasyPermissions callbacks, so a pick that first needs
 * permissions resumes in onPermissionsGranted, keyed by request code.
 */
public class ZhengGaiDetailActivity extends MySupportActivity<ZhengGaiDetailPresenter>
        implements ZhengGaiDetailContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_sub_name)
    TextView tvSubName;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tv_pic_empty)
    TextView ivPicEmpty;
    @BindView(R.id.tp_arrow)
    View mTpArrow;
    @BindView(R.id.tp_rv)
    RecyclerView mTpRv;
    @BindView(R.id.tp_layout)
    LinearLayout mTpLayout;
    @BindView(R.id.sp_arrow)
    View mSpArrow;
    @BindView(R.id.sp_rv)
    RecyclerView mSpRv;
    @BindView(R.id.sp_layout)
    LinearLayout mSpLayout;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * These three fields are filled from the launch extras by the ARouter injector. A type of 1 or
     * 2 makes an already answered item read-only in updateDetail.
     */
    @Autowired(name = "KEY_ID")
    String mEvalId;
    @Autowired(name = "KEY_TYPE")
    int type;
    @Autowired(name = "KEY_ATTACH")
    String mSubId;

    /**
     * Created on the first showLoading and reused for later ones.
     */
    private Dialog progressDialog;
    private SuperviseDetailTpAdapter mAdapter;
    /**
     * The item's original files. The whole list and the tapped index are handed to the picture
     * viewer.
     */
    private List<MediaInfo> mMediaList = new ArrayList<>();
    private CreateNoticeTpAdapter mTpAdapter;
    /**
     * Reply images, both from the server and newly picked. An entry's path is replaced after
     * editing. The pickers cap this list at 9.
     */
    private List<LocalMedia> mTpDatas = new ArrayList<>();
    private CreateNoticeSpAdapter mSpAdapter;
    /**
     * Reply videos, capped at 3 by the pickers.
     */
    private List<LocalMedia> mSpDatas = new ArrayList<>();
    /**
     * Set only in updateDetail. Until the detail has loaded, the add and send buttons do nothing.
     */
    private ZhengGaiDetail mDetail;
    private List<ContactPerson> mAllList = new ArrayList<>();
    /**
     * onPermissionsGranted continues only when the granted list has as many entries as this array.
     */
    private String[] mPerms = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerZhengGaiDetailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zhengGaiDetailModule(new ZhengGaiDetailModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhenggai_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRv();

        // This uses request code 1, the same code as the image permission request. A grant of
        // location alone gives a list of size 1, not 4, so onPermissionsGranted returns without
        // opening anything.
        if(!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mAdapter = new SuperviseDetailTpAdapter(mMediaList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // A tap on an original file opens the picture page at that position, with the full list
        // for paging.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> ARouter.getInstance().build("/PAGE/picture")
                .withSerializable("KEY_LIST", (Serializable) mMediaList)
                .withInt("position",position)
                .navigation());

        // The result comes back through updateDetail. Until then mDetail stays null.
        mPresenter.requestDetail(mSubId,mEvalId);
    }

    private void initRv() {

        mTpRv.setLayoutManager(new GridLayoutManager(this,3));
        mTpAdapter = new CreateNoticeTpAdapter(mTpDatas);
        mTpRv.setAdapter(mTpAdapter);
        // A tap on an image previews it once a reply exists. Otherwise it opens the editor, which
        // writes the edited path back into the same entry and refreshes that cell.
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tp_iv:
                    if(!TextUtils.isEmpty(mDetail.getUpdateContent()))PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mTpDatas);
                    else PictureEditorDialog.newInstance().setBitmapPath(mTpDatas.get(position).getPath())
                            .setEditorFinishCallback(path -> {
                                mTpDatas.get(position).setPath(path);
                                mTpAdapter.notifyItemChanged(position);
                            }).show(getSupportFragmentManager());
                    break;
                case R.id.del_iv:
                    mTpDatas.remove(position);
                    mTpAdapter.notifyDataSetChanged();
                    // The section hides once the last image is removed.
                    mTpLayout.setVisibility(mTpDatas.size()==0?View.GONE:View.VISIBLE);
                    break;
                default:break;
            }
        });

        mSpRv.setLayoutManager(new GridLayoutManager(this,3));
        mSpAdapter = new CreateNoticeSpAdapter(mSpDatas);
        mSpRv.setAdapter(mSpAdapter);
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tp_iv:
                    // Plays the video from its stored path, local or remote.
                    PictureSelector.create(this).externalPictureVideo(mSpDatas.get(position).getPath());
                    break;
                case R.id.del_iv:
                    mSpDatas.remove(position);
                    mSpAdapter.notifyDataSetChanged();
                    mSpLayout.setVisibility(mSpDatas.size()==0?View.GONE:View.VISIBLE);
                    break;
                default:break;
            }
        });
    }

    @OnClick({R.id.toolbar_left, R.id.add_tp_ll, R.id.add_sp_ll, R.id.supervise_send})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.add_sp_ll:
                // No picking happens before the detail loads, or once the item already has reply
                // content.
                if(mDetail == null || !TextUtils.isEmpty(mDetail.getUpdateContent()))return;
                if(EasyPermissions.hasPermissions(this, mPerms)) {
                    // The picker is limited to the remaining slots. With 1 video held, 3 - 1 = 2
                    // more can be chosen.
                    if(mSpDatas.size() == 3) {
                        ArmsUtils.makeText(this,"最多只能选择3个视频");
                        return;
                    }
                    // Images and videos share CHOOSE_REQUEST. onActivityResult tells them apart
                    // by the type of the first result.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                            .maxSelectNum(3-mSpDatas.size()).previewVideo(true).forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Request code 2 makes onPermissionsGranted take the video branch.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 2, mPerms);
                }
                break;
            case R.id.add_tp_ll:
                if(mDetail == null || !TextUtils.isEmpty(mDetail.getUpdateContent()))return;
                if(EasyPermissions.hasPermissions(this, mPerms)) {
                    if(mTpDatas.size() == 9) {
                        ArmsUtils.makeText(this,"最多只能选择9张图片");
                        return;
                    }
                    // With 4 images held, 9 - 4 = 5 more may be selected.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - mTpDatas.size()).previewImage(true).forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Request code 1 makes onPermissionsGranted take the image branch.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.supervise_send:
                if(mDetail == null || !TextUtils.isEmpty(mDetail.getUpdateContent()))return;
                // The text is checked before any upload starts, so an empty reply sends nothing.
                if(TextUtils.isEmpty(content.getText().toString())) {
                    showMessage("回复内容必填");
                    return;
                }
                List<String> tPaths = new ArrayList<>();
                for (LocalMedia media : mTpDatas) { tPaths.add(media.getPath()); }
                List<String> sPaths = new ArrayList<>();
                for (LocalMedia media : mSpDatas) { sPaths.add(media.getPath()); }
                // Picks the upload call by which lists are non-empty. With no attachments at all,
                // send(null) submits at once with an empty file list.
                if(tPaths.size() > 0 && sPaths.size() > 0) {
                    mPresenter.uploadBoth(tPaths, sPaths);
                } else if(tPaths.size() > 0){
                    mPresenter.uploadPic(tPaths);
                } else if(sPaths.size() > 0) {
                    mPresenter.uploadVid(sPaths);
                } else send(null);
                break;
            default:break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the shared pick request are handled. Cancelled picks or an
        // empty result list change nothing.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if(list.size() <= 0) return;
            // The kind is read from the first item only, and the whole list goes to the matching
            // section.
            switch (PictureMimeType.pictureToVideo(list.get(0).getPictureType())) {
                case PictureConfig.TYPE_IMAGE:
                    // Watermarking runs only when the stored power setting has Supervise_save
                    // equal to 1. Otherwise the pictures are added as they are.
                    if (SPUtils.getObject(this, PowerEntity.class).getSupervise_save() == 1) {
                        // Time the last address was saved. It is treated as 0 when none is stored,
                        // which forces the fallback text.
                        final long time = (DataHelper.getDeviceData(activity, "SP_Address_Time") == null) ? 0 :
                                (long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                        final String address;
                        // The saved road name is used only if it was stored less than 180000 ms (3
                        // minutes) ago. A 2-minute-old entry gives its name; a 5-minute-old one
                        // gives the fallback text.
                        if (time > 0 && System.currentTimeMillis() - time < 1000 * 60 * 3) {
                            RegeocodeRoad mRegeocodeRoad = new Gson().fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class);
                            address = " \uD83D\uDCCD " + mRegeocodeRoad.getName();
                        } else {
                            address = " \uD83D\uDCCD " + "未知位置";
                        }
                        for (LocalMedia actM : list) {
                            // 为照片添加水印,并保存
                            try {
                                BitmapFactory.Options opt = new BitmapFactory.Options();
                                // A sample size of 2 decodes at half width and half height, which
                                // is a quarter of the pixels.
                                opt.inSampleSize = 2;
                                Bitmap bitmap = BitmapFactory.decodeFile(actM.getPath(), opt);
                                Bitmap createWatermark = WatermarkSettings.createWatermark(activity, bitmap, TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"), (TimeUtils.timeStamp2String(System.currentTimeMillis(), "MM月dd日 E")) + address);
                                // The stamped bitmap is written back to the same path, so the
                                // entry added below points at the watermarked file. If one photo
                                // fails, the error is logged and the loop moves to the next.
                                FileUtil.saveBitmap(createWatermark, actM.getPath(), 1000000L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Pictures are added whether or not watermarking ran or succeeded.
                    mTpDatas.addAll(list);
                    mTpAdapter.notifyDataSetChanged();
                    mTpLayout.setVisibility(mTpDatas.size()==0?View.GONE:View.VISIBLE);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    mSpDatas.addAll(list);
                    mSpAdapter.notifyDataSetChanged();
                    mSpLayout.setVisibility(mSpDatas.size()==0?View.GONE:View.VISIBLE);
                    break;
                default:break;
            }
        }
    }

    @Override
    public void send(List<PostFileBean> list) {
        Map<String,Object> map = new HashMap<>();
        // Needs mDetail to be set; the callers reach this only after the null check in doClick.
        map.put("solutionId", mDetail.getSolutionId());
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("updateContent", content.getText().toString());
        // A null or empty list still puts an empty fileList, so the key is always present in the
        // request.
        if(list != null && list.size() > 0) {
            map.put("fileList", list);
        } else map.put("fileList", new ArrayList<PostFileBean>());
        // mSubId is sent with the map, as it was for the detail request.
        mPresenter.requestSubmit(map, mSubId);
    }

    @Override
    public void updateDetail(ZhengGaiDetail entity) {
        mDetail = entity;
        // For type 1 or 2 with an existing reply, the text is locked and the send button hidden.
        // The add and send guards in doClick block actions on any answered item, whatever the
        // type.
        if((type == 1 || type == 2) && !TextUtils.isEmpty(entity.getUpdateContent())) {
            content.setFocusable(false);
            tvSend.setVisibility(View.GONE);
        }
        tvSubName.setText(entity.getSubName());
        tvStandard.setText(entity.getStandard());
        content.setText(entity.getUpdateContent());
        // The empty label and the grid are toggled opposite to each other on whether the item has
        // any files.
        ivPicEmpty.setVisibility(entity.getFiles().isEmpty()?View.VISIBLE:View.GONE);
        mRecyclerView.setVisibility(entity.getFiles().isEmpty()?View.GONE:View.VISIBLE);
        // Cleared first so a repeated detail load doesn't duplicate entries.
        mMediaList.clear();
        for (ZhengGaiFile file : entity.getFiles()) {
            MediaInfo info = new MediaInfo();
            info.setFileUrl(file.getFileUrl());
            mMediaList.add(info);
        }
        mAdapter.notifyDataSetChanged();

        // Reloading the detail replaces any local picks with the server's reply files.
        mTpDatas.clear();
        mSpDatas.clear();
        for (ZhengGaiFile file : entity.getUpdateFiles()) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getFileUrl());
            // A fileType of 0 is an image. Any other value is treated as a video.
            if(file.getFileType() == 0) {
                mTpDatas.add(media);
                // Delete icons and arrows are set only inside this loop, so with no reply files
                // the adapters keep their prior settings.
                mTpAdapter.setShowDelete(!(type == 1 || type == 2));
                mTpArrow.setVisibility((type == 1 || type == 2)?View.GONE:View.VISIBLE);
            } else {
                mSpDatas.add(media);
                mSpAdapter.setShowDelete(!(type == 1 || type == 2));
                mSpArrow.setVisibility((type == 1 || type == 2)?View.GONE:View.VISIBLE);
            }
        }

        mTpAdapter.notifyDataSetChanged();
        mSpAdapter.notifyDataSetChanged();
        mTpLayout.setVisibility(mTpDatas.size()==0?View.GONE:View.VISIBLE);
        mSpLayout.setVisibility(mSpDatas.size()==0?View.GONE:View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread so the presenter can report from a background thread.
        runOnUiThread(()->ArmsUtils.makeText(activity,message));
    }

    @Override
    public void showLoading() {
        if(progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);//点击Dialog外部区域不关闭Dialog
            // Cancelling the dialog, for example with back, also cancels the presenter's running
            // task.
            progressDialog.setOnCancelListener(dialog -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call before showLoading or twice in a row.
        if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant, such as location alone or only some of the four, opens nothing.
        if(perms.size() != mPerms.length) return;
        if(requestCode == 1) {
            if(mTpDatas.size() == 9) {
                ArmsUtils.makeText(this,"最多只能选择9张图片");
                return;
            }
            // A nonzero Supervise_send_camera opens the gallery. A zero value, or no power entity,
            // goes straight to the camera for one capture.
            if(mPresenter.getPowerEn() != null && mPresenter.getPowerEn().getSupervise_send_camera() != 0) {
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9 - mTpDatas.size()).previewImage(true).forResult(PictureConfig.CHOOSE_REQUEST);
            } else PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .previewImage(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if(requestCode == 2) {
            if(mSpDatas.size() == 3) {
                ArmsUtils.makeText(this,"最多只能选择3个视频");
                return;
            }
            if(mPresenter.getPowerEn() != null && mPresenter.getPowerEn().getSupervise_send_camera() != 0) {
                PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(3-mSpDatas.size()).previewVideo(true).forResult(PictureConfig.CHOOSE_REQUEST);
            } else PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofVideo())
                    .previewVideo(true).cropCompressQuality(70)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial gives the same message, including the location request made at start.
        showMessage("权限被拒绝，将无法使用对应功能");
    }
}
