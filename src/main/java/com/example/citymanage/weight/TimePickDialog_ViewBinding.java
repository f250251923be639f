/*
 * Binds a TimePickDialog's PickTimeView field and wires its cancel and confirm views to the
 * dialog's onClick through debouncing listeners. unbind clears the field, detaches both listeners,
 * and throws if it is called a second time.
 */
package com.example.citymanage.weight;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class TimePickDialog_ViewBinding implements Unbinder {
  private TimePickDialog target;

  private View view7f0904d5;

  private View view7f090521;

  public TimePickDialog_ViewBinding(final TimePickDialog target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast happen in one step, so a missing view or a view of the wrong type
    // throws at bind time.
    target.ptTime = Utils.findRequiredViewAsType(source, R.id.pt_time, "field 'ptTime'", PickTimeView.class);
    // The cancel and confirm views are not stored on the dialog; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onClick, which has to branch on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimePickDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptTime = null;

    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
  }
}
