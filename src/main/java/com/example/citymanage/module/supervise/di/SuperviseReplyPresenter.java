/*
 * Runs the reply flow in three steps that must go in order. getToken fetches the upload
 * credentials and builds the OSS upload service, uploadPic uploads the local files and hands the
 * view their keys, and replay posts the reply. mOss and mOssService are set together in one
 * callback and used by the later steps; until that callback runs, uploads are refused and
 * cancelTask does nothing.
 */
package com.example.citymanage.module.supervise.di;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.utils.OssService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Gets the upload credentials, uploads the reply media and sends the reply.
 */
@ActivityScope
public class SuperviseReplyPresenter extends BasePresenter<SuperviseReplyContract.Model, SuperviseReplyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * Null until getToken succeeds; uploadPic checks it to know the credentials have arrived.
     */
    private AliGatherOss mOss;
    private OssService mOssService;

    @Inject
    public SuperviseReplyPresenter(SuperviseReplyContract.Model model, SuperviseReplyContract.View rootView) {
        super(model, rootView);
    }

    public void getToken(String token, long supId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("bizId", supId);
        // bizType and fileType are sent as the fixed value 1 on every request.
        params.put("bizType", 1);
        params.put("fileType", 1);
        mModel.getOtherToken(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AliGatherOss>(mErrorHandler) {
                    @Override
                    public void onNext(AliGatherOss oss) {
                        mOss = oss;
                        // A fresh OssService replaces any earlier one, so calling getToken again
                        // swaps the credentials used by later uploads.
                        mOssService = new OssService(mAppManager.getApplication(), new OSSStsTokenCredentialProvider(
                                oss.getOssToken().getKeyId(), oss.getOssToken().getKeySecret(), oss.getOssToken().getToken()));
                    }
                });
    }

    /** Uploads the files and hands them to the view in the order given (videos are type 1). */
    public void uploadPic(List<String> paths) {
        // Checking mOss also covers mOssService, since both are assigned in the same onNext.
        if (mOss == null) {
            mRootView.showMessage("获取阿里token失败");
            return;
        }
        mRootView.showLoading();
        mOssService.uploadData(paths, mOss.getOssToken().getBucket(), mOss.getFilePath(), (uploaded, errors) -> {
            mRootView.hideLoading();
            // A single failed file aborts the whole batch, so the view gets no files and nothing
            // is sent.
            if (!errors.isEmpty()) {
                mRootView.showMessage("出现上传错误，请重试");
                return;
            }
            List<PostFileBean> files = new ArrayList<>();
            // Walking the paths first keeps the caller's order. Each uploaded entry maps a storage
            // key to its local path, so a path with no entry is left out and a path with two keys
            // gives two files. For example, a.jpg then b.mp4 give type 0 then type 1.
            for (String path : paths) {
                for (Map.Entry<String, String> entry : uploaded.entrySet()) {
                    if (entry.getValue().equals(path)) {
                        int type = path.endsWith("mp4") ? 1 : 0;
                        PostFileBean file = new PostFileBean();
                        file.setKey(entry.getKey());
                        file.setName(path);
                        file.setFileUrl("https://media-files.example/" + entry.getKey());
                        file.setType(type);
                        file.setFileType(type);
                        files.add(file);
                    }
                }
            }
            mRootView.send(files);
        });
    }

    public void replay(Map<String, Object> params) {
        mModel.replay(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        mRootView.showMessage("回复成功");
                        // The screen closes only after the server accepts the reply.
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * Does nothing before getToken has succeeded.
     */
    public void cancelTask() {
        if (mOssService != null) {
            mOssService.cancleTasks();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
    }
}
