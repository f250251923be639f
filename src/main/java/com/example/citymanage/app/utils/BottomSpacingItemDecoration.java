/*
 * Adds a bottom gap of about one density-independent pixel under each RecyclerView row.
 */
package com.example.citymanage.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1dp gap under every row.
 */
public class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // density is pixels per dp and is rounded to whole pixels, so 1.0 gives 1 px and 2.75
        // gives 3 px.
        outRect.bottom = Math.round(view.getResources().getDisplayMetrics().density);
    }
}
