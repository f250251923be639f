/*
 * Connects SuperviseDetailActivity's fields and click handling to its layout. The constructor
 * looks up 28 views by id and stores them in the activity's fields. It also attaches one
 * debouncing click listener to each of 11 views, and every listener forwards to the activity's
 * onClick. The views with listeners are kept in view0 to view10 so the listeners can be detached
 * later. unbind reverses all of this: it nulls every field, removes every listener and drops the
 * view references, and it may be called only once.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.citymanage.R;

public class SuperviseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private SuperviseDetailActivity target;

  /**
   * Each viewN keeps a view that received a listener so unbind can remove it. view8 is the
   * receiver-more image, which is also stored in an activity field.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  /**
   * Binds against the window's decor view. The activity's content must be set before this runs, or
   * the required lookups throw.
   */
  public SuperviseDetailActivity_ViewBinding(SuperviseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws at once with a message naming the field or
   * method, and a typed lookup also throws if the view has a different class.
   */
  public SuperviseDetailActivity_ViewBinding(final SuperviseDetailActivity target, View source) {
    this.target = target;

    // Reused for each listener lookup below and copied into its viewN slot before the next lookup
    // overwrites it.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.forwardTv = Utils.findRequiredViewAsType(source, R.id.forward_tv, "field 'forwardTv'", TextView.class);
    target.occurTime = Utils.findRequiredViewAsType(source, R.id.occur_time, "field 'occurTime'", TextView.class);
    target.pointType = Utils.findRequiredViewAsType(source, R.id.point_type, "field 'pointType'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.point_phone, "field 'pointPhone'", TextView.class);
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.point_person, "field 'pointPerson'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.point_address, "field 'pointAddress'", TextView.class);
    target.pointName = Utils.findRequiredViewAsType(source, R.id.point_name, "field 'pointName'", TextView.class);
    target.occurAddr = Utils.findRequiredViewAsType(source, R.id.occur_addr, "field 'occurAddr'", TextView.class);
    target.mDWName = Utils.findRequiredViewAsType(source, R.id.dw_name, "field 'mDWName'", TextView.class);
    target.mDWNameIV = Utils.findRequiredViewAsType(source, R.id.dw_name_iv, "field 'mDWNameIV'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.mSuperviseName = Utils.findRequiredViewAsType(source, R.id.supervise_name, "field 'mSuperviseName'", TextView.class);
    target.resend = Utils.findRequiredViewAsType(source, R.id.resend, "field 'resend'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.zgrlRv = Utils.findRequiredViewAsType(source, R.id.zgrl_recyclerView, "field 'zgrlRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_recyclerView, "field 'mSpRv'", RecyclerView.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_recyclerView, "field 'mTpRv'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mRl_zb = Utils.findRequiredViewAsType(source, R.id.rl_zb, "field 'mRl_zb'", RelativeLayout.class);
    target.mShLL = Utils.findRequiredViewAsType(source, R.id.sh_ll, "field 'mShLL'", LinearLayout.class);
    // The only field lookup without a type check, so any View class is accepted.
    target.mTvReplay = Utils.findRequiredView(source, R.id.v_replay, "field 'mTvReplay'");
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.appendix_picture_layout, "field 'pictureLayout'", LinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.appendix_video_layout, "field 'videoLayout'", LinearLayout.class);
    target.receiverRecyclerView = Utils.findRequiredViewAsType(source, R.id.receiver_recyclerView, "field 'receiverRecyclerView'", RecyclerView.class);
    // Found once and used twice, as a typed field and as a click source; castView checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.supervise_receiver_more, "field 'receiverMoreView' and method 'onClick'");
    target.receiverMoreView = Utils.castView(view, R.id.supervise_receiver_more, "field 'receiverMoreView'", ImageView.class);
    view8 = view;
    // The debouncing listener ignores further taps until the main thread has processed the current
    // one, so a quick double tap reaches onClick once. Each listener passes the tapped view, and
    // onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ten views from here on are bound only for clicks; no activity field keeps them.
    view = Utils.findRequiredView(source, R.id.hg_cv, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.th_cv, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_resend, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replay, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dw_name, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The slots jump to view9 because the receiver-more view already took view8.
    view = Utils.findRequiredView(source, R.id.supervise_occur_addr, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_share, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second unbind throws
    // instead of clearing everything twice.
    SuperviseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no views, and any later use of these fields in the
    // activity gives a NullPointerException.
    target.title = null;
    target.forwardTv = null;
    target.occurTime = null;
    target.pointType = null;
    target.pointPhone = null;
    target.pointPerson = null;
    target.pointAddress = null;
    target.pointName = null;
    target.occurAddr = null;
    target.mDWName = null;
    target.mDWNameIV = null;
    target.typeTv = null;
    target.sendTime = null;
    target.mSuperviseName = null;
    target.resend = null;
    target.personNum = null;
    target.zgrlRv = null;
    target.mSpRv = null;
    target.mTpRv = null;
    target.content = null;
    target.scrollView = null;
    target.mRl_zb = null;
    target.mShLL = null;
    target.mTvReplay = null;
    target.pictureLayout = null;
    target.videoLayout = null;
    target.receiverRecyclerView = null;
    target.receiverMoreView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
  }
}
