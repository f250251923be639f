/*
 * Screen for replying to a supervision item. It shows the item's text and pictures, pairs each
 * picture with one reply media slot, and submits the typed reply with any attached files through
 * the presenter. A file picked for a slot returns in onActivityResult, which may stamp a photo
 * with the time and a recently cached address before storing its path. At startup the screen takes
 * one location fix, reverse-geocodes it and caches the first road returned, with a timestamp, for
 * that stamp. On reply, filled slots are uploaded first when there are any, and send then builds
 * the request.
 */
package com.example.citymanage.module.supervise;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.utils.AndroidQTransformUtils;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.app.utils.WatermarkSettings;
import com.example.citymanage.module.notice.adapter.ReplyMediaAdapter;
import com.example.citymanage.module.supervise.di.DaggerSuperviseReplyComponent;
import com.example.citymanage.module.supervise.di.SuperviseReplyContract;
import com.example.citymanage.module.supervise.di.SuperviseReplyModule;
import com.example.citymanage.module.supervise.di.SuperviseReplyPresenter;
import com.example.citymanage.weight.camera.FileUtil;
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
 * @description: 督办回复
 */
public class SuperviseReplyActivity extends MySupportActivity<SuperviseReplyPresenter>
        implements SuperviseReplyContract.View,GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.reply)
    EditText mContent;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * All five must be granted before the picker opens; if any one is missing, the user is asked
     * for the whole set instead.
     */
    private String[] mPerms = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private String token;
    private SuperviseDetailEntity superviseDetail;


    /**
     * One row per picture of the item; each row holds exactly two entries: index 0 is the item's
     * own picture, and index 1 is the reply slot, which starts as a blank MediaInfo and counts as
     * filled once its URL is non-empty.
     */
    private List<List<MediaInfo>> mList = new ArrayList<>();
    private ReplyMediaAdapter mAdapter;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient mLocationClient = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSuperviseReplyComponent
                .builder()
                .appComponent(appComponent)
                .superviseReplyModule(new SuperviseReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the item the screen has nothing to show or reply to, so it closes at once and
        // none of the later steps run.
        superviseDetail=(SuperviseDetailEntity) getIntent().getSerializableExtra("superviseInfo");
        if(superviseDetail==null){
            finish();
            return;
        }
        mContentTv.setText(superviseDetail.getContent());
        mList.clear();
        // An item with no pictures yields no rows, leaving the reply text-only, since files only
        // come from filled slots.
        for (MediaInfo mediaInfo : superviseDetail.getFiles().getPictures()) {
            List<MediaInfo> infos = new ArrayList<>();
            infos.add(mediaInfo);
            infos.add(new MediaInfo());
            mList.add(infos);
        }
        token = DataHelper.getStringSF(this, "SP_Token");
        mPresenter.getToken(token,superviseDetail.getSupId());
        initRv();

        // Location is fetched right away only if permission is already held; otherwise it is
        // started from onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "为了更好的体验,您需要授予我们定位权限", 1, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            getLocation();
        }
    }

    /**
     * Row whose slot the next picker result fills; set just before the picker opens and read back
     * in onActivityResult.
     */
    private int updatePosition = 0;
    private void initRv() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ReplyMediaAdapter(mList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping the item's own picture opens the picture page with a one-entry list under
            // KEY_LIST.
            if (view.getId() == R.id.supervise_item_media_1) {
                List<MediaInfo> lis = new ArrayList<>();
                lis.add(mList.get(position).get(0));
                ARouter.getInstance()
                        .build("/PAGE/picture")
                        .withSerializable("KEY_LIST", (Serializable) lis)
                        .navigation();
            } else if (view.getId() == R.id.supervise_item_media_2) {
                // An empty slot opens the picker; a filled one is previewed instead, so replacing
                // a file takes a delete first.
                if(TextUtils.isEmpty(mList.get(position).get(1).getFileUrl())){
                    if(EasyPermissions.hasPermissions(this,mPerms)) {
                        updatePosition = position;
                        // onActivityResult checks CHOOSE_REQUEST. Only one
                        // item can be picked.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofAll())
                                .previewImage(true)
                                .maxSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }else{
                        EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                    }
                }else{
                    MediaInfo info = mList.get(position).get(1);
                    // Files ending in mp4 are played through PictureSelector's external video
                    // viewer; any other file goes to the picture page like the item's own
                    // pictures.
                    if (info.getFileUrl().endsWith("mp4")) {
                        PictureSelector.create(activity).externalPictureVideo(info.getFileUrl());
                        return;
                    }
                    List<MediaInfo> lis = new ArrayList<>();
                    lis.add(info);
                    ARouter.getInstance()
                            .build("/PAGE/picture")
                            .withSerializable("KEY_LIST", (Serializable) lis)
                            .navigation();
                }
            }else if(view.getId()==R.id.del_iv){
                // Clearing the URL makes the slot empty again, so its next tap opens the picker
                // and the reply no longer uploads it.
                mList.get(position).get(1).setFileUrl("");
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.toolbar_left, R.id.supervise_reply})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.supervise_reply:
                if(TextUtils.isEmpty(mContent.getText().toString())){
                    showMessage("回复内容必填");
                    return;
                }
                // Collects the filled slots' URLs in row order; send relies on that same order
                // when it matches uploaded files back to rows.
                List<String> list = new ArrayList<>();
                for (List<MediaInfo> mediaInfos : mList) {
                    if(!TextUtils.isEmpty(mediaInfos.get(1).getFileUrl()))
                        list.add(mediaInfos.get(1).getFileUrl());
                }

                // With nothing to upload the request goes out directly, and send then puts an
                // empty files list into it.
                if(list.size()>0) {
                    mPresenter.uploadPic(list);
                }else{
                    send(null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code or a cancelled pick are ignored, leaving the slot
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if(list.size()>0) {
                LocalMedia media = list.get(0);
                PowerEntity powerEntity = SPUtils.getObject(this, PowerEntity.class);
                // Watermarking runs only when the stored PowerEntity's supervise-reply flag equals
                // 1; otherwise the picked path is stored as it is.
                if (powerEntity.getSupervise_reply() == 1) {
                    // The picked path is replaced by the one copyPathToAndroidQ returns, and the
                    // stamped image is later written to that replaced path.
                    String copyPic = AndroidQTransformUtils.copyPathToAndroidQ(activity, media.getPath());
                    media.setPath(copyPic);
                    // A missing timestamp counts as 0, which the check below treats as no known
                    // address.
                    long lastTime = (DataHelper.getDeviceData(activity, "SP_Address_Time") == null) ? 0 : (long) DataHelper.getDeviceData(activity, "SP_Address_Time");
                    String address = " \uD83D\uDCCD ";
                    // The cached road name is used only if it was saved less than 180000 ms ago;
                    // for example, one saved 100000 ms ago is used, while one saved 200000 ms ago
                    // gives the unknown-location text.
                    if (lastTime > 0 && System.currentTimeMillis() - lastTime < 3 * 60 * 1000)
                        address += new Gson().fromJson(DataHelper.getStringSF(activity, "SP_Address"), RegeocodeRoad.class).getName();
                    else
                        address += "未知位置";
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decodes at half width and half height, so a 4000x3000 photo becomes
                        // 2000x1500 before the stamp is drawn.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath(), options);
                        // The stamp carries the current time as HH:mm plus a second text of month,
                        // day and weekday followed by the address.
                        FileUtil.saveBitmap(WatermarkSettings.createWatermark(activity, bitmap,
                                TimeUtils.timeStamp2String(System.currentTimeMillis(), "HH:mm"),
                                TimeUtils.timeStamp2String(System.currentTimeMillis(), "MM月dd日 E") + address), media.getPath(), 1000000);
                    } catch (Exception e) {
                        // A failed decode or stamp is only logged; the slot below is still filled
                        // with the path.
                        e.printStackTrace();
                    }
                }


                // Fills the slot of the row chosen before the picker opened, whether or not a
                // watermark was drawn.
                mList.get(updatePosition).get(1).setFileUrl(media.getPath());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) mLocationClient.onDestroy();
    }

    @Override
    public void send(List<PostFileBean> fileList) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("superviseId",superviseDetail.getSupId());
        params.put("content",mContent.getText().toString().trim());
        // Walks the rows in order and gives the i-th uploaded file the file id of the i-th filled
        // row's picture; with slots 0 and 2 filled, fileList[0] gets picture 0's id and
        // fileList[1] gets picture 2's. fileList must therefore hold at least one entry per filled
        // slot, in slot order.
        if(fileList!=null&&fileList.size()>0) {
            int i = 0;
            for (List<MediaInfo> mediaInfos : mList) {
                if(!TextUtils.isEmpty(mediaInfos.get(1).getFileUrl())) {
                    fileList.get(i).setFileId(mediaInfos.get(0).getFileId());
                    i++;
                }
            }
            params.put("files", fileList);
        }else{
            params.put("files", new ArrayList<>());
        }

        // Hands the request parameters, with files always present as a list, to the presenter's
        // replay.
        mPresenter.replay(params);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    private Dialog progressDialog;

    @Override
    public void showLoading() {
        // The dialog is built once and reused; touches outside it are ignored, but cancelling it,
        // for example with the back key, asks the presenter to cancel its task.
        if (progressDialog == null) {
            progressDialog = new Dialog(activity, R.style.Theme_ProgressDialog);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.weight_dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(dialogInterface -> mPresenter.cancelTask());
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs for any request code and whether or not permission was granted, so it also follows
        // the media-permission request made on a slot tap.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getLocation();
    }

    public void getLocation() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        AMapLocationListener mLocationListener = aMapLocation -> {
            if (aMapLocation != null) {
                //定位返回码
                if (aMapLocation.getErrorCode() == 0) {
                    getAddressByLatlng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
            // Stopping inside the callback ends location after the first result, so the 10000 ms
            // interval set below never produces a second fix.
            mLocationClient.stopLocation();
        };
        // A client left by an earlier call is destroyed, so the listener above stops the only one.
        if (mLocationClient != null) mLocationClient.onDestroy();
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10000);
        /**
         * 不允许模拟位置
         */
        mLocationOption.setMockEnable(false);

        /**
         * 网络请求超时时间,单位是毫秒
         */
        mLocationOption.setHttpTimeOut(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    private void getAddressByLatlng(double latitude, double longitude) {
        //第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Asks for the address within 500 m of the point, in AMAP coordinates; the lookup is
        // asynchronous and its result arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500.0f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocoderesult, int i) {
        // A failed lookup, such as one without network, gives no result.
        if (i != AMapException.CODE_AMAP_SUCCESS) return;
        List<RegeocodeRoad> roads = regeocoderesult.getRegeocodeAddress().getRoads();
        //附近没有道路时不更新地址
        if (roads == null || roads.isEmpty()) {
            return;
        }
        RegeocodeRoad roadInfo = roads.get(0);
        // The formatted address is stored in the road's id field so the cached JSON carries it;
        // onActivityResult reads only the road's name.
        roadInfo.setId(regeocoderesult.getRegeocodeAddress().getFormatAddress());
        DataHelper.setStringSF(activity, "SP_Address", new Gson().toJson(roadInfo));
        // The timestamp is written after the address, and onActivityResult uses it to decide
        // whether the address is still fresh enough for a watermark.
        DataHelper.saveDeviceData(activity, "SP_Address_Time", System.currentTimeMillis());
    }
}
