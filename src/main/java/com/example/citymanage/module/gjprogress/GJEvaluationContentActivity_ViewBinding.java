/*
 * Binds the list and button bar fields of GJEvaluationContentActivity, and sends clicks on the
 * toolbar back button and the pass button to its doClick through debouncing listeners. unbind
 * clears the fields and listeners, and throws if called a second time.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;

public class GJEvaluationContentActivity_ViewBinding implements Unbinder {
  private GJEvaluationContentActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener.
   */
  private View view7f0904b3;

  /**
   * Keeps the pass button view for the same reason.
   */
  private View view7f090156;

  public GJEvaluationContentActivity_ViewBinding(GJEvaluationContentActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GJEvaluationContentActivity_ViewBinding(final GJEvaluationContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // This is the bar whose visibility the activity sets from the audit status.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.gj_content_btn_layout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    view7f0904b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Both buttons share one doClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.gj_content_pass, "method 'doClick'");
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GJEvaluationContentActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.btnLayout = null;

    view7f0904b3.setOnClickListener(null);
    view7f0904b3 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
