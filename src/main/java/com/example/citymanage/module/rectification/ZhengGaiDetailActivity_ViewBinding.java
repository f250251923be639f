/*
 * Connects ZhengGaiDetailActivity's view fields to views found under a root view, and sends clicks
 * on four views to the activity's doClick. The constructor looks up every required view, casting
 * where a type is needed. It attaches a debouncing listener to the send button, the toolbar left
 * button and the two add rows, and keeps those four views so unbind can detach them. unbind clears
 * the activity's fields and listeners, and it can succeed only once per binding.
 */
package com.example.citymanage.module.rectification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class ZhengGaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which marks the binding as
   * released.
   */
  private ZhengGaiDetailActivity target;

  private View sendClickView;

  private View toolbarLeftView;

  private View addTpLlView;

  private View addSpLlView;

  public ZhengGaiDetailActivity_ViewBinding(ZhengGaiDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ZhengGaiDetailActivity_ViewBinding(final ZhengGaiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent under source, naming the field in its
    // message, so a layout missing any of these ids fails at binding time rather than later.
    target.content = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'content'", EditText.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'tvSubName'", TextView.class);
    // This view is both stored in tvSend and given a click listener, hence the separate find and
    // cast.
    view = Utils.findRequiredView(source, R.id.supervise_send, "field 'tvSend' and method 'doClick'");
    target.tvSend = Utils.castView(view, R.id.supervise_send, "field 'tvSend'", TextView.class);
    sendClickView = view;
    // All four listeners forward to the same target.doClick, so doClick must tell them apart by
    // the view's id; the debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'tvStandard'", TextView.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mTpLayout = Utils.findRequiredViewAsType(source, R.id.tp_layout, "field 'mTpLayout'", LinearLayout.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", LinearLayout.class);
    target.mTpArrow = Utils.findRequiredView(source, R.id.add_tp_arrow, "field 'mTpArrow'");
    target.mSpArrow = Utils.findRequiredView(source, R.id.add_sp_arrow, "field 'mSpArrow'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.ivPicEmpty = Utils.findRequiredViewAsType(source, R.id.gj_detail_recycler_empty, "field 'ivPicEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tp_ll, "method 'doClick'");
    addTpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sp_ll, "method 'doClick'");
    addSpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZhengGaiDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvSubName = null;
    target.tvSend = null;
    target.tvStandard = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.mTpLayout = null;
    target.mSpLayout = null;
    target.mTpArrow = null;
    target.mSpArrow = null;
    target.mRecyclerView = null;
    target.ivPicEmpty = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    addTpLlView.setOnClickListener(null);
    addTpLlView = null;
    addSpLlView.setOnClickListener(null);
    addSpLlView = null;
  }
}
