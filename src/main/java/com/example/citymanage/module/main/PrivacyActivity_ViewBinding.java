/*
 * Connects three views of PrivacyActivity to the activity's one onClick through debounced
 * listeners: the toolbar's left view and the two agreement views. Each view is kept in a field so
 * that unbind can detach its listener later. Nothing is written into the activity's own fields.
 */
package com.example.citymanage.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View view14731487;

  private View view1472fbb3;

  private View view1472fbb4;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listener calls the same onClick, so the activity must tell the views apart by the View
   * it receives; a missing id throws during construction.
   */
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view14731487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement1, "method 'onClick'");
    view1472fbb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement2, "method 'onClick'");
    view1472fbb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws; there are no activity fields to clear
    // here, only the three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view14731487.setOnClickListener(null);
    view14731487 = null;
    view1472fbb3.setOnClickListener(null);
    view1472fbb3 = null;
    view1472fbb4.setOnClickListener(null);
    view1472fbb4 = null;
  }
}
