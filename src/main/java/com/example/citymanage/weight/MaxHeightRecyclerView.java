/*
 * Caps the list's height at 240dp and lets it scroll beyond that.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list at most 240dp high; it scrolls past that.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private final int mMaxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to pixels: at a density of 3 this gives 720 pixels.
        mMaxHeight = (int) (240 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced, so the list is measured up to mMaxHeight whatever
        // room the parent offers.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST));
    }
}
