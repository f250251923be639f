/*
 * Binds the views of GJProgressActivity's layout to that activity's fields and sends clicks on
 * fifteen views to its single doClick method. The constructor looks up each id under a source view
 * and stores typed references on the activity. It also keeps its own reference to every clickable
 * view so that unbind can later detach the listeners. A missing view, or a view of the wrong type,
 * makes construction throw instead of leaving a null field. unbind is meant to run once after
 * construction: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.example.citymanage.module.gjprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only until unbind; a null target is the marker that the bindings were already
 * cleared.
 */
public class GJProgressActivity_ViewBinding implements Unbinder {
  private GJProgressActivity target;

  /**
   * Each *Click field keeps a clickable view found in the constructor, because unbind needs it to
   * remove the listener after the activity's fields are cleared. toolbar_left and the views bound
   * after it have no activity field, so these fields are their only references.
   */
  private View title1Click;

  private View title2Click;

  private View title3Click;

  private View title4Click;

  private View title5Click;

  private View title6Click;

  private View tvAreaClick;

  private View toolbarLeftClick;

  private View standardSearchClick;

  private View ivRightClick;

  private View ivAreaAllClick;

  private View ivAreaClearClick;

  private View ivGroupAllClick;

  private View ivGroupClearClick;

  private View tvSureClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up in the whole
   * activity window. The activity's content must already be set when this runs, or the required
   * lookups throw.
   */
  public GJProgressActivity_ViewBinding(GJProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view as the search root, but that view must contain every id bound below.
   */
  public GJProgressActivity_ViewBinding(final GJProgressActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only names the field in the exception thrown when the id is missing
    // or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluation_recycler, "field 'recyclerView'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. The same instance therefore gets the field, the *Click reference and the listener.
    view = Utils.findRequiredView(source, R.id.title1_tv, "field 'mTitle1TV' and method 'doClick'");
    target.mTitle1TV = Utils.castView(view, R.id.title1_tv, "field 'mTitle1TV'", TextView.class);
    title1Click = view;
    // Every listener passes the clicked view to target.doClick, so the activity must tell the
    // fifteen views apart by their id. The debouncing base class ignores further clicks until a
    // runnable it posts re-enables them, so a rapid double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title2_tv, "field 'mTitle2TV' and method 'doClick'");
    target.mTitle2TV = Utils.castView(view, R.id.title2_tv, "field 'mTitle2TV'", TextView.class);
    title2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title3_tv, "field 'mTitle3TV' and method 'doClick'");
    target.mTitle3TV = Utils.castView(view, R.id.title3_tv, "field 'mTitle3TV'", TextView.class);
    title3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title4_tv, "field 'mTitle4TV' and method 'doClick'");
    target.mTitle4TV = Utils.castView(view, R.id.title4_tv, "field 'mTitle4TV'", TextView.class);
    title4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title5_tv, "field 'mTitle5TV' and method 'doClick'");
    target.mTitle5TV = Utils.castView(view, R.id.title5_tv, "field 'mTitle5TV'", TextView.class);
    title5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title6_tv, "field 'mTitle6TV' and method 'doClick'");
    target.mTitle6TV = Utils.castView(view, R.id.title6_tv, "field 'mTitle6TV'", TextView.class);
    title6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The line views are bound as plain View, so any view type is accepted; they get no listener
    // and so need no *Click reference.
    target.mLine1V = Utils.findRequiredView(source, R.id.title1_line_v, "field 'mLine1V'");
    target.mLine2V = Utils.findRequiredView(source, R.id.title2_line_v, "field 'mLine2V'");
    target.mLine3V = Utils.findRequiredView(source, R.id.title3_line_v, "field 'mLine3V'");
    target.mLine4V = Utils.findRequiredView(source, R.id.title4_line_v, "field 'mLine4V'");
    target.mLine5V = Utils.findRequiredView(source, R.id.title5_line_v, "field 'mLine5V'");
    target.mLine6V = Utils.findRequiredView(source, R.id.title6_line_v, "field 'mLine6V'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'doClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The drawer, the two drawer lists and ll_view are bound only as fields; none of them gets a
    // listener here.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.areaRecycler = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'areaRecycler'", RecyclerView.class);
    target.groupRecycler = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'groupRecycler'", RecyclerView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // From here on, views are bound only for clicks, and the saved *Click reference is the only
    // way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'doClick'");
    toolbarLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard_search, "method 'doClick'");
    standardSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'doClick'");
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_area_all, "method 'doClick'");
    ivAreaAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_area_clear, "method 'doClick'");
    ivAreaClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_all, "method 'doClick'");
    ivGroupAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_clear, "method 'doClick'");
    ivGroupClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'doClick'");
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any other work makes a second
    // unbind throw IllegalStateException instead of touching the activity again.
    GJProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mTitle1TV = null;
    target.mTitle2TV = null;
    target.mTitle3TV = null;
    target.mTitle4TV = null;
    target.mTitle5TV = null;
    target.mTitle6TV = null;
    target.mLine1V = null;
    target.mLine2V = null;
    target.mLine3V = null;
    target.mLine4V = null;
    target.mLine5V = null;
    target.mLine6V = null;
    target.mTvTitle = null;
    target.tvArea = null;
    target.mDrawerLayout = null;
    target.areaRecycler = null;
    target.groupRecycler = null;
    target.ll_view = null;

    // Listeners are removed through the saved references because the activity fields are already
    // null at this point. Each reference is then dropped, so this binding holds no view.
    title1Click.setOnClickListener(null);
    title1Click = null;
    title2Click.setOnClickListener(null);
    title2Click = null;
    title3Click.setOnClickListener(null);
    title3Click = null;
    title4Click.setOnClickListener(null);
    title4Click = null;
    title5Click.setOnClickListener(null);
    title5Click = null;
    title6Click.setOnClickListener(null);
    title6Click = null;
    tvAreaClick.setOnClickListener(null);
    tvAreaClick = null;
    toolbarLeftClick.setOnClickListener(null);
    toolbarLeftClick = null;
    standardSearchClick.setOnClickListener(null);
    standardSearchClick = null;
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
    ivAreaAllClick.setOnClickListener(null);
    ivAreaAllClick = null;
    ivAreaClearClick.setOnClickListener(null);
    ivAreaClearClick = null;
    ivGroupAllClick.setOnClickListener(null);
    ivGroupAllClick = null;
    ivGroupClearClick.setOnClickListener(null);
    ivGroupClearClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
