/*
 * Looks up three TextViews in a NavigationDialog's view and hands every click on them to the
 * dialog's single onClick method through debouncing listeners. unbind reverses this by clearing
 * the dialog's fields and detaching the listeners. The constructor must run before unbind, and
 * unbind can run only once.
 */
package com.example.citymanage.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class NavigationDialog_ViewBinding implements Unbinder {
  private NavigationDialog target;

  private View view7f090153;

  private View view7f090067;

  private View view7f090091;

  /**
   * Each lookup throws if the id is missing from source, so no field is silently left null. Every
   * clickable view is also kept in a field of this class so unbind can later detach its listener.
   */
  public NavigationDialog_ViewBinding(final NavigationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gaode, "field 'llGaode' and method 'onClick'");
    target.llGaode = Utils.castView(view, R.id.gaode, "field 'llGaode'", TextView.class);
    view7f090153 = view;
    // All three listeners forward to the same target.onClick, so that method has to tell the views
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baidu, "field 'llBaidu' and method 'onClick'");
    target.llBaidu = Utils.castView(view, R.id.baidu, "field 'llBaidu'", TextView.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'tvCanel' and method 'onClick'");
    target.tvCanel = Utils.castView(view, R.id.cancel, "field 'tvCanel'", TextView.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDialog target = this.target;
    // Nulling target on the first call makes any second call fail here, before it reaches the view
    // fields that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGaode = null;
    target.llBaidu = null;
    target.tvCanel = null;

    // The anonymous listeners capture target, so removing them drops the views' path back to the
    // dialog.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
