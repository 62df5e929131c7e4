/*
 * Draws a horizontal row of text items 72 dp apart, with the selected item centred in the
 * highlight colour and the others grey. Dragging shifts every item by the finger's offset. On
 * release, a tap or a drag picks a new index through smoothSelectIndex, which clamps the index,
 * clears the offset, redraws and tells the listener. Replacing the items keeps the index as long
 * as it still fits.
 */
package com.dorratia.standard.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚轮：居中的一项为选中项，左右滑动或点击某一项来选中
 */
public class WheelView extends View {

    public interface OnWheelItemSelectedListener {
        void onWheelItemSelected(int position);
    }

    private final List<String> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemWidth;
    private final int mTouchSlop;
    private int mSelectedIndex;
    private float mDownX, mOffset;
    private OnWheelItemSelectedListener mListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemWidth = 72 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(15 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setItems(List<String> items) {
        mItems.clear();
        mItems.addAll(items);
        // The index is clamped to 0..size-1, and an empty list gives 0. Unlike smoothSelectIndex,
        // this does not notify the listener.
        mSelectedIndex = Math.max(0, Math.min(mSelectedIndex, mItems.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelectedIndex;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener listener) {
        mListener = listener;
    }

    /** 选中某一项并通知监听 */
    public void smoothSelectIndex(int index) {
        mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0;
        invalidate();
        if (mListener != null) mListener.onWheelItemSelected(mSelectedIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This baseline centres the text vertically. Ascent is negative, so subtracting half of
        // descent plus ascent moves the baseline down by half the glyph height.
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        for (int i = 0; i < mItems.size(); i++) {
            mPaint.setColor(i == mSelectedIndex ? Color.parseColor("#1E6FE8") : Color.GRAY);
            canvas.drawText(mItems.get(i), getWidth() / 2f + (i - mSelectedIndex) * mItemWidth + mOffset, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getX() - mDownX;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Movement within the touch slop counts as a tap, and the tapped item is found by
                // how many item widths the touch lies from the centre. For example, a tap 150 px
                // right of centre with 72 px items selects the item two to the right.
                if (Math.abs(mOffset) < mTouchSlop) {
                    smoothSelectIndex(mSelectedIndex + Math.round((event.getX() - getWidth() / 2f) / mItemWidth));
                } else {
                    // Dragging right brings earlier items to the centre, so the index goes down;
                    // an offset of +150 px with 72 px items subtracts 2.
                    smoothSelectIndex(mSelectedIndex - Math.round(mOffset / mItemWidth));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
