/*
 * Connects a SuperviseNewActivity to its views. The constructor looks up each view by id inside a
 * root view, stores it in one of the activity's fields, and hooks eleven views to the activity's
 * single doClick method. The binding keeps its own reference to the activity and to every
 * click-bound view, so unbind can later clear the activity's 27 view fields and detach all eleven
 * listeners. Construction must come first, and unbind may run only once because it throws when the
 * target is already cleared.
 */
package com.example.citymanage.module.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class SuperviseNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SuperviseNewActivity target;

  /**
   * Each view field below holds one click-bound view found in the constructor, kept only so unbind
   * can remove its listener; several of them, such as the toolbar_left and supervise_send views,
   * are not stored in any activity field.
   */
  private View view7f0904dc;

  private View view7f0904d9;

  private View view7f09032a;

  private View view7f090333;

  private View view7f0904b3;

  private View view7f0903e8;

  private View view7f0900e1;

  private View view7f0903c0;

  private View view7f090057;

  private View view7f090054;

  private View view7f09032c;

  /**
   * Searches the activity's whole window by using its decor view as the root, so every id bound
   * below must exist somewhere in the window's view tree.
   */
  public SuperviseNewActivity_ViewBinding(SuperviseNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception when the id is not found or the view has the
   * wrong type; the quoted description names the field or method in that error, so a layout change
   * surfaces here rather than as a later null.
   */
  public SuperviseNewActivity_ViewBinding(SuperviseNewActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that gets a click listener, assigned before each
    // listener is attached.
    View view;
    target.pointName = Utils.findRequiredViewAsType(source, R.id.supervise_point_name, "field 'pointName'", TextView.class);
    target.pointAddress = Utils.findRequiredViewAsType(source, R.id.supervise_point_address, "field 'pointAddress'", TextView.class);
    target.pointPerson = Utils.findRequiredViewAsType(source, R.id.supervise_point_person, "field 'pointPerson'", TextView.class);
    target.pointPhone = Utils.findRequiredViewAsType(source, R.id.supervise_point_phone, "field 'pointPhone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.supervise_title, "field 'title'", TextView.class);
    target.occurTime = Utils.findRequiredViewAsType(source, R.id.supervise_occur_time, "field 'occurTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.supervise_content, "field 'content'", EditText.class);
    target.mTpRv = Utils.findRequiredViewAsType(source, R.id.tp_rv, "field 'mTpRv'", RecyclerView.class);
    target.mSpRv = Utils.findRequiredViewAsType(source, R.id.sp_rv, "field 'mSpRv'", RecyclerView.class);
    target.mSJRRv = Utils.findRequiredViewAsType(source, R.id.contact_rl, "field 'mSJRRv'", RecyclerView.class);
    target.mTpLayout = Utils.findRequiredViewAsType(source, R.id.tp_layout, "field 'mTpLayout'", LinearLayout.class);
    target.mSpLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSpLayout'", LinearLayout.class);
    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.tv_dwjg, "field 'mTvDwjg' and method 'doClick'");
    target.mTvDwjg = Utils.castView(view, R.id.tv_dwjg, "field 'mTvDwjg'", TextView.class);
    view7f0904dc = view;
    // The debouncing listener lets one click through and ignores further clicks on any such
    // listener until the main thread re-enables them, so a quick double tap reaches doClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to the same doClick, so the activity has to
        // tell the eleven sources apart by the view's id.
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtjg, "field 'mTvDtjg' and method 'doClick'");
    target.mTvDtjg = Utils.castView(view, R.id.tv_dtjg, "field 'mTvDtjg'", TextView.class);
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mRlDwdz = Utils.findRequiredViewAsType(source, R.id.rl_dwdz, "field 'mRlDwdz'", RelativeLayout.class);
    target.mRlZrr = Utils.findRequiredViewAsType(source, R.id.rl_zrr, "field 'mRlZrr'", RelativeLayout.class);
    target.mRlZrrdh = Utils.findRequiredViewAsType(source, R.id.rl_zrrdh, "field 'mRlZrrdh'", RelativeLayout.class);
    target.mRlDwmc = Utils.findRequiredViewAsType(source, R.id.rl_dwmc, "field 'mRlDwmc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dwmc_1, "field 'mRlDwmc1' and method 'doClick'");
    target.mRlDwmc1 = Utils.castView(view, R.id.rl_dwmc_1, "field 'mRlDwmc1'", RelativeLayout.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mEtDwmc = Utils.findRequiredViewAsType(source, R.id.supervise_dwmc, "field 'mEtDwmc'", EditText.class);
    target.mTvFsd = Utils.findRequiredViewAsType(source, R.id.tv_fsd, "field 'mTvFsd'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.supervise_person_num, "field 'mTvNum'", TextView.class);
    target.mAddTemp = Utils.findRequiredViewAsType(source, R.id.add_temp, "field 'mAddTemp'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zb, "field 'mRlZb' and method 'doClick'");
    target.mRlZb = Utils.castView(view, R.id.rl_zb, "field 'mRlZb'", RelativeLayout.class);
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mTvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'mTvZb'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // From here on the views are only click targets with no activity field, so the activity
    // reaches them solely through doClick.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_send, "method 'doClick'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_ll, "method 'doClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supervise_layout_time, "method 'doClick'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tp_ll, "method 'doClick'");
    view7f090057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sp_ll, "method 'doClick'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fsd, "method 'doClick'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below can still
    // reach the activity while the binding itself already counts as released.
    SuperviseNewActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call left the target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field set in the constructor lets the activity stop holding views after
    // unbind; any later read of these fields gets null.
    target.pointName = null;
    target.pointAddress = null;
    target.pointPerson = null;
    target.pointPhone = null;
    target.title = null;
    target.occurTime = null;
    target.content = null;
    target.mTpRv = null;
    target.mSpRv = null;
    target.mSJRRv = null;
    target.mTpLayout = null;
    target.mSpLayout = null;
    target.mTvDwjg = null;
    target.mTvDtjg = null;
    target.mRlDwdz = null;
    target.mRlZrr = null;
    target.mRlZrrdh = null;
    target.mRlDwmc = null;
    target.mRlDwmc1 = null;
    target.mEtDwmc = null;
    target.mTvFsd = null;
    target.mTvNum = null;
    target.mAddTemp = null;
    target.mAdd = null;
    target.mRlZb = null;
    target.mTvZb = null;
    target.tvHint = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call back into the activity through doClick.
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
  }
}
