/*
 * Wires MyInfoActivity's views and clicks through ButterKnife's helpers. The constructor looks up
 * each required view under a root and stores six of them in the activity's fields. Clicks on the
 * avatar and on the toolbar's left view both go to the activity's single onClick. unbind reverses
 * all of this and may run only once per binding.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view14731a20;

  private View view14731487;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout; the
   * layout must already be set, or the required lookups throw.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is found once as a plain View and then cast, because the same view is both a
    // field and a click source; a missing id throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.user_info_avatar, "field 'avatar'", RoundedImageView.class);
    view14731a20 = view;
    // The debouncing listener ignores further clicks until the main thread has reset it, so a
    // rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.user_info_sex, "field 'sex'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'phone'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.user_info_duty, "field 'duty'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.user_info_unit, "field 'unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view14731487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the clean-up, so a second unbind finds null
    // and throws.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.sex = null;
    target.phone = null;
    target.duty = null;
    target.unit = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // captured.
    view14731a20.setOnClickListener(null);
    view14731a20 = null;
    view14731487.setOnClickListener(null);
    view14731487 = null;
  }
}
