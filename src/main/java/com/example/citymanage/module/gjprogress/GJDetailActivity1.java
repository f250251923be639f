/*
 * Screen for answering one GJQuestion. It shows the content and standard, lets the user choose an
 * answer or write a remark, and lets them attach photos from the camera or gallery. On leaving, it
 * uploads any local photos to OSS before closing. question is injected before initData runs, and
 * every other method reads and mutates it in place. saveDb persists each change as JSON in a map
 * keyed by the question id. getToken must deliver mAliGatherOss and ossService before upload can
 * run; until then, leaving with local photos only fetches the token again. mMediaList holds a
 * picker placeholder at index 0, so every photo count and preview index is shifted by one.
 */
package com.example.citymanage.module.gjprogress;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.R;
import com.example.citymanage.Utils;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.Remark;
import com.example.citymanage.app.event.GJUpdateEvent;
import com.example.citymanage.app.event.TrackCheckEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.gjevaluation.adapter.ContentChild1Adapter;
import com.example.citymanage.module.gjevaluation.adapter.GJDetailAdapter;
import com.example.citymanage.module.gjprogress.adapter.ContentChild2Adapter1;
import com.example.citymanage.weight.MaxHeightRecyclerView;
import com.example.citymanage.weight.PopupTips;
import com.example.citymanage.weight.RemarksDialog;
import com.example.citymanage.weight.TextEditDialog2;
import com.example.citymanage.weight.camera.FileUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

public class GJDetailActivity1 extends MySupportActivity implements BaseQuickAdapter.OnItemChildClickListener, RemarksDialog.ContactListener {


