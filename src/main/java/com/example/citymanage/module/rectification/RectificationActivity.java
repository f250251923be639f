/*
 * Shows a searchable, tabbed list of rectification items, where each item from the zhenggaiList
 * call becomes one MagicIndicator title and one RectificationFragment1 page. initData wires the
 * search box, installs the pager adapter and the navigator, then makes the first request. Each
 * non-empty response replaces mQuotaList and mFragment together, in the same order, so tab i and
 * page i describe the same item. Pressing search reloads with progress, clearing the box reloads
 * without it, and an empty response leaves the current tabs and pages in place.
 */
package com.example.citymanage.module.rectification;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.ZhengGaiInfo;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.weight.sidebar.SearchEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 整改
 */
public class RectificationActivity extends MySupportActivity {


    @BindView(R.id.rectification_indicator)
    MagicIndicator magicIndicator;   //滑动导航

    @BindView(R.id.rectification_viewpager)
    ViewPager viewPager;
    @BindView(R.id.standard_search)
    SearchEditText searchEditText;

    private RxErrorHandler errorHandler;  // 错误处理
    private IRepositoryManager repositoryManager; // 网络请求管理

    /**
     * Search term sent with every request; it stays null until the user searches or clears the
     * box.
     */
    private String searchStr;
    /**
     * Pages read by the pager adapter; always rebuilt in the same order as mQuotaList.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Items whose point names label the tabs; index i must match page i in mFragment.
     */
    private List<ZhengGaiInfo> mQuotaList = new ArrayList<>();


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rectification;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //搜索框  监听
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box triggers a reload here, so typing alone sends no requests;
                // clearing the text drops the filter and reloads without a progress dialog.
                if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                    //清空搜索条件
                    searchStr = "";
                    //刷新列表
                    request(false);
                }
            }
        });

        //搜索框  监听
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query, using the text typed so far as the
            // filter.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStr = searchEditText.getText().toString();
                //刷新列表
                request(true);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // The pager must have its adapter before any response arrives, because onNext calls
        // getAdapter().notifyDataSetChanged().
        viewPager.setAdapter(new RectificationVpAdapter(getSupportFragmentManager()));

        // Must run before any response arrives, because onNext refreshes the navigator installed
        // here.
        initIndicator();

        // First load shows progress; searchStr is still null at this point.
        request(true);

    }


    //请求数据函数
    private void request(boolean isShowProgress) {
        // Both branches send the same request and update the views the same way; they differ only
        // in the subscriber: true uses ProgressSubscriber, built with the activity and the error
        // handler, and false uses a plain ErrorHandleSubscriber.
        if (isShowProgress) {
            // The token is read from shared preferences on each call; the call runs on the io
            // scheduler, HttpResultFunc maps the result, delivery happens on the main thread, and
            // the subscription is disposed with the activity.
            repositoryManager.obtainRetrofitService(CommonService.class).zhenggaiList(DataHelper.getStringSF(activity,
                    "SP_Token"), searchStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ProgressSubscriber<List<ZhengGaiInfo>>(activity, errorHandler) {

                        @Override
                        public void onNext(List<ZhengGaiInfo> infoList) {
                            super.onNext(infoList);
                            // An empty result only shows a toast; neither list is cleared, so the
                            // previous tabs and pages stay visible.
                            if (infoList.isEmpty()) {
                                ArmsUtils.makeText(activity, "没有对应的数据");
                            } else {
                                // Titles are replaced before the navigator refresh, because its
                                // getCount and getTitleView read mQuotaList.
                                mQuotaList.clear();
                                mQuotaList.addAll(infoList);
                                magicIndicator.getNavigator().notifyDataSetChanged();  //添加完数据或刷新数据需要刷新 导航

                                // New fragment instances are made for every item; for example,
                                // three items give three new pages even if the items are
                                // unchanged.
                                mFragment.clear();
                                for (ZhengGaiInfo assessInfo : infoList) {
                                    mFragment.add(RectificationFragment1.newInstance(assessInfo));
                                }
                                viewPager.getAdapter().notifyDataSetChanged();
                                // The offscreen limit equals the item count, so with 4 items all 4
                                // fragments are created and kept alive while swiping.
                                viewPager.setOffscreenPageLimit(infoList.size());
                            }
                        }
                    });
        } else {
            repositoryManager.obtainRetrofitService(CommonService.class).zhenggaiList(DataHelper.getStringSF(activity,
                    "SP_Token"),searchStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new HttpResultFunc<>())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ErrorHandleSubscriber<List<ZhengGaiInfo>>(errorHandler) {

                        @Override
                        public void onNext(List<ZhengGaiInfo> infoList) {
                            // Same handling as the progress branch above.
                            if (infoList.isEmpty()) {
                                ArmsUtils.makeText(activity, "没有对应的数据");
                            } else {
                                mQuotaList.clear();
                                mQuotaList.addAll(infoList);
                                magicIndicator.getNavigator().notifyDataSetChanged();  //添加完数据或刷新数据需要刷新 导航

                                mFragment.clear();
                                for (ZhengGaiInfo assessInfo : infoList) {
                                    mFragment.add(RectificationFragment1.newInstance(assessInfo));
                                }
                                viewPager.getAdapter().notifyDataSetChanged();
                                viewPager.setOffscreenPageLimit(infoList.size());
                            }
                        }
                    });
        }

    }


    /**
     * 初始化 头部指示器
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Non-adjust mode keeps each title at its own width, so the strip scrolls instead of
        // squeezing every title into the screen width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows mQuotaList, so it is zero until the first non-empty
                // response.
                return mQuotaList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#3399FF"));
                // The index is valid because the navigator is refreshed only after mQuotaList has
                // been filled.
                colorTransitionPagerTitleView.setText(mQuotaList.get(index).getPointName());
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline width follows the title text, and 2 dp is converted to pixels for
                // its height.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(ArmsUtils.dip2px(activity, 2));
                indicator.setColors(Color.parseColor("#3397FA"));

                return indicator;
            }

        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }

    @OnClick(R.id.toolbar_left)
    void onClick(View view) {
        // Only the toolbar's left button is bound to this method; it closes the activity.
        if (view.getId() == R.id.toolbar_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the component references so the finished activity no longer holds them.
        this.errorHandler = null;
        this.repositoryManager = null;

    }

    /**
     * viewPager 适配器
     */
    class RectificationVpAdapter extends FragmentPagerAdapter {

        RectificationVpAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pages come straight from mFragment and the adapter keeps no copy, so every change to
         * that list must be followed by notifyDataSetChanged, as request does.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        // A new search brings new fragments: pages are recreated, and each fragment has its own id.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter names its cached fragment from this id, so a new fragment
            // object at the same position gets a new name and is not confused with the cached one
            // from an earlier search.
            return mFragment.get(position).hashCode();
        }
    }

}
