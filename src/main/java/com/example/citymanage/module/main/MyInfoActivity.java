/*
 * Shows the user cached under SP_UserInfo and replaces the avatar in three steps. A picked image
 * path goes to upload, which asks the server for temporary storage credentials, a bucket and a
 * file path. OssService uploads the file with them, and on success savePortrait sends the
 * resulting address to the server. Only after that call succeeds are the cached user, its stored
 * copy and the displayed image updated.
 */
package com.example.citymanage.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * My info: the cached user. Tapping the avatar picks a picture, uploads it and saves it as the portrait.
 */
public class MyInfoActivity extends MySupportActivity {
    RoundedImageView avatar;
    TextView name;
    TextView sex;
    TextView phone;
    TextView duty;
    TextView unit;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private ImageLoader imageLoader;
    /**
     * Read in initData; savePortrait changes it and saves it back.
     */
    private PersonInfoEntity person;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs a user saved under SP_UserInfo, as LoginActivity stores after sign-in.
        person = DataHelper.getDeviceData(activity, "SP_UserInfo");
        name.setText(person.getName());
        // Gender 0 shows 女 and any other value shows 男; showAvatar picks its placeholder with the
        // same test.
        sex.setText(person.getGender() == 0 ? "女" : "男");
        phone.setText(person.getMobile());
        duty.setText(person.getDuty());
        unit.setText(person.getUnit());
        showAvatar();
    }

    private void showAvatar() {
        // The placeholder also serves as the error image, so a missing or broken portrait URL
        // still shows a default picture matching the gender.
        int placeholder = person.getGender() == 0 ? R.drawable.gril : R.drawable.boy;
        imageLoader.loadImage(activity, ImageConfigImpl.builder().url(person.getPortrait()).placeholder(placeholder)
                .errorPic(placeholder).imageView(avatar).build());
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.user_info_avatar:
                // Single-image gallery picker; its result returns to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and cancelled picks are ignored.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        // Only the first item is used; with maxSelectNum 1 there is at most one.
        if (!picked.isEmpty()) {
            upload(picked.get(0).getPath());
        }
    }

    private void upload(String path) {
        // Read once and reused for savePortrait after the upload.
        String token = DataHelper.getStringSF(activity, "SP_Token");
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        // observeOn comes before map here, so the reply is unwrapped on the main thread.
        service.avatarToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<AliGatherOss>(activity, errorHandler) {
                    @Override
                    public void onNext(AliGatherOss oss) {
                        super.onNext(oss);
                        // The credential provider is built from the key id, secret and token in
                        // this response, so each upload uses the credentials granted for it.
                        OssService ossService = new OssService(activity, new OSSStsTokenCredentialProvider(
                                oss.getOssToken().getKeyId(), oss.getOssToken().getKeySecret(), oss.getOssToken().getToken()));
                        ossService.uploadData(Collections.singletonList(path), oss.getOssToken().getBucket(), oss.getFilePath(),
                                (uploaded, errors) -> {
                                    if (uploaded.isEmpty()) {
                                        ArmsUtils.makeText(activity, "头像上传失败，请重试");
                                    } else {
                                        savePortrait(token, "https://media-files.example/" + uploaded.keySet().iterator().next());
                                    }
                                });
                    }
                });
    }

    private void savePortrait(String token, String url) {
        repositoryManager.obtainRetrofitService(CommonService.class).portrait(token, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        // Local state changes only after the server accepts the URL, so a failed
                        // save leaves the old portrait on the device.
                        person.setPortrait(url);
                        DataHelper.saveDeviceData(activity, "SP_UserInfo", person);
                        // Reloads the image from the new URL.
                        showAvatar();
                        ArmsUtils.makeText(activity, "头像修改成功");
                    }
                });
    }
}
