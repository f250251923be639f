/*
 * Connects RectificationActivity to its layout: the constructor finds the indicator, pager and
 * search box by id, stores them in the activity's fields, and sends clicks on the left toolbar
 * button to onClick through a debouncing listener. unbind undoes all of this.
 */
package com.example.citymanage.module.rectification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.citymanage.R;
import com.example.citymanage.weight.sidebar.SearchEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RectificationActivity_ViewBinding implements Unbinder {
    private RectificationActivity target;

    private View toolbarLeftView;

    @UiThread
    public RectificationActivity_ViewBinding(RectificationActivity target) {
        // With no explicit root, lookups start from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RectificationActivity_ViewBinding(final RectificationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id fails, and the quoted field name is used in the
        // error description.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.rectification_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.rectification_viewpager, "field 'viewPager'", ViewPager.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.standard_search, "field 'searchEditText'", SearchEditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
        toolbarLeftView = view;
        // Debouncing drops clicks that arrive in quick succession, so a double tap calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RectificationActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.searchEditText = null;

        // Removing the listener releases the captured target along with the view reference.
        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
    }
}
