/*
 * Drives the detail screen: both load calls feed one display routine, which hands the record to
 * the view and fills the shared receiver list. Only the first few receivers are shown until
 * showMoreReceiver copies the full list in. Item clicks and audits go through the same view, and
 * every request is tied to the view's lifecycle and reports errors through mErrorHandler.
 */
package com.example.citymanage.module.supervise.di;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;
import com.example.citymanage.module.supervise.adapter.SuperviseReceiverAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads a supervise record (as sent or as received), shows its receivers one row at a time until
 * "more", and audits its last reply.
 */
@ActivityScope
public class SuperviseDetailPresenter extends BasePresenter<SuperviseDetailContract.Model, SuperviseDetailContract.View>
        implements BaseQuickAdapter.OnItemClickListener {
    /** Receivers shown before "more": one row of the four-column grid. */
    static final int COLLAPSED = 4;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    SuperviseReceiverAdapter mAdapter;
    @Inject
    List<SuperviseDetailEntity.ReceiversBean> mReceivers;

    /**
     * Holds every receiver of the last loaded record, while mReceivers holds the slice the adapter
     * shows; it stays empty until a load succeeds.
     */
    private List<SuperviseDetailEntity.ReceiversBean> mAllReceivers = new ArrayList<>();

    @Inject
    public SuperviseDetailPresenter(SuperviseDetailContract.Model model, SuperviseDetailContract.View rootView) {
        super(model, rootView);
    }

    public void superviseDetail(String token, long supId) {
        show(mModel.superviseDetail(token, supId));
    }

    public void superviseSendDetail(String token, long supId) {
        show(mModel.superviseSendDetail(token, supId));
    }

    private void show(Observable<SuperviseDetailEntity> detail) {
        detail.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SuperviseDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SuperviseDetailEntity entity) {
                        mRootView.updateUI(entity);
                        // A null receiver list is treated as empty, so the subList below never
                        // sees null.
                        mAllReceivers = entity.getReceivers() == null ? new ArrayList<>() : entity.getReceivers();
                        mReceivers.clear();
                        // Math.min keeps the slice in range: with 6 receivers it copies indexes 0
                        // to 3, and with 2 it copies both.
                        mReceivers.addAll(mAllReceivers.subList(0, Math.min(COLLAPSED, mAllReceivers.size())));
                        mAdapter.notifyDataSetChanged();
                        // With 6 receivers the button shows; with exactly 4 it does not.
                        mRootView.showMoreButton(mAllReceivers.size() > COLLAPSED);
                    }
                });
    }

    /**
     * Before any load mAllReceivers is empty, so this only clears the list and hides the button.
     */
    public void showMoreReceiver() {
        mReceivers.clear();
        mReceivers.addAll(mAllReceivers);
        mAdapter.notifyDataSetChanged();
        mRootView.showMoreButton(false);
    }

    public void audit(Map<String, Object> params) {
        mModel.audit(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean ok) {
                        mRootView.showMessage("审核成功");
                        mRootView.updateData();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mReceivers, the list the adapter shows, not mAllReceivers.
        SuperviseDetailEntity.ReceiversBean receiver = mReceivers.get(position);
        ARouter.getInstance().build("/PAGE/contact/detail").withLong("KEY_ID", receiver.getUserId()).navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the handler once the
        // screen is gone.
        this.mErrorHandler = null;
    }
}
