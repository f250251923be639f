/*
 * Drives the home screen: a banner, a four-column grid of modules, a reminder badge, an embedded
 * info fragment, and a side drawer with account actions. Dagger injects the presenter in
 * setupActivityComponent. initData then wires the views, shows any home data stored under
 * "SP_Home", requests location permissions and asks the presenter to load fresh data. The
 * presenter reports back through updateHome, updateUserInfo and hideLoading. updateHome refreshes
 * mList, mImages and mHomeEntity, which the grid and banner click handlers read later. Grid and
 * drawer clicks route to other screens through ARouter paths, and some grid items first need an
 * office type list stored under "SP_Office_Type".
 */
package com.example.citymanage.module.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.BannerEntity;
import com.example.citymanage.app.data.entity.HomeEntity;
import com.example.citymanage.app.data.entity.HomeModulesEntity;
import com.example.citymanage.app.data.entity.PersonInfoEntity;
import com.example.citymanage.app.event.TrackEvent;
import com.example.citymanage.app.utils.CommonUtils;
import com.example.citymanage.module.main.adapter.MainAdapter;
import com.example.citymanage.module.main.di.DaggerMainComponent;
import com.example.citymanage.module.main.di.MainContract;
import com.example.citymanage.module.main.di.MainModule;
import com.example.citymanage.module.main.di.MainPresenter;
import com.example.citymanage.weight.AlertDialog;
import com.example.citymanage.weight.GlideImageLoader;
import com.example.citymanage.weight.SelectDuChaView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends MySupportActivity<MainPresenter> implements MainContract.View, OnBannerListener {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.user_avatar_iv)
    RoundedImageView userAvatar;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.about_us_tv)
    TextView aboutUsTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Info fragment placed in the layout as R.id.main_info. It is looked up in initData and given
     * each HomeEntity by updateHome, so the lookup must happen before updateHome first runs.
     */
    private InfoModuleFragment fragment;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always shows the hint, since the difference is far above 1000.
     */
    private long time = 0;

    /**
     * Banner image URLs, rebuilt by updateHome in the same order as mHomeEntity.getBanner(), so a
     * banner position maps to the same BannerEntity in OnBannerClick.
     */
    private List<String> mImages = new ArrayList<>();
    /**
     * Backing list of the grid adapter. updateHome clears and refills it in place, so the adapter
     * keeps the same list and the click listener can index it by position.
     */
    private List<HomeModulesEntity> mList = new ArrayList<>();
    private MainAdapter mAdapter;
    private ImageLoader mImageLoader;
    /**
     * Latest home data, from storage in initData or from updateHome. It is null until one of them
     * supplies data, so the map and banner clicks check it first.
     */
    private HomeEntity mHomeEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and a MainModule bound to this view, then
        // injects this activity. The image loader comes from the same app component and is used
        // for the avatar in onResume and updateUserInfo.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }


    /**
     * Location permissions checked on Android 10 (Q) and later, where background location is
     * added.
     */
    private String[] permsForQ = {

            Manifest.permission.ACCESS_COARSE_LOCATION,

            Manifest.permission.ACCESS_FINE_LOCATION,

            Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    /**
     * Foreground location permissions; this array is the one passed to requestPermissions on both
     * SDK branches below.
     */
    private String[] perms = {

            Manifest.permission.ACCESS_COARSE_LOCATION,

            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resolved before updateHome is called further down, because updateHome calls
        // fragment.setData.
        fragment = (InfoModuleFragment) getSupportFragmentManager().findFragmentById(R.id.main_info);
        //组件
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this);

        // The adapter is built on mList itself, so clearing and refilling mList plus
        // notifyDataSetChanged is enough to refresh the grid.
        mAdapter = new MainAdapter(mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Dispatches on the tapped module's modCode; codes not listed fall to default and do
        // nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (mList.get(position).getModCode()) { // 处理点击事件
                case "notice":
                    ARouter.getInstance().build("/PAGE/notice/main").navigation();
                    break;
                case "control":
                    // control, chinaCheck and taskProgress all need the office type list stored
                    // under SP_Office_Type. With a non-empty list a picker pops up. With a null or
                    // empty list a toast is shown and the presenter requests the list again, so a
                    // later tap can succeed.
                    List listOffice1 = DataHelper.getDeviceData(activity, "SP_Office_Type");
                    if (listOffice1 != null && listOffice1.size() != 0) {
                        SelectDuChaView dialog = new SelectDuChaView(getApplicationContext());
                        dialog.setData(listOffice1);
                        dialog.showPopupWindow();
                        dialog.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dialog.dismiss());
                        dialog.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
                            // The chosen id reaches the next screen through shared preferences
                            // under SP_Office_Type_Choose, not as a route extra, so it is written
                            // before navigating.
                            DataHelper.setStringSF(activity, "SP_Office_Type_Choose", dialog.getSelectItemValue().getId());
                            ARouter.getInstance().build("/PAGE/rectification/main").navigation();
                            dialog.dismiss();
                        });
                    } else {
                        showMessage("没有获取到督查类型， 请重试");
                        mPresenter.requestOfficeType();
                    }
                    break;
                case "supervise":
                    ARouter.getInstance().build("/PAGE/supervise/main").navigation();
                    break;
                case "evaluation":
                    ARouter.getInstance().build("/PAGE/evaluation/main").navigation();
                    break;
                case "standard":
                    ARouter.getInstance().build("/PAGE/standard/main").navigation();
                    break;
                case "chinaCheck":
                    List listOffice = DataHelper.getDeviceData(activity, "SP_Office_Type");
                    if (listOffice != null && listOffice.size() != 0) {
                        SelectDuChaView dialog = new SelectDuChaView(getApplicationContext());
                        dialog.setData(listOffice);
                        dialog.showPopupWindow();
                        dialog.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dialog.dismiss());
                        dialog.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
                            // chinaCheck does not navigate here; it passes an empty first argument
                            // and the chosen id to the presenter.
                            mPresenter.requestEvalDecide("", dialog.getSelectItemValue().getId());
                            dialog.dismiss();
                        });
                    } else {
                        showMessage("没有获取到督查类型， 请重试");
                        mPresenter.requestOfficeType();
                    }
                    break;
                case "more": // 更多
                    showMessage("敬请期待");
                    break;
                case "map":
                    // The city is attached as KEY_ATTACH only when home data with a city is
                    // present; otherwise the map opens without that extra.
                    if (mHomeEntity != null && mHomeEntity.getCity() != null) {
                        ARouter.getInstance().build("/PAGE/point/map/main").withSerializable("KEY_ATTACH", mHomeEntity.getCity()).navigation();
                    } else {
                        ARouter.getInstance().build("/PAGE/point/map/main").navigation();
                    }
                    break;
                case "location":
                    ARouter.getInstance().build("/PAGE/point/type").navigation();
                    break;
                case "contact":
                    ARouter.getInstance().build("/PAGE/contact/main").navigation();
                    break;
                case "taskProgress":
                    List listevaluation = DataHelper.getDeviceData(activity, "SP_Office_Type");
                    if (listevaluation != null && listevaluation.size() != 0) {
                        SelectDuChaView dialogevaluation = new SelectDuChaView(getApplicationContext());
                        dialogevaluation.setData(listevaluation);
                        dialogevaluation.showPopupWindow();
                        dialogevaluation.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dialogevaluation.dismiss());
                        dialogevaluation.findViewById(R.id.tv_select_confirm).setOnClickListener(v -> {
                            DataHelper.setStringSF(activity, "SP_Office_Type_Choose", dialogevaluation.getSelectItemValue().getId());// 传递一个参数，下个页面再获取
                            ARouter.getInstance().build("/PAGE/gjevaluation/progress/main").navigation();
                            dialogevaluation.dismiss();
                        });
                    } else {
                        showMessage("没有获取到督查类型， 请重试");
                        mPresenter.requestOfficeType();
                    }
                    break;
                case "taskContent":
                    ARouter.getInstance().build("/PAGE/gjtasks/main").navigation();
                    break;
                case "question":
                    ARouter.getInstance().build("/PAGE/survey/paper/question").navigation();
                    break;
                case "figure":
                    ARouter.getInstance().build("/PAGE/chart2").navigation();
                    break;
                default:
            }
        });

        // The label is formatted from a fixed literal, giving "v1.0.1", not read from the
        // installed package.
        aboutUsTv.setText(String.format("v%s", "1.0.1"));// 更新版本信息的显示

        // Shows stored home data right away, so the screen is filled before the request at the end
        // of this method answers.
        mHomeEntity = DataHelper.getDeviceData(activity, "SP_Home"); // 设置首页上的内容
        if (mHomeEntity != null) {
            updateHome(mHomeEntity);
        }

        // The presenter is the refresh listener; hideLoading ends the pull-to-refresh animation
        // when it reports back.
        refreshLayout.setOnRefreshListener(mPresenter); // 刷新事件

        // Both branches use request code 1 and the same rationale text; the SDK check only changes
        // which array is tested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // 权限申请
            if (!EasyPermissions.hasPermissions(this, permsForQ)) {
                EasyPermissions.requestPermissions(this, "请您同意权限申请", 1, perms);
            }
        } else {
            if (!EasyPermissions.hasPermissions(this, perms)) { // have not pers
                EasyPermissions.requestPermissions(this, "请您同意权限申请", 1, perms);
            }
        }
        // Fetches fresh home data; results come back through updateHome and updateUserInfo.
        mPresenter.request();
        removeZip(); // 清理一些轨迹
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the avatar on each return to this screen, so a portrait changed elsewhere shows
        // up. It is skipped when no user info is stored or the portrait URL is empty. Gender 0
        // picks the gril drawable, any other value boy, for both placeholder and error image.
        PersonInfoEntity entity = DataHelper.getDeviceData(activity, "SP_UserInfo"); // 将个人信息设置到UI中
        if (entity != null && !TextUtils.isEmpty(entity.getPortrait())) {
            mImageLoader.loadImage(activity, ImageConfigImpl
                    .builder()
                    .url(entity.getPortrait())
                    .placeholder(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                    .errorPic(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                    .imageView(userAvatar)
                    .build());
        }
    }

    @OnClick(value = {R.id.toolbar_left,R.id.toolbar_right,R.id.logout_tv,R.id.my_info_ll,R.id.reset_pw_ll,R.id.about_us_ll,
            R.id.feedback_ll,R.id.privacy_ll})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.toolbar_right:
                ARouter.getInstance().build("/PAGE/message/main").navigation();
                break;
            case R.id.logout_tv: // 退出
                // Confirming removes the stored token, clears web cookies and storage, stops
                // tracking, opens login and finishes this activity. Cancel only closes the dialog.
                AlertDialog.builder(this)
                        .setMsg("确定要退出登录吗？")
                        .setPositiveButton("确定", v -> {
                            DataHelper.removeSF(activity, "SP_Token");
                            removeCache();
                            mPresenter.stopTrack();
                            ARouter.getInstance().build("/PAGE/base/login").navigation();
                            MainActivity.this.finish();
                        })
                        .setNegativeButton("取消", v -> {
                        })
                        .build()
                        .show();
                break;
            case R.id.my_info_ll: // 查看信息
                // Opens the info screen only once user info has been stored, since that screen has
                // nothing to show otherwise.
                if (DataHelper.getDeviceData(activity, "SP_UserInfo") == null) {
                    showMessage("尚未获取到用户信息");
                } else {
                    ARouter.getInstance().build("/PAGE/base/myinfo").navigation();
                }
                break;
            case R.id.reset_pw_ll:
                ARouter.getInstance().build("/PAGE/base/reset_pw1").navigation();
                break;
            case R.id.about_us_ll:
                ARouter.getInstance().build("/PAGE/base/about_us").navigation();
                break;
            case R.id.feedback_ll: // 反馈意见
                ARouter.getInstance().build("/PAGE/base/feedback").navigation();
                break;
            case R.id.privacy_ll:
                ARouter.getInstance().build("/PAGE/base/privacy").navigation();
                break;
            default:
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(activity, message);
    }

    @Override
    public void hideLoading() {
        // Called by the presenter when loading ends; it stops the pull-to-refresh spinner.
        refreshLayout.finishRefresh();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public void updateHome(HomeEntity entity) {
        mHomeEntity = entity;
        mList.clear();
        // A null module list leaves the grid empty instead of keeping the old items, because mList
        // was already cleared.
        if (entity.getModules() != null) {
            mList.addAll(entity.getModules());
        }
        mAdapter.notifyDataSetChanged();

        // Badge rules: hidden at 0, the exact number up to 99 (42 shows "42"), and "99+" above
        // that (150 shows "99+").
        if (entity.getRemindNum() == 0) {
            mNumTv.setVisibility(View.GONE);
        } else if (entity.getRemindNum() <= 99) {
            mNumTv.setText(String.valueOf(entity.getRemindNum()));
            mNumTv.setVisibility(View.VISIBLE);
        } else if (entity.getRemindNum() > 99) {
            mNumTv.setText("99+");
            mNumTv.setVisibility(View.VISIBLE);
        } else {
            mNumTv.setVisibility(View.GONE);
        }

        // The banner is restarted only when the list is non-null and yields at least one URL. With
        // an empty list mImages is cleared, but the banner is not restarted and keeps its previous
        // images.
        if (entity.getBanner() != null) {
            mImages.clear();
            for (BannerEntity bannerEntity : entity.getBanner()) {
                mImages.add(bannerEntity.getImgUrl());
            }
            if (mImages.size() > 0) {
                mBanner.setImages(mImages).setImageLoader(new GlideImageLoader()).start();
            }
        }

        fragment.setData(entity);
    }

    @Override
    public void updateUserInfo(PersonInfoEntity entity) {
        // Sets the name and loads the avatar without the empty-portrait check that onResume
        // applies.
        userNameTv.setText(entity.getName());
        mImageLoader.loadImage(activity, ImageConfigImpl
                .builder()
                .url(entity.getPortrait())
                .placeholder(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .errorPic(entity.getGender() == 0 ? R.drawable.gril : R.drawable.boy)
                .imageView(userAvatar)
                .build());
    }

    @Override
    public void OnBannerClick(int position) {
        // The size check rejects positions past the current banner list; with 3 banners, positions
        // 0 to 2 pass, and the link must also be non-empty to open the web page.
        if (mHomeEntity != null && mHomeEntity.getBanner() != null
                && mHomeEntity.getBanner().size() > position
                && !TextUtils.isEmpty(mHomeEntity.getBanner().get(position).getLinks())) {
            ARouter.getInstance().build("/PAGE/web").withString("KEY_URL", mHomeEntity.getBanner().get(position).getLinks()).navigation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer. Otherwise two presses within 1000 ms open the launcher
        // home instead of finishing this activity: presses at 5000 and 5600 leave, presses at 5000
        // and 6200 show the hint twice. Back is always consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                if ((System.currentTimeMillis() - time) > 1000) {
                    showMessage("再按一次返回桌面");
                    time = System.currentTimeMillis();
                } else {
                    Intent home = new Intent(Intent.ACTION_MAIN);
                    home.addCategory(Intent.CATEGORY_HOME);
                    startActivity(home);
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Receives TrackEvent posts tagged TAG_track_tag and starts or stops tracking in the presenter
     * to match the event's open flag.
     */
    @Subscriber(tag = "TAG_track_tag")
    void dealTrack(TrackEvent event) {
        if (event.isOpen()) {
            mPresenter.startTrack();
        } else {
            mPresenter.stopTrack();
        }
    }


    private void removeCache() {
        // createInstance runs first because the pre-Lollipop branch calls
        // CookieSyncManager.getInstance().sync(). From Lollipop on, the remove calls take null
        // callbacks and flush persists the result.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        //清除sessionCookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 对LOLLIPOP的兼容
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Also deletes Web Storage data for all origins, so no web session state survives logout.
        WebStorage.getInstance().deleteAllData();
    }


    /**
     * 清理机制：删除轨迹文件夹各子文件夹中超过7天的 zip 文件
     */
    private void removeZip() {
        // Only one level of subfolders is scanned: files directly in the top folder and anything
        // nested deeper are left alone. Any exception is caught and printed, so a failure here
        // does not escape initData.
        try {
            File file = CommonUtils.getGJFolderFile();
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (File value : files) { // 遍历文件夹里面的文件
                if (value.isDirectory() && value.listFiles() != null) { // 是文件夹
                    for (File valueZip : value.listFiles()) { // 遍历子文件夹中的文件
                        // 604800000 ms is 7 × 24 × 3600 × 1000, seven days. A zip last modified 8
                        // days ago is deleted; one from 6 days ago is kept.
                        if (valueZip.exists() && valueZip.isFile() &&
                                valueZip.getAbsolutePath().endsWith(".zip") && ((System.currentTimeMillis() - valueZip.lastModified()) >= 604800000L)) {
                            //noinspection ResultOfMethodCallIgnored
                            valueZip.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
