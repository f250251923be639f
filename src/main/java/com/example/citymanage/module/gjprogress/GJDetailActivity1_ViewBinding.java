/*
 * Binds GJDetailActivity1's view fields and clicks. The constructor looks up each required view by
 * id into the activity's fields, and routes clicks on the back arrow, add-remark button and tips
 * icon to doClick through debouncing listeners. unbind nulls those fields, removes the listeners
 * and may run only once per binding.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.MaxHeightRecyclerView;

public class GJDetailActivity1_ViewBinding implements Unbinder {
  private GJDetailActivity1 target;

  private View viewToolbarLeft;

  private View viewAddBz;

  private View viewIvTips;

  @UiThread
  public GJDetailActivity1_ViewBinding(GJDetailActivity1 target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJDetailActivity1_ViewBinding(final GJDetailActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces here instead of as a later null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mRvAnswer = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'mRvAnswer'", MaxHeightRecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ll_bz_bg = Utils.findRequiredViewAsType(source, R.id.ll_bz_bg, "field 'll_bz_bg'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    viewToolbarLeft = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which keeps
    // doClick from running twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_bz, "method 'doClick'");
    viewAddBz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'doClick'");
    viewIvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GJDetailActivity1 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_count = null;
    target.mRvAnswer = null;
    target.content = null;
    target.standard = null;
    target.tvRemark = null;
    target.ll_bz_bg = null;
    target.tv_tips = null;

    // Removing the listeners stops the views' click callbacks from holding a reference to the
    // activity after unbinding.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
    viewAddBz.setOnClickListener(null);
    viewAddBz = null;
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
  }
}
