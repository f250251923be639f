/*
 * Binds ResetPwActivity's views into the activity's fields: the phone, verification code, new
 * password and repeated password inputs, plus a verification button and a commit text. Three views
 * are hooked to the activity's shared onClick. Each listener is debounced and kept in a field so
 * that unbind can detach it. unbind also nulls the six activity fields and refuses to run twice.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class ResetPwActivity_ViewBinding implements Unbinder {
  private ResetPwActivity target;

  private View view14732edb;

  private View view14731487;

  private View view147320f7;

  public ResetPwActivity_ViewBinding(ResetPwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwActivity_ViewBinding(final ResetPwActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.reset_phone, "field 'phone'", EditText.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.reset_verification, "field 'verification'", EditText.class);
    // The verification button is both a field and a click source, so it is found once as a plain
    // View, cast to TextView for the field, and also given a listener; a wrong type makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.reset_verification_btn, "field 'btn_verification' and method 'onClick'");
    target.btn_verification = Utils.castView(view, R.id.reset_verification_btn, "field 'btn_verification'", TextView.class);
    view14732edb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.reset_password, "field 'password'", EditText.class);
    target.passwordDouble = Utils.findRequiredViewAsType(source, R.id.reset_password_double, "field 'passwordDouble'", EditText.class);
    // commitText (reset_commit_text) is not the view that gets the commit listener; that view is
    // reset_commit, bound below.
    target.commitText = Utils.findRequiredViewAsType(source, R.id.reset_commit_text, "field 'commitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view14731487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The local copy lets the fields be cleared after this.target is nulled, so a repeated call
    // throws at the check.
    ResetPwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.verification = null;
    target.btn_verification = null;
    target.password = null;
    target.passwordDouble = null;
    target.commitText = null;

    // Detaching the listeners breaks each view's link to the activity, which the anonymous
    // listeners captured.
    view14732edb.setOnClickListener(null);
    view14732edb = null;
    view14731487.setOnClickListener(null);
    view14731487 = null;
    view147320f7.setOnClickListener(null);
    view147320f7 = null;
  }
}
