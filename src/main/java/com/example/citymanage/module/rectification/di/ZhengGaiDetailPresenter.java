/*
 * Presenter for a rectification detail screen. It loads the detail record with a token read from
 * shared preferences and fetches two Aliyun OSS upload credentials, one for pictures and then one
 * for videos. It uploads local files through one shared OssService and turns each result map into
 * PostFileBean entries for the view, then submits the form and broadcasts the result. getToken
 * fills pictureOss, ossToken, ossService and videoOss. Each upload method checks for its
 * credential and stops with a message if getToken has not yet completed. A list item click opens
 * the contact detail page.
 */
package com.example.citymanage.module.rectification.di;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.ZhengGaiDetail;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jaaksi.pickerview.picker.MixedTimePicker;
import org.simple.eventbus.EventBus;

/**
 * Activity-scoped presenter that also serves as the item click listener for a list of
 * ContactPerson rows.
 */
@ActivityScope
public class ZhengGaiDetailPresenter extends BasePresenter<ZhengGaiDetailContract.Model, ZhengGaiDetailContract.View> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by the generated members injector after the constructor runs, so it is still null inside
     * the constructor; onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Sent as bizId in both OSS credential requests.
     */
    private int monitorId;

    /**
     * Built by the generated factory; the injected fields are assigned only after this constructor
     * returns.
     */
    @Inject
    public ZhengGaiDetailPresenter(ZhengGaiDetailContract.Model model, ZhengGaiDetailContract.View rootView) {
        super(model, rootView);
    }

    private MixedTimePicker mTimePicker;
    private String token;

    /**
     * Runs when the bound lifecycle reaches ON_CREATE and reads the saved token, using the top
     * activity as the Context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        //使用AppManager的当前Activity作为Context对象
        token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
    }

    /**
     * On success the view shows a message and closes itself, then subId is posted under the
     * "updateStatusSub" tag so subscribers elsewhere can refresh; ProgressSubscriber shows
     * progress and routes errors to mErrorHandler.
     */
    public void requestSubmit(Map<String, Object> param, final String subId) {
        mModel.zhenggaiSubmit(param)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProgressSubscriber<Boolean>(mAppManager.getTopActivity(), mErrorHandler) {
                    @Override
                    public void onNext(Boolean entity) {
                        super.onNext(entity);
                        mRootView.showMessage("提交成功");
                        mRootView.killMyself();
                        EventBus.getDefault().post(subId, "updateStatusSub");
                    }
                });
    }


    /**
     * Reloads the token if the ON_CREATE callback has not set it yet, because both the detail
     * request and the OSS credential requests send it.
     */
    public void requestDetail(String createWay, String type) {
        if (token == null)
            token = DataHelper.getStringSF(mAppManager.getTopActivity(), "SP_Token");
        // Starts the credential requests alongside the detail request; uploads report a failure
        // until those requests finish.
        getToken();

        mModel.zhenggaiDetail(token, createWay, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ZhengGaiDetail>(mErrorHandler) {

                    @Override
                    public void onNext(ZhengGaiDetail detail) {
                        mRootView.updateDetail(detail);
                    }
                });
    }

    private OssService ossService;
    private AliGatherOss pictureOss;
    private AliGatherOss videoOss;
    private AliGatherOss.OssTokenBean ossToken;

    //获取阿里云上传的token
    public void getToken() {
        //请求图片OSS token
        Map<String, Object> params = new HashMap<>();
        // One map serves both credential requests, and only fileType changes between them.
        params.put("token", token);
        params.put("bizId", monitorId);
        params.put("bizType", 2);
        params.put("fileType", 1);
        // flatMap sends the video request only after the picture response arrives. If the picture
        // request fails, nothing is stored. If only the video request fails, picture uploads still
        // work, but uploadVid and uploadBoth stop with the failure message.
        mModel.getOtherToken(params).flatMap(
                gatherOss -> {
                    pictureOss = gatherOss;
                    ossToken = gatherOss.getOssToken();

                    // The STS key id, secret and token of the picture credential build the single
                    // OssService, which video uploads reuse.
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                            ossToken.getKeyId(),
                            ossToken.getKeySecret(),
                            ossToken.getToken());

                    ossService = new OssService(mAppManager.getTopActivity(), credentialProvider);

                    // 再请求视频OSS token
                    params.put("fileType", 2);
                    // The map was changed to fileType 2 just before this call, and it keeps that
                    // value afterwards.
                    return mModel.getOtherToken(params);
                }
        )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
            @Override
            public void onNext(AliGatherOss gatherOss) {
                // Once this is set, uploadVid and uploadBoth can proceed.
                videoOss = gatherOss;
            }
        });
    }

    /**
     * Reads a PowerEntity object that was saved in shared preferences, using the top activity as
     * the Context.
     */
    public PowerEntity getPowerEn() {
        return SPUtils.getObject(mAppManager.getTopActivity(), PowerEntity.class);
    }

    /**
     * 上传图片oss
     */
    public void uploadPic(List<String> picList) {
        // Still null when getToken has not finished or the picture credential request failed.
        if (pictureOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }

        mRootView.showLoading();
        // The callback gets a map from object key to name plus an error list. Each key becomes a
        // bean whose URL is a fixed base followed by the key, with type and fileType 0 for
        // pictures.
        ossService.uploadData(picList, ossToken.getBucket(), pictureOss.getFilePath(), (map, errorList) -> {
            // Loading is hidden before the branch, so it closes on both success and failure.
            mRootView.hideLoading();
            // A single failed file discards the whole batch, including files that did upload.
            if (errorList.size() == 0) {
                List<PostFileBean> fileList = new ArrayList<>();
                for (String key : map.keySet()) {
                    PostFileBean fileBean = new PostFileBean();
                    fileBean.setKey(key);
                    fileBean.setName(map.get(key));
                    fileBean.setFileUrl("https://media-files.example/" + key);
                    fileBean.setType(0);
                    fileBean.setFileType(0);
                    fileList.add(fileBean);
                }
                mRootView.send(fileList);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Works like uploadPic, but uses the video credential's file path and marks each bean with
     * type and fileType 1.
     */
    public void uploadVid(List<String> vidList) {
        if (videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        // The bucket comes from the picture credential's ossToken, because the video response is
        // stored only for its file path.
        ossService.uploadData(vidList, ossToken.getBucket(), videoOss.getFilePath(), (map, errorList) -> {
            mRootView.hideLoading();
            if (errorList.size() == 0) {
                List<PostFileBean> fileList = new ArrayList<>();
                for (String key : map.keySet()) {
                    PostFileBean fileBean = new PostFileBean();
                    fileBean.setKey(key);
                    fileBean.setName(map.get(key));
                    fileBean.setFileUrl("https://media-files.example/" + key);
                    fileBean.setType(1);
                    fileBean.setFileType(1);
                    fileList.add(fileBean);
                }
                mRootView.send(fileList);
            } else {
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * Uploads pictures and then videos, one after the other, and calls send once with the combined
     * list. For example, two pictures and one video give three beans: two with type 0 first, then
     * one with type 1.
     */
    public void uploadBoth(List<String> picList, List<String> vidList) {
        if (pictureOss == null || videoOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        // Filled by both callbacks, so the pictures come before the videos.
        final List<PostFileBean> fileList = new ArrayList<>();
        ossService.uploadData(picList, ossToken.getBucket(), pictureOss.getFilePath(), (map, errorList) -> {
            if (errorList.size() == 0) {
                for (String key : map.keySet()) {
                    PostFileBean fileBean = new PostFileBean();
                    fileBean.setKey(key);
                    fileBean.setName(map.get(key));
                    fileBean.setFileUrl("https://media-files.example/" + key);
                    fileBean.setType(0);
                    fileBean.setFileType(0);
                    fileList.add(fileBean);
                }
                // The video upload starts only after every picture succeeds, and the loading
                // indicator stays visible in between.
                ossService.uploadData(vidList, ossToken.getBucket(), videoOss.getFilePath(), (mapVid, errorListVid) -> {
                    mRootView.hideLoading();
                    if (errorListVid.size() == 0) {
                        for (String key : mapVid.keySet()) {
                            PostFileBean fileBean = new PostFileBean();
                            fileBean.setKey(key);
                            fileBean.setName(mapVid.get(key));
                            fileBean.setFileUrl("https://media-files.example/" + key);
                            fileBean.setType(1);
                            fileBean.setFileType(1);
                            fileList.add(fileBean);
                        }
                        mRootView.send(fileList);
                    } else {
                        mRootView.showMessage("出现上传错误，请重试");
                    }
                });
            } else {
                // Hidden here because the video step, which would otherwise hide it, never runs.
                mRootView.hideLoading();
                mRootView.showMessage("出现上传错误，请重试");
            }
        });
    }

    /**
     * ossService is null until the picture credential has arrived.
     */
    public void cancelTask() {
        if (ossService != null) {
            ossService.cancleTasks();
        }
    }

    /**
     * Opens the contact detail route with the clicked person's id; a null or non-ContactPerson
     * item shows an error message instead.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) == null || (!(adapter.getItem(position) instanceof ContactPerson))) {
            mRootView.showMessage("数据错误");
            return;
        }
        ContactPerson person = (ContactPerson) adapter.getItem(position);
        ARouter.getInstance().build("/PAGE/contact/detail")
                .withLong("KEY_ID", person.getId())
                .navigation();
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
