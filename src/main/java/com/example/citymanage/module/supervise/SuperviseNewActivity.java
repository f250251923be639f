/*
 * Builds a supervise record form and sends it to the server. initData points three grids at the
 * picture, video and receiver lists held in fields, and fills the form from a record when one is
 * passed in. doClick, onActivityResult and the EventBus subscribers then change those same lists
 * and views in place. send checks the required fields and uploads pictures, then videos, passing
 * one map of uploaded keys along the chain. submit then turns that map and the lists into a
 * request, which goes to the forward endpoint when mForwardId is set and to the send endpoint
 * otherwise.
 */
package com.example.citymanage.module.supervise;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.AliGatherOss;
import com.example.citymanage.app.data.entity.ContactPerson;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.app.data.entity.PostFileBean;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.app.data.entity.SuperviseMapEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.HttpResultVoidFunc;
import com.example.citymanage.app.utils.OssService;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.module.notice.adapter.CreateNoticeSpAdapter;
import com.example.citymanage.module.notice.adapter.CreateNoticeTpAdapter;
import com.example.citymanage.module.supervise.adapter.SuperviseNewAdapter;
import com.example.citymanage.weight.TimePickDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.simple.eventbus.Subscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * New supervise record (/PAGE/supervise/new), or one resent or forwarded from a record (/PAGE/supervise/edit
 * with KEY_OBJECT, and KEY_ID to forward). Either a point (tv_dwjg) or a typed unit (tv_dtjg); title, time,
 * content, pictures, videos and recipients; the map and contact pages hand the place and the recipients back
 * through EventBus. Sending uploads the media, then sends the record.
 */
public class SuperviseNewActivity extends MySupportActivity {
    TextView pointName;
    TextView pointAddress;
    TextView pointPerson;
    TextView pointPhone;
    TextView title;
    TextView occurTime;
    EditText content;
    RecyclerView mTpRv;
    RecyclerView mSpRv;
    RecyclerView mSJRRv;
    LinearLayout mTpLayout;
    LinearLayout mSpLayout;
    TextView mTvDwjg;
    TextView mTvDtjg;
    RelativeLayout mRlDwdz;
    RelativeLayout mRlZrr;
    RelativeLayout mRlZrrdh;
    RelativeLayout mRlDwmc;
    RelativeLayout mRlDwmc1;
    EditText mEtDwmc;
    TextView mTvFsd;
    TextView mTvNum;
    ImageView mAddTemp;
    ImageView mAdd;
    RelativeLayout mRlZb;
    TextView mTvZb;
    TextView tvHint;

    /**
     * Route extra holding the record to start from; it is null for a blank form, and initData then
     * skips fill.
     */
    @Autowired(name = "KEY_OBJECT")
    SuperviseDetailEntity mRecord;
    /**
     * Route extra holding the record id to forward; while it equals Constants.DEFAULT_LONG, submit
     * creates a new record instead, and it is also sent as bizId when asking for upload tokens.
     */
    @Autowired(name = "KEY_ID")
    long mForwardId = Constants.DEFAULT_LONG;