    /**
     * View fields without a modifier are filled and cleared by GJDetailActivity1_ViewBinding.
     */
    RecyclerView mRecyclerView;
    TextView tv_count;
    private GJDetailAdapter mAdapter;
    /**
     * Index 0 is the picker placeholder added in initData. Real photos follow it, as local file
     * paths or as http URLs that were already uploaded.
     */
    private List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Preset remarks taken from the question in setData. When null or empty, the add-remark click
     * falls back to a free-text dialog.
     */
    private List<Remark> mRemarks = new ArrayList<>();
    MaxHeightRecyclerView mRvAnswer;
    private ContentChild1Adapter mChild1Adapter;
    private ContentChild2Adapter1 mChild2Adapter;
    TextView content;
    TextView standard;
    TextView tvRemark;
    LinearLayout ll_bz_bg;
    TextView tv_tips;
    /**
     * Filled by the ARouter injector from the intent. Everything after the null check in initData
     * assumes it is non-null.
     */
    GJQuestion question;
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    /**
     * Set together with ossService when the token request succeeds; both are null until then.
     */
    private AliGatherOss mAliGatherOss;
    private Dialog progressDialog;
    private OssService ossService;
    private Gson gson;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
        gson = appComponent.gson();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_evaluation_content2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection failed or no extra was passed, so the screen closes before any view is filled.
        if (question == null) {
            ArmsUtils.makeText(activity, "尚未传入相关内容");
            finish();
            return;
        }
        // A saved remark gives the remark box the same highlighted "修改" look that the dialog and
        // back() apply after an edit.
        if (question.getRemark() != null && !question.getRemark().isEmpty()) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(question.getRemark());
            ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
            tv_tips.setText("修改");
        }

        //设置照片数据源
        LocalMedia d = new LocalMedia();
        // When the PowerEntity flag is 1, the placeholder gets the camera-and-gallery type; any
        // other value gives camera only.
        d.setPictureType(SPUtils.getObject(this, PowerEntity.class).getChina_camera() == 1 ? "Type/CameraGallery" : "Type/Camera");
        mMediaList.add(d);

        // Runs after the placeholder is added, so saved photos start at index 1. For example, 3
        // saved files give a list size of 4 and the label "照片（3）".
        initList();
        tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new GJDetailAdapter(mMediaList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Only asks for permissions here. The picker clicks check them again and re-request if any
        // are missing.
        if (!EasyPermissions.hasPermissions(this, mPerms)) {
            EasyPermissions.requestPermissions(this, "为了正常评测，请您同意权限申请", 1, mPerms);
        }
        setData(question);
        // The token arrives asynchronously, so an upload attempted before it lands goes through
        // the retry branch in upload.
        getToken();
    }

    private void initList() {
        // With no saved files, the list keeps only the placeholder and the label written
        // afterwards reads zero.
        if (question.getFiles() == null || question.getFiles().size() <= 0)
            return;
        tv_count.setText("照片（" + question.getFiles().size() + "）");
        for (String path : question.getFiles()) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            mMediaList.add(media);
        }
    }

    /**
     * Reached through the ViewBinding's debounced listeners for the back arrow, the tips icon and
     * the add-remark button.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                leave();
                break;
            case R.id.iv_tips:
                PopupTips popupTips = new PopupTips(view.getContext());
                popupTips.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
                popupTips.linkTo(view);
                // The popup shows getRemarks(), not the user-edited getRemark() value.
                popupTips.setText(question.getRemarks());
                popupTips.setOffsetX(-68);
                popupTips.setOffsetY(-10);
                popupTips.showPopupWindow(view);
                break;
            case R.id.add_bz:
                // getRemarkList() may yield null, so both null and empty choose the free-text
                // dialog.
                if (mRemarks == null || mRemarks.size() == 0) {
                    TextEditDialog2 dialog2;
                    if (question.getRemark() != null && !question.getRemark().isEmpty()) {
                        dialog2 = new TextEditDialog2(activity, "备注", question.getRemark());
                    } else {
                        dialog2 = new TextEditDialog2(activity, "备注");
                    }
                    // Free-text remarks are persisted through saveDb, as preset remarks in back()
                    // are (back() also updates the DAO).
                    dialog2.setYesOnclickListener(msg -> {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(msg);
                        question.setRemark(msg);
                        saveDb(null);
                        ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
                        tv_tips.setText("修改");
                    });
                    dialog2.show();
                } else {
                    RemarksDialog remarksDialog = new RemarksDialog(activity, question.getRemark(), mRemarks, this);
                    remarksDialog.show();
                }
                break;
        }
    }

    /**
     * Question type 0 is shown as a 3-column grid where a tap selects exactly one answer and saves
     * at once. Other types use a vertical list with no click handling here.
     */
    public void setData(GJQuestion data) {
        content.setText(data.getContent());
        standard.setText(data.getStandard());
        mRemarks = data.getRemarkList();
        if (data.getQuestionType() == 0) {
            mChild2Adapter = new ContentChild2Adapter1(data.getAnswerList());
            mChild2Adapter.bindToRecyclerView(mRvAnswer);
            mRvAnswer.setLayoutManager(new GridLayoutManager(this, 3));
            mChild2Adapter.setOnItemClickListener((adapter, view, position1) -> {
                // Clears every answer to "0" and marks only the tapped one "1". For example, with
                // 3 answers and a tap at position 1, the solutions become "0","1","0".
                for (int i = 0; i < data.getAnswerList().size(); i++) {
                    data.getAnswerList().get(i).setSolution("0");
                    if (i == position1) {
                        data.getAnswerList().get(i).setSolution("1");
                        mChild2Adapter.notifyDataSetChanged();
                    }
                }
                saveDb(null);
            });
        } else {
            mChild1Adapter = new ContentChild1Adapter(data.getAnswerList());
            mRvAnswer.setLayoutManager(new LinearLayoutManager(this));
            mChild1Adapter.bindToRecyclerView(mRvAnswer);
            mChild1Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Also runs when an EventBus event is posted with tag "TAG_gj_tag3"; the event argument is
     * ignored. It reads the whole "mmmp" map, replaces this question's entry (key = _id as text,
     * value = JSON) and writes the map back, so entries for other questions are kept.
     */
    @Subscriber(tag = "TAG_gj_tag3")
    public void saveDb(GJUpdateEvent updateEvent) {
        // The update flag is set before serializing, so the stored JSON carries it.
        question.setUpdate(true);
        Map<String, String> map = Utils.getHashMapData(activity, "mmmp");
        map.put(String.valueOf(question.get_id()), gson.toJson(question));
        Utils.putHashMapData(activity, "mmmp", map);
    }


    /**
     * The camera and gallery open only when all seven of these permissions are granted.
     */
    private String[] mPerms = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Builds <GJ folder>/<evalId>/ccevaluation/<questionId>/ and creates it if absent. The
     * trailing separator lets callers append a file name directly.
     */
    private String getPath() {
        String absolutePath = CommonUtils.getGJFolderFile() + File.separator + question.getEvalId()
                + File.separator + "ccevaluation" + File.separator + question.getQuestionId() + File.separator;
        File file = new File(absolutePath);
        if (!file.exists())
            file.mkdirs();
        return absolutePath;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //点击删除
            case R.id.del_iv:
                // Removes the files at both the compressed path and the original path before
                // dropping the entry, then recounts without the placeholder.
                FileUtil.delete(mMediaList.get(position).getCompressPath());
                FileUtil.delete(mMediaList.get(position).getPath());
                mMediaList.remove(position);
                mAdapter.notifyDataSetChanged();
                tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");
                break;
            case R.id.pick_from_camera://打开相机
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(100)
                            .previewImage(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用",
                            1, mPerms);
                }
                break;
            case R.id.pick_from_gallery://打开相册
                if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(100)
                            .previewImage(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用",
                            1, mPerms);
                }
                break;
            //预览图片
            case R.id.tp_iv:
                // The preview list leaves out the placeholder, so the adapter position is shifted
                // down by one. Tapping position 3 previews list index 2.
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 1; i < mMediaList.size(); i++) {
                    list.add(mMediaList.get(i));
                }
                PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position - 1, list);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The camera and gallery pickers both answer under CHOOSE_REQUEST.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A result that is cancelled or empty changes nothing.
                if (selectList.size() > 0) {
                    update(selectList);
                }
            }
        }
    }

    /**
     * Decodes and copies each picked image into the question folder on an io thread, then adds
     * them to the list and refreshes the UI on the main thread, where the adapter reads the list.
     */
    private void update(List<LocalMedia> list) {
        // The decoding and file writing run on the io scheduler (subscribeOn). The list changes
        // only in onNext on the main thread.
        Completable.fromAction(() -> {
            for (LocalMedia media : list) {
                try {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // A sample size of 2 halves both width and height, so the decoded bitmap holds
                    // a quarter of the pixels.
                    opts.inSampleSize = 2;
                    Bitmap bmp = BitmapFactory.decodeFile(media.getPath(), opts);
                    // The random name keeps repeated picks from overwriting each other in the
                    // shared question folder.
                    String imageName = UUID.randomUUID().toString() + ".jpg";
                    FileUtil.saveBitmap(bmp, getPath() + imageName, 9000 * 1000);
                    media.setPath(getPath() + imageName);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }).andThen(Observable.just(1).observeOn(AndroidSchedulers.mainThread())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Integer>(activity, errorHandler) {
                    @Override
                    public void onNext(Integer data) {
                        super.onNext(data);
                        mMediaList.addAll(list);
                        tv_count.setText("照片（" + (mMediaList.size() - 1) + "）");
                        mAdapter.notifyDataSetChanged();
                        // True only when the list now holds the placeholder plus one photo. For
                        // example, adding one photo to an empty list posts the event, but adding
                        // two at once gives a size of 3 and posts nothing.
                        if (mMediaList.size() == 2)
                            EventBus.getDefault().post(new TrackCheckEvent(0));
                    }
                });
    }

    @Override
    public void back(List<Remark> data) {
        tvRemark.setVisibility(View.VISIBLE);
        String temp = "";
        for (Remark remark : data) {
            if (!"-1".equals(remark.getId())) {
                temp = temp + remark.getName() + "；";
            } else {
                temp = remark.getName() + "；";
            }
        }
        temp = temp.substring(0, temp.length() - 1);
        tvRemark.setText(temp);
        question.setRemark(temp);
        // Updates the question's DAO row as well as the "mmmp" map that saveDb writes.
        DaoManager.getInstance().getDaoSession().getGJQuestionDao().update(question);
        saveDb(null);
        ll_bz_bg.setBackgroundColor(Color.parseColor("#FFA800"));
        tv_tips.setText("修改");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so leaving goes through the same checks as the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void leave() {
        // For single-choice questions, when the remarks_required setting is 1, a selected "不符合"
        // answer blocks leaving until a remark is entered.
        if (question.getQuestionType() == 0) {
            PowerEntity powerEntity = SPUtils.getObject(activity, PowerEntity.class);
            if (powerEntity.getRemarks_required() == 1) {
                for (GJAnswer answer : question.getAnswerList()) {
                    if ("不符合".equals(answer.getAnswer()) && "1".equals(answer.getSolution())) {
                        if (TextUtils.isEmpty(question.getRemark())) {
                            ArmsUtils.makeText(activity, "请填写备注");
                            return;
                        }
                    }
                }
            }
        }
        List<String> paths = new ArrayList<>();
        boolean isNeed = false;
        // Collects every non-empty path, keeping http URLs in place. Any path that does not start
        // with "http" counts as local and needs uploading.
        for (LocalMedia media : mMediaList) {
            if (TextUtils.isEmpty(media.getPath()))
                continue;
            if (!TextUtils.isEmpty(media.getPath()) && !media.getPath().startsWith("http"))
                isNeed = true;
            paths.add(media.getPath());
        }
        // Nothing local to upload, so the screen closes without contacting OSS. An uploaded photo
        // that was deleted leaves the saved list too.
        if (!isNeed) {
            // The stored file list is replaced only when it has shrunk. For example, 3 saved URLs
            // with one deleted leave 2 paths, which are saved.
            if (question.getFiles() != null && paths.size() < question.getFiles().size()) {
                question.setFiles(paths);
                saveDb(null);
            }
            finish();
            return;
        }
        upload(paths);
    }

    /**
     * Requests upload credentials for this evalId using the stored login token. Errors go to
     * errorHandler, and the request is bound to the activity lifecycle.
     */
    private void getToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", DataHelper.getStringSF(activity, "SP_Token"));
        map.put("evalId", question.getEvalId());
        repositoryManager.obtainRetrofitService(CommonService.class).getGJAliOSSToken(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>()).compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(errorHandler) {
                    @Override
                    public void onNext(AliGatherOss data) {
                        mAliGatherOss = data;
                        ossService = new OssService(activity, new OSSStsTokenCredentialProvider(data.getOssToken().getKeyId(),
                                data.getOssToken().getKeySecret(), data.getOssToken().getToken()));
                    }
                });
    }

    /**
     * The dialog is built once and reused. Touching outside does not close it, but cancelling it
     * cancels the OSS tasks, which relies on ossService having been set; upload makes sure of that
     * before calling this.
     */
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            //添加取消任务
            progressDialog.setOnCancelListener(dialog -> ossService.cancleTasks());
        }
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * paths holds both URLs and local paths. resultMap maps each uploaded object key to a local
     * path suffix, and every entry ending with that suffix is replaced by a URL built from the
     * key, so the saved list keeps its order.
     */
    private void upload(List<String> paths) {
        if (mAliGatherOss == null) {
            // Without credentials it shows a message and starts a new token request; the user has
            // to leave again to retry.
            ArmsUtils.makeText(activity, "获取阿里token失败");
            getToken();
            return;
        }
        showLoading();
        ossService.uploadData(paths, mAliGatherOss.getOssToken().getBucket(), mAliGatherOss.getZipPath(), (resultMap, errorList) -> {
            hideLoading();
            // On any failed upload nothing is saved and the screen stays open, so leaving again
            // retries with the same local paths.
            if (errorList.size() == 0) {
                for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                    System.out.println("key = " + entry.getKey() + ", value = " + entry.getValue());
                    String ossurl = "http://files.example/" + entry.getKey();
                    String path = entry.getValue();
                    for (int i = 0; i < paths.size(); i++) {
                        if (paths.get(i).endsWith(path))
                            paths.set(i, ossurl);
                    }
                }
                // Files are only saved when no upload failed, and only then does the screen close.
                question.setFiles(paths);
                saveDb(null);
                finish();
            } else {
                ArmsUtils.makeText(activity, "出现上传错误，请重试");
            }
        });
    }
}
