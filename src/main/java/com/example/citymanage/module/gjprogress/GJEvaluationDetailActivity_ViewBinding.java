/*
 * Binds GJEvaluationDetailActivity's view fields and click handling to its inflated layout, in the
 * ButterKnife Unbinder form. The constructor finds each view by id under the source view and
 * stores it on the target. It also wires the card button and the toolbar's left item to the
 * target's doClick. unbind reverses all of this and throws if it is called a second time.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJEvaluationDetailActivity_ViewBinding implements Unbinder {
  private GJEvaluationDetailActivity target;

  private View btnCvView;

  private View toolbarLeftView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set before this runs, or every required lookup fails.
   */
  public GJEvaluationDetailActivity_ViewBinding(GJEvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GJEvaluationDetailActivity_ViewBinding(final GJEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mQxTV = Utils.findRequiredViewAsType(source, R.id.qx_tv, "field 'mQxTV'", TextView.class);
    target.mDwlxTV = Utils.findRequiredViewAsType(source, R.id.dwlx_tv, "field 'mDwlxTV'", TextView.class);
    target.mDwztTV = Utils.findRequiredViewAsType(source, R.id.dwzt_tv, "field 'mDwztTV'", TextView.class);
    // The card is fetched as a plain View first, so one reference is both cast into mBtnCV and
    // kept in btnCvView for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_cv, "field 'mBtnCV' and method 'doClick'");
    target.mBtnCV = Utils.castView(view, R.id.btn_cv, "field 'mBtnCV'", CardView.class);
    btnCvView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first one. It then forwards to the activity's doClick, which picks its action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.dwmc_tv = Utils.findRequiredViewAsType(source, R.id.dwmc_tv, "field 'dwmc_tv'", TextView.class);
    target.rwid_tv = Utils.findRequiredViewAsType(source, R.id.rwid_tv, "field 'rwid_tv'", TextView.class);
    target.dwdz_tv = Utils.findRequiredViewAsType(source, R.id.dwdz_tv, "field 'dwdz_tv'", TextView.class);
    target.kcyq_tv = Utils.findRequiredViewAsType(source, R.id.kcyq_tv, "field 'kcyq_tv'", TextView.class);
    target.zrxz_tv = Utils.findRequiredViewAsType(source, R.id.zrxz_tv, "field 'zrxz_tv'", TextView.class);
    target.pointscore_tv = Utils.findRequiredViewAsType(source, R.id.pointscore_tv, "field 'pointscore_tv'", TextView.class);
    target.passrate_tv = Utils.findRequiredViewAsType(source, R.id.passrate_tv, "field 'passrate_tv'", TextView.class);
    target.pointscorerate_tv = Utils.findRequiredViewAsType(source, R.id.pointscorerate_tv, "field 'pointscorerate_tv'", TextView.class);
    // No activity field holds the toolbar item; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJEvaluationDetailActivity target = this.target;
    // After a first unbind the target is already null, so a repeated call fails loudly rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQxTV = null;
    target.mDwlxTV = null;
    target.mDwztTV = null;
    target.mBtnCV = null;
    target.dwmc_tv = null;
    target.rwid_tv = null;
    target.dwdz_tv = null;
    target.kcyq_tv = null;
    target.zrxz_tv = null;
    target.pointscore_tv = null;
    target.passrate_tv = null;
    target.pointscorerate_tv = null;

    // The listeners capture the activity, so they are removed as well, or the views would keep the
    // activity reachable.
    btnCvView.setOnClickListener(null);
    btnCvView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