    /**
     * Both are taken from the app component in setupActivityComponent, and upload and submit
     * depend on them.
     */
    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    /** 0: a point, 1: a typed unit name. */
    private int mSupType = 0;
    /** "0" lead unit (主办), "1" assisting unit (协办). */
    private String mSubType = "0";
    /**
     * These lists are the adapters' own data, so they are only changed in place and then the
     * adapter is notified; replacing a list would leave its grid showing the old one.
     */
    private final List<LocalMedia> mTpDatas = new ArrayList<>();
    private final List<LocalMedia> mSpDatas = new ArrayList<>();
    private final List<ContactPerson> mReceivers = new ArrayList<>();
    /** The units of a point record, sent as they came. */
    private final List<SuperviseDetailEntity.SubBean> mSubList = new ArrayList<>();
    private String mAddrLat;
    private String mAddrLon;
    private CreateNoticeTpAdapter mTpAdapter;
    private CreateNoticeSpAdapter mSpAdapter;
    private SuperviseNewAdapter mReceiverAdapter;
    /**
     * The gallery picker opens only once all three permissions are granted.
     */
    private final String[] mPerms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        errorHandler = appComponent.rxErrorHandler();
        repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_supervise_new;
    }

    /**
     * fill runs before setSupType(mSupType) because fill sets mSupType from the record, and
     * showReceivers runs last so the count includes the record's receivers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mTpAdapter = new CreateNoticeTpAdapter(mTpDatas);
        mTpRv.setAdapter(mTpAdapter);
        mTpAdapter.setOnItemChildClickListener((adapter, view, position) -> removeMedia(view, position, mTpDatas, mTpLayout, adapter));
        mSpRv.setLayoutManager(new GridLayoutManager(this, 3));
        mSpAdapter = new CreateNoticeSpAdapter(mSpDatas);
        mSpRv.setAdapter(mSpAdapter);
        mSpAdapter.setOnItemChildClickListener((adapter, view, position) -> removeMedia(view, position, mSpDatas, mSpLayout, adapter));
        mSJRRv.setLayoutManager(new GridLayoutManager(this, 4));
        mReceiverAdapter = new SuperviseNewAdapter(mReceivers);
        mSJRRv.setAdapter(mReceiverAdapter);
        if (mRecord != null) {
            fill(mRecord);
        }
        setSupType(mSupType);
        showReceivers();
    }

    /**
     * The picture and video grids both use this; only a tap on the delete icon removes an item,
     * and the section hides once its list is empty.
     */
    private void removeMedia(View view, int position, List<LocalMedia> list, LinearLayout layout, com.chad.library.adapter.base.BaseQuickAdapter adapter) {
        if (view.getId() == R.id.del_iv) {
            list.remove(position);
            adapter.notifyDataSetChanged();
            layout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** Starts from a record: its place, title, time, content, files and receivers. */
    private void fill(SuperviseDetailEntity record) {
        // A record with an empty point type is treated as a typed unit (1); otherwise it is a
        // point (0).
        mSupType = TextUtils.isEmpty(record.getPointType()) ? 1 : 0;
        pointName.setText(record.getPointName());
        pointAddress.setText(record.getPointAddr());
        // Only the first duty person is shown.
        if (record.getDutyInfo() != null && !record.getDutyInfo().isEmpty()) {
            pointPerson.setText(record.getDutyInfo().get(0).getUserName());
            pointPhone.setText(record.getDutyInfo().get(0).getMobile());
        }
        // The whole sub list is kept and sent again for a point record, and the first unit name
        // also goes into the typed-unit field.
        if (record.getSubList() != null && !record.getSubList().isEmpty()) {
            mSubList.addAll(record.getSubList());
            mEtDwmc.setText(record.getSubList().get(0).getSubName());
        }
        mAddrLat = record.getAddrLat();
        mAddrLon = record.getAddrLon();
        title.setText(record.getTitle());
        occurTime.setText(record.getOccurTime());
        content.setText(record.getContent());
        mTvFsd.setText(record.getOccurredName());
        // Existing files become LocalMedia whose path is their remote URL, marked JPEG or MP4
        // depending on which list they came from.
        if (record.getFiles() != null && record.getFiles().getPictures() != null) {
            for (MediaInfo info : record.getFiles().getPictures()) {
                mTpDatas.add(new LocalMedia(info.getFileUrl(), "image/jpeg"));
            }
        }
        if (record.getFiles() != null && record.getFiles().getVideos() != null) {
            for (MediaInfo info : record.getFiles().getVideos()) {
                mSpDatas.add(new LocalMedia(info.getFileUrl(), "video/mp4"));
            }
        }
        mTpLayout.setVisibility(mTpDatas.isEmpty() ? View.GONE : View.VISIBLE);
        mSpLayout.setVisibility(mSpDatas.isEmpty() ? View.GONE : View.VISIBLE);
        if (record.getReceivers() != null) {
            for (SuperviseDetailEntity.ReceiversBean receiver : record.getReceivers()) {
                mReceivers.add(new ContactPerson(receiver.getUserId(), receiver.getReceiverName()));
            }
        }
    }

    /**
     * Type 0 shows the point rows (name, address, person, phone) and type 1 shows the typed-unit
     * row; the hidden rows keep their text, which submit still reads.
     */
    private void setSupType(int supType) {
        mSupType = supType;
        int point = supType == 0 ? View.VISIBLE : View.GONE;
        mRlDwmc.setVisibility(point);
        mRlDwdz.setVisibility(point);
        mRlZrr.setVisibility(point);
        mRlZrrdh.setVisibility(point);
        mRlDwmc1.setVisibility(supType == 1 ? View.VISIBLE : View.GONE);
        mTvDwjg.setSelected(supType == 0);
        mTvDtjg.setSelected(supType == 1);
    }

    private void showReceivers() {
        mReceiverAdapter.notifyDataSetChanged();
        // For example, three receivers show as "共3人".
        mTvNum.setText(String.format("共%d人", mReceivers.size()));
    }

    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.tv_dwjg:
                setSupType(0);
                break;
            case R.id.tv_dtjg:
                setSupType(1);
                break;
            case R.id.rl_dwmc_1:
                mEtDwmc.requestFocus();
                break;
            case R.id.rl_zb:
                // Toggles between "0" and "1" and sets the label to match.
                mSubType = "0".equals(mSubType) ? "1" : "0";
                mTvZb.setText("0".equals(mSubType) ? "主办" : "协办");
                break;
            case R.id.supervise_layout_time:
                new TimePickDialog(this).show();
                break;
            case R.id.contact_ll:
                // The current receivers go along as KEY_LIST so the contact page can start from
                // them.
                ARouter.getInstance().build("/PAGE/supervise/contact").withSerializable("KEY_LIST", (Serializable) mReceivers).navigation();
                break;
            case R.id.rl_fsd:
                ARouter.getInstance().build("/PAGE/supervise/map/main").withBoolean("KEY_TYPE", false).navigation();
                break;
            case R.id.add_tp_ll:
            case R.id.add_sp_ll:
                boolean video = view.getId() == R.id.add_sp_ll;
                // Up to 9 pictures and 3 videos are allowed; with 7 pictures already chosen, left
                // is 2, and the picker is limited to that.
                int left = video ? 3 - mSpDatas.size() : 9 - mTpDatas.size();
                if (left <= 0) {
                    ArmsUtils.makeText(this, video ? "最多只能选择3个视频" : "最多只能选择9张图片");
                } else if (EasyPermissions.hasPermissions(this, mPerms)) {
                    PictureSelector.create(this).openGallery(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                            .maxSelectNum(left).forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Without the permissions nothing is opened here; the request uses code 1.
                    EasyPermissions.requestPermissions(this, "本功能需要您赋予相应权限才可使用", 1, mPerms);
                }
                break;
            case R.id.supervise_send:
                send();
                break;
            default:
        }
    }

    /**
     * Takes a time string posted under TIME_TAG and shows it as the occurrence time.
     */
    @Subscriber(tag = Constants.TIME_TAG)
    void onTimePicked(String time) {
        occurTime.setText(time);
    }

    /** The contact page hands back the chosen receivers. */
    @Subscriber(tag = Constants.SUPERVISE_TAG)
    void onReceiversPicked(List<ContactPerson> receivers) {
        // Fills the same list object the adapter holds, rather than replacing it.
        mReceivers.clear();
        mReceivers.addAll(receivers);
        showReceivers();
    }

    /** The map page hands back the place; a responsible unit (type 0) is the point too. */
    @Subscriber(tag = Constants.POINT_PICK_TAG)
    void onPlacePicked(SuperviseMapEntity place) {
        // The place name and coordinates are always updated; pointAddress is left as it was.
        mTvFsd.setText(place.getPointName());
        mAddrLat = place.getAddrLat();
        mAddrLon = place.getAddrLon();
        if (place.getType() == 0) {
            pointName.setText(place.getPointName());
            pointPerson.setText(place.getPointPerson());
            pointPhone.setText(place.getPersonPhone());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the gallery picker is handled.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list.isEmpty()) {
            return;
        }
        // The picker was opened for one media type only, so the first item's type decides which
        // list all the items go into.
        boolean video = PictureMimeType.pictureToVideo(list.get(0).getPictureType()) == PictureConfig.TYPE_VIDEO;
        (video ? mSpDatas : mTpDatas).addAll(list);
        (video ? mSpAdapter : mTpAdapter).notifyDataSetChanged();
        (video ? mSpLayout : mTpLayout).setVisibility(View.VISIBLE);
    }

    private void send() {
        // The unit is the point name for type 0 and the typed, trimmed unit name for type 1.
        String unit = mSupType == 0 ? pointName.getText().toString() : mEtDwmc.getText().toString().trim();
        // The checks run in order and only the first failure is shown; for example, a point record
        // with no point name shows "请选择点位" even if the title is empty too.
        String missing = TextUtils.isEmpty(unit) ? (mSupType == 0 ? "请选择点位" : "请输入单位名称")
                : TextUtils.isEmpty(title.getText().toString().trim()) ? "请输入标题"
                : TextUtils.isEmpty(occurTime.getText()) ? "请选择发生时间"
                : TextUtils.isEmpty(content.getText().toString().trim()) ? "请输入督办内容" : null;
        if (missing != null) {
            ArmsUtils.makeText(this, missing);
            return;
        }
        // The login token kept in shared preferences is used for both the token requests and the
        // record request.
        String token = DataHelper.getStringSF(activity, "SP_Token");
        // Videos are uploaded only after pictures succeed and into the same map, so submit sees
        // every uploaded key; if any upload fails the chain stops and nothing is sent.
        upload(token, 1, mTpDatas, new HashMap<>(), pictures -> upload(token, 2, mSpDatas, pictures,
                all -> submit(token, unit, files(all))));
    }

    /**
     * Continuation that receives the map of uploaded object keys, each mapped to its local path.
     */
    private interface Uploaded {
        void go(Map<String, String> uploaded);
    }

    /**
     * Uploads the media under the path of an upload token of its file type (1 pictures, 2 videos), then
     * goes on with everything uploaded so far.
     */
    private void upload(String token, int fileType, List<LocalMedia> media, Map<String, String> done, Uploaded next) {
        // Every path in the list is uploaded, including items filled in from an existing record.
        List<String> paths = new ArrayList<>();
        for (LocalMedia item : media) paths.add(item.getPath());
        Map<String, Object> tokenParams = new HashMap<>();
        tokenParams.put("token", token);
        // bizType is always 1 and fileType is 1 for pictures or 2 for videos.
        tokenParams.put("bizId", mForwardId);
        tokenParams.put("bizType", 1);
        tokenParams.put("fileType", fileType);
        // The request runs on the io thread and its result on the main thread, HttpResultFunc
        // unwraps the data, and the lifecycle binding stops it once the screen goes away.
        repositoryManager.obtainRetrofitService(CommonService.class).getOtherToken(tokenParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<>())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<AliGatherOss>(activity, errorHandler) {
                    @Override
                    public void onNext(AliGatherOss oss) {
                        super.onNext(oss);
                        // The returned STS credentials build the OSS client, and files go into the
                        // returned bucket under the returned file path.
                        new OssService(activity, new OSSStsTokenCredentialProvider(oss.getOssToken().getKeyId(),
                                oss.getOssToken().getKeySecret(), oss.getOssToken().getToken()))
                                .uploadData(paths, oss.getOssToken().getBucket(), oss.getFilePath(), (uploaded, errors) -> {
                                    // Any upload error shows a retry message and leaves next
                                    // uncalled, so the caller's chain ends there.
                                    if (!errors.isEmpty()) {
                                        ArmsUtils.makeText(activity, "出现上传错误，请重试");
                                    } else {
                                        done.putAll(uploaded);
                                        next.go(done);
                                    }
                                });
                    }
                });
    }

    /** The record's files: already uploaded ones keep their URL, new uploads take theirs. */
    private List<PostFileBean> files(Map<String, String> uploaded) {
        List<PostFileBean> files = new ArrayList<>();
        // Pictures come first with type 0, then videos with type 1; these differ from the 1 and 2
        // used when asking for upload tokens.
        for (LocalMedia media : mTpDatas) files.add(file(media.getPath(), uploaded, 0));
        for (LocalMedia media : mSpDatas) files.add(file(media.getPath(), uploaded, 1));
        return files;
    }

    /**
     * By default the name and URL are the path itself, which keeps a record's existing file at its
     * URL.
     */
    private static PostFileBean file(String path, Map<String, String> uploaded, int type) {
        PostFileBean file = new PostFileBean();
        file.setName(path);
        file.setFileUrl(path);
        // An entry whose value equals this path marks it as uploaded, so its key is used and the
        // URL becomes the media base plus the key; for example, a local file uploaded as key k1
        // gets key k1 and that base plus "k1", and if several entries match, the last one wins.
        for (Map.Entry<String, String> entry : uploaded.entrySet()) {
            if (entry.getValue().equals(path)) {
                file.setKey(entry.getKey());
                file.setFileUrl("https://media-files.example/" + entry.getKey());
            }
        }
        file.setType(type);
        file.setFileType(type);
        return file;
    }

    private void submit(String token, String unit, List<PostFileBean> files) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("supType", mSupType);
        params.put("subType", mSubType);
        // Only a point record sends a point name; a typed unit sends an empty one and its name as
        // subName instead.
        params.put("pointName", mSupType == 0 ? unit : "");
        params.put("pointAddr", pointAddress.getText().toString());
        params.put("pointPerson", pointPerson.getText().toString());
        params.put("pointPhone", pointPhone.getText().toString());
        if (mSupType == 0) {
            params.put("subList", mSubList);
        } else {
            params.put("subName", unit);
        }
        params.put("addrLat", mAddrLat);
        params.put("addrLon", mAddrLon);
        params.put("title", title.getText().toString().trim());
        params.put("occurTime", occurTime.getText().toString());
        params.put("occurredName", mTvFsd.getText().toString());
        params.put("content", content.getText().toString().trim());
        // Receivers are sent as their ids only.
        List<Long> receivers = new ArrayList<>();
        for (ContactPerson person : mReceivers) receivers.add(person.getId());
        params.put("receivers", receivers);
        params.put("files", files);
        CommonService service = repositoryManager.obtainRetrofitService(CommonService.class);
        // Forwarding also names the source record as superviseId and goes to the forward endpoint;
        // otherwise the send endpoint is used.
        if (mForwardId != Constants.DEFAULT_LONG) {
            params.put("superviseId", mForwardId);
        }
        (mForwardId != Constants.DEFAULT_LONG ? service.superviseForward(RequestBodyFactory.getInstance().build(params))
                : service.superviseSend(RequestBodyFactory.getInstance().build(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultVoidFunc())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ProgressSubscriber<Boolean>(activity, errorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        super.onNext(ok);
                        ArmsUtils.makeText(activity, "发送成功");
                        finish();
                    }
                });
    }
}
