/*
 * A horizontal ruler that the user drags or that plays forward on a timer. The value range
 * defaults to 0..60. Every multiple of DAY gets a long tick labelled from mList, and the day under
 * the fixed centre line gets its caption from mTimeList. Dragging turns pixel distance into value
 * through mAverage, and playback adds DAY each second. Both report the value as an int to
 * SizeViewValueChangeListener, which also hears onIsPlay(false) when playback stops.
 */
package com.dorratia.standard.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.dorratia.standard.R;
import com.dorratia.standard.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 日均刻度尺：每天 10 个刻度值，共 7 天（0, 10 … 60），播放时每秒前进一天
 */
public class RulerViewDay extends View {

    /**
     * Value units per day: long ticks and labels fall on multiples of this.
     */
    private static final int DAY = 10;

    private float mCurrentValue;
    private int mMinValue;
    private int mMaxValue;
    private int mMarginLeft;
    /**
     * Pixels per value unit, set in onMeasure; zero until measured.
     */
    private float mAverage;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetectorCompat mDetector;
    private SizeViewValueChangeListener listener;

    private List<String> mList = new ArrayList<>();
    private List<String> mTimeList = new ArrayList<>();

    private Timer moveTimer;
    private boolean isAutoScroll = false;

    public RulerViewDay(Context context) {
        this(context, null);
    }

    public RulerViewDay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No dragging during playback or before measurement; the second check also keeps
                // the division below from dividing by zero.
                if (isAutoScroll || mAverage == 0) return false;
                // distanceX is positive when the finger moves left, so dragging left raises the
                // value; setCurrentValue clamps it.
                setCurrentValue(mCurrentValue + distanceX / mAverage);
                if (listener != null) listener.onValueChange((int) mCurrentValue);
                return true;
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mMinValue = a.getInt(R.styleable.RulerView_rulerMinValue, 0);
        // The defaults give 0..60, with seven day marks at 0, 10 … 60.
        mMaxValue = a.getInt(R.styleable.RulerView_rulerMaxValue, 6 * DAY);
        mMarginLeft = (int) a.getDimension(R.styleable.RulerView_rulerMarginLeft, 0);
        setCurrentValue(a.getInt(R.styleable.RulerView_rulerCurrentValue, 0));
        a.recycle();
    }

    public void setRulerList(List<String> mList) {
        this.mList = mList;
        invalidate();
    }

    public void setRulerTimeList(List<String> mTimeList) {
        this.mTimeList = mTimeList;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Thirty units span the width less the left margin. Example: width 1080 with no margin
        // gives 36 px per unit, 360 px per day.
        mAverage = (getMeasuredWidth() - mMarginLeft) / (float) (3 * DAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth(), h = getMeasuredHeight(), top = ScreenUtils.dip2px(getContext(), 35);
        // The current value is always drawn at this x, half of the width less the margin.
        float middle = (w - mMarginLeft) / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#E6F9FBFB"));
        canvas.drawRect(0, top, w, h, mPaint);
        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_map_date);
        if (bg != null) canvas.drawBitmap(bg, middle - bg.getWidth() / 2f, 0, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Truncates to the day index; value 35 reads mTimeList[3].
        int day = (int) mCurrentValue / DAY;
        if (day < mTimeList.size()) {
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(40);
            canvas.drawText(mTimeList.get(day), middle, ScreenUtils.dip2px(getContext(), 18), mPaint);
        }
        mPaint.setTextSize(26);
        mPaint.setStrokeWidth(2);
        for (int v = mMinValue; v <= mMaxValue; v++) {
            // Places each unit relative to the centre line; ticks outside the view are skipped.
            float x = middle + (v - mCurrentValue) * mAverage;
            if (x < 0 || x > w) continue;
            boolean isLongTick = v % DAY == 0;
            mPaint.setColor(Color.parseColor("#666666"));
            // h / 5 is integer division: with h 200, long ticks start at 120 and short ticks at
            // 160, both ending at the bottom.
            canvas.drawLine(x, isLongTick ? h - h / 5 * 2 : h - h / 5, x, h, mPaint);
            // A label is drawn only when mList has an entry for that day.
            if (isLongTick && v / DAY < mList.size()) {
                mPaint.setColor(Color.parseColor("#588BE3"));
                canvas.drawText(mList.get(v / DAY), x, h - h / 5 * 2 - 4, mPaint);
            }
        }
        mPaint.setColor(Color.parseColor("#588BE3"));
        mPaint.setStrokeWidth(3);
        canvas.drawLine(middle, top, middle, h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    public void destroy() {
        isAutoScroll = false;
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
        if (listener != null) {
            listener.onIsPlay(false);
        }
    }

    /**
     * 从 index 开始每秒前进一天，到最后一天停止
     */
    public void startMove(float index) {
        // Calling again during playback stops it instead of restarting.
        if (isAutoScroll) {
            destroy();
            return;
        }
        isAutoScroll = true;
        // Playback starts from index, and each later tick adds DAY.
        mCurrentValue = index;
        moveTimer = new Timer();
        moveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 在主线程前进，监听回调与界面读取同在主线程
                post(() -> {
                    // Runs on the main thread through post. It stops once the value has reached
                    // the maximum or playback was cancelled. Example: from 35 the ticks give 45,
                    // 55, 60, and the next tick stops.
                    if (!isAutoScroll || mCurrentValue >= mMaxValue) {
                        destroy();
                        return;
                    }
                    // Capped so the last step lands exactly on the maximum.
                    mCurrentValue = Math.min(mMaxValue, mCurrentValue + DAY);
                    if (listener != null) {
                        listener.onValueChange((int) mCurrentValue);
                    }
                    invalidate();
                });
            }
        }, 1000, 1000);
    }

    public void setCurrentValue(float currentValue) {
        mCurrentValue = Math.max(mMinValue, Math.min(mMaxValue, currentValue));
        invalidate();
    }

    public float getCurrentValue() {
        return mCurrentValue;
    }

    public void setOnValueChangeListener(SizeViewValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the value truncated to an int, and playback state changes.
     */
    public interface SizeViewValueChangeListener {
        void onValueChange(int value);

        void onIsPlay(boolean isPlay);
    }
}
