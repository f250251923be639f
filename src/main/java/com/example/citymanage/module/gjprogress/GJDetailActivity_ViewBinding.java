/*
 * Binds the fields of GJDetailActivity to views found under a root view, and sends clicks on the
 * tips icon and the toolbar back button to the activity's doClick. The constructor looks up each
 * required view by id and casts it to the field's type. unbind reverses this by clearing every
 * field and detaching both listeners. Binding happens once per instance, and a second unbind
 * throws IllegalStateException.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.MaxHeightRecyclerView;

public class GJDetailActivity_ViewBinding implements Unbinder {
  private GJDetailActivity target;

  /**
   * Keeps the tips icon view so that unbind can detach its click listener.
   */
  private View view7f0901ca;

  /**
   * Keeps the toolbar back view for the same reason. It has no field on the activity.
   */
  private View view7f0904b3;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public GJDetailActivity_ViewBinding(GJDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GJDetailActivity_ViewBinding(final GJDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRvAnswer'", MaxHeightRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The view is fetched untyped first because it serves both a field and a click handler.
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'doClick'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    view7f0901ca = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.ivPicEmpty = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler_empty, "field 'ivPicEmpty'", TextView.class);
    // Only a click handler is bound here, because the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJDetailActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_count = null;
    target.mRvAnswer = null;
    target.content = null;
    target.standard = null;
    target.tvRemark = null;
    target.ivTips = null;
    target.ivPicEmpty = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
  }
}
