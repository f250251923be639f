/* Stand-in for WheelView 4.x (com.contrarywind), which no registry serves: only the members this app calls. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items as rows with the current one between two divider lines. Dragging moves the
 * current item by whole rows (wrapping around when cyclic) and reports it to the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mCurrentItem;
    private float mLastY;
    private final float mRowHeight;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRowHeight = 40 * density;
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.DKGRAY);
        mDividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private String label(int index) {
        Object item = mAdapter.getItem(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    /** Moves the current item by rows and reports it. */
    public void scrollBy(int rows) {
        int count = count();
        if (count == 0 || rows == 0) return;
        int target = mCurrentItem + rows;
        target = mCyclic ? ((target % count) + count) % count : Math.max(0, Math.min(count - 1, target));
        if (target != mCurrentItem) {
            mCurrentItem = target;
            invalidate();
            // Reports at once on every whole-row change during a drag, whereas the library reports
            // the selection only after the wheel settles.
            if (mListener != null) mListener.onItemSelected(target);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    /**
     * Handles only down and move, stepping in whole rows. There is no fling, no smooth offset
     * between rows and no tap to select, all of which the library's WheelView supports.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int rows = (int) ((mLastY - event.getY()) / mRowHeight);
            if (rows != 0) {
                mLastY -= rows * mRowHeight;
                scrollBy(rows);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mRowHeight / 2, getWidth(), centerY - mRowHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mRowHeight / 2, getWidth(), centerY + mRowHeight / 2, mDividerPaint);
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2 && count > 0; offset++) {
            int index = mCurrentItem + offset;
            if (mCyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            mTextPaint.setAlpha(offset == 0 ? 255 : 110);
            canvas.drawText(label(index), getWidth() / 2f, centerY + offset * mRowHeight - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
    }
}
