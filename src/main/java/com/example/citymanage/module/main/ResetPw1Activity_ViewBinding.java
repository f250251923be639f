/*
 * Binds ResetPw1Activity's old, new and repeated password inputs, plus a commit text view, to its
 * fields. Clicks from the toolbar's left view and from the reset_commit view go to its onClick.
 * Lookups use ButterKnife helpers that throw when a view is missing or has the wrong type. unbind
 * clears both the fields and the listeners, once.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class ResetPw1Activity_ViewBinding implements Unbinder {
  private ResetPw1Activity target;

  private View view14731487;

  private View view147320f7;

  public ResetPw1Activity_ViewBinding(ResetPw1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPw1Activity_ViewBinding(final ResetPw1Activity target, View source) {
    this.target = target;

    View view;
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.reset_password_old, "field 'passwordOld'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'password'", EditText.class);
    target.passwordDouble = Utils.findRequiredViewAsType(source, R.id.reset_password_double, "field 'passwordDouble'", EditText.class);
    // commitText comes from reset_commit_text, an id separate from reset_commit, which is the one
    // that receives clicks.
    target.commitText = Utils.findRequiredViewAsType(source, R.id.reset_commit_text, "field 'commitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view14731487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only reset_commit and toolbar_left get listeners; the three inputs and commitText are stored
    // without one.
    view = Utils.findRequiredView(source, R.id.reset_commit, "method 'onClick'");
    view147320f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before the clean-up makes any repeated unbind throw instead of touching the
    // views twice.
    ResetPw1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordOld = null;
    target.password = null;
    target.passwordDouble = null;
    target.commitText = null;

    view14731487.setOnClickListener(null);
    view14731487 = null;
    view147320f7.setOnClickListener(null);
    view147320f7 = null;
  }
}
