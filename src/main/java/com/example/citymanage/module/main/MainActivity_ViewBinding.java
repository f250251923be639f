/*
 * Connects MainActivity to its layout. The constructor looks up eight fields by id with type
 * checks, and gives each of eight clickable ids a listener that forwards to MainActivity.doClick.
 * The clickable views are kept in fields so unbind can detach their listeners. unbind nulls the
 * target's view fields and those listeners, and a second call throws because target is already
 * null.
 */
package com.example.citymanage.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * Each view field holds one clickable view, assigned only in the constructor, so unbind can
   * remove that view's listener.
   */
  private View view7f0904b3;

  private View view7f0904b4;

  private View view7f090215;

  private View view7f090240;

  private View view7f090310;

  private View view7f090015;

  private View view7f090137;

  private View view7f0902dd;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different class; the
    // string names the field in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatar'", RoundedImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.aboutUsTv = Utils.findRequiredViewAsType(source, R.id.about_us_tv, "field 'aboutUsTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The local view variable is reused for each lookup, then stored in its own field before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904b3 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding,
    // so rapid taps do not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'doClick'");
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'doClick'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_ll, "method 'doClick'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pw_ll, "method 'doClick'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_ll, "method 'doClick'");
    view7f090015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'doClick'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_ll, "method 'doClick'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mDrawerLayout = null;
    target.userAvatar = null;
    target.userNameTv = null;
    target.aboutUsTv = null;
    target.mNumTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous listener's reference to the old target before the
    // field is cleared.
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090015.setOnClickListener(null);
    view7f090015 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
