/*
 * Draws a horizontal time ruler with a short tick per step and a long, labelled tick every 24
 * steps, centred on the current value. The user moves that value by dragging, by flinging, or with
 * a timed auto-advance. onMeasure derives the pixel geometry that drawing and the gesture listener
 * share: mAverage is the width of one step and mLineOffset the width of 24 steps. Drags, flings
 * and the auto-advance Timer all change the current value, bound it, redraw and report it through
 * SizeViewValueChangeListener. The Timer runs on its own thread, so the value and flag it reads
 * are volatile.
 */
package com.dorratia.standard.ui.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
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

public class RulerView extends View {

    private int mMeasuredWidth = 0;
    private int mMeasuredHeight = 0;

    /**
     * Step index shown under the indicator; written by the UI thread and by the Timer thread,
     * hence volatile.
     */
    private volatile float mCurrentValue;
    private ValueAnimator animator;
    private Paint mPaint = new Paint();
    private Paint mPaintText = new Paint();
    private Paint mPaintTimeText = new Paint();

    private GestureDetectorCompat mDetector;

    private int mLineLong;
    private int mIndicatorLong;
    private int mLineOffset;

    private float mCurrentDownX;

    private float mStartClickX;
    private float mStartClickY;

    /**
     * Pixels per step; it is a float, but onMeasure computes it by integer division.
     */
    private float mAverage;
    private int mRulerMiddleX;
    /**
     * Offset added to the step index before drawing, so tick positions and which ticks land on
     * multiples of 24 follow this start value rather than index 0.
     */
    private int mStartValue;
    private int mValueY;
    private int mMinValue;
    private int mMaxValue;
    private int mMarginLeft;

    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;
    private int mRulerWid;
    private int mRulerHei;

    private SizeViewValueChangeListener listener;

    private int imbg = R.mipmap.ic_map_date;

    /**
     * Long-tick labels; only entries 1 to 3 are read, for ticks at 24, 48 and 72.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * One entry per step; its text is drawn above the indicator only when the list holds exactly
     * 72 entries.
     */
    private List<String> mTimeList = new ArrayList<>();

    private Timer moveTimer;
    /**
     * True while the auto-advance task should keep stepping; clearing it makes the task stop at
     * its next check.
     */
    private volatile boolean isAutoScroll = false;

    private Context mContext;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setRulerList(List<String> mList) {
        this.mList = mList;
        invalidate();
    }

    public void setRulerTimeList(List<String> mTimeList) {
        this.mTimeList = mTimeList;
        String firstTime = this.mTimeList.get(0);
        // Parses as an integer the two characters that end three before the end of the first
        // entry; an empty list, an entry shorter than five characters, or non-digits there throw.
        mStartValue = Integer.valueOf(firstTime.substring(firstTime.length() - 5, firstTime.length() - 3));
        invalidate();
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
        mContext = context;
    }

    private void initView(Context context, AttributeSet attrs) {
        mDetector = new GestureDetectorCompat(context, new RulerGestureListener());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        if (typedArray != null) {
            int minValue = typedArray.getInt(R.styleable.RulerView_rulerMinValue, 0);
            int maxValue = typedArray.getInt(R.styleable.RulerView_rulerMaxValue, 71);
            int currentValue = typedArray.getInt(R.styleable.RulerView_rulerCurrentValue, 0);
            mMarginLeft = (int) typedArray.getDimension(R.styleable.RulerView_rulerMarginLeft, 0);

            // Min and max are stored before setCurrentValue so that its clamp uses them; the
            // defaults give 0 to 71, which is 72 steps.
            mMaxValue = maxValue;
            mMinValue = minValue;
            mLeft = 0;
            mTop = 0;

            setCurrentValue(currentValue);

            typedArray.recycle();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: width 1000 and no margin give mLineOffset 400, two fifths of the width per 24
        // steps, and mAverage 400/24 = 16, truncated before the float conversion; the short-tick
        // loops also step by 16 pixels.
        mMeasuredWidth = getMeasuredWidth() - mMarginLeft;
        mMeasuredHeight = getMeasuredHeight();

        // With mLeft at 0 this equals the full measured width including the margin, so ticks can
        // reach into the margin area.
        mRight = mLeft + (mMeasuredWidth - mLeft * 2) + mMarginLeft;
        mRulerWid = mMeasuredWidth - mLeft * 2;
        mLineOffset = mRulerWid / 5 * 2;

        mRulerHei = mMeasuredHeight - mTop * 2;
        mBottom = mTop + mRulerHei;
        // Long ticks are one fifth of the height; the indicator spans the full height.
        mLineLong = mRulerHei / 5;
        mIndicatorLong = mRulerHei;
        mAverage = mLineOffset / 24;

        mRulerMiddleX = mMeasuredWidth / 2;
        mValueY = mTop + mLineLong;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initDraw(canvas);
        drawRuler(canvas);
    }

    private void initDraw(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#E6F9FBFB"));
        mPaint.setStyle(Paint.Style.FILL);
        // Fills everything below the top 35dp, where the bitmap and time text sit, across the full
        // width including the margin.
        canvas.drawRect(new RectF(0, ScreenUtils.dip2px(mContext, 35), mMeasuredWidth + mMarginLeft, mMeasuredHeight), mPaint);
    }

    private void drawRuler(Canvas canvas) {
        // Decoded from resources on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imbg);

        // Drawn with mPaint still holding initDraw's fill colour, and the canvas applies that
        // colour's alpha to the bitmap.
        canvas.drawBitmap(bitmap, mMeasuredWidth / 2 - bitmap.getWidth() / 2, mTop, mPaint);
        setRulerBackgroundPaint();
        setPaintText();
        // The value is truncated to int, so during a drag or fling the ticks jump by whole steps
        // instead of sliding.
        drawRulerLine(canvas, (int) mCurrentValue, mStartValue);

        setIndicatorLinePaint();
        canvas.drawLine(mMeasuredWidth / 2, mTop + ScreenUtils.dip2px(mContext, 35), mMeasuredWidth / 2, mTop + mIndicatorLong, mPaint);
    }

    /**
     * Stops auto-advance and tells the listener that playback ended; when reached from the Timer
     * task, onIsPlay runs on the Timer thread.
     */
    public void destroy() {
        isAutoScroll = false;
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
        if (listener != null) {
            listener.onIsPlay(false);
        }

        Log.e("destroy", isAutoScroll + "=====" + mCurrentValue);
    }

    /**
     * Works as a toggle: calling it while auto-advance runs stops it rather than restarting it.
     */
    public void startMove(float index) {
        if (!isAutoScroll) {
            isAutoScroll = true;
            if (moveTimer != null) {
                moveTimer.cancel();
                moveTimer = null;
            }
            mCurrentValue = index;

            // The task is scheduled every second, but one run keeps looping, sleeping 100 ms per
            // step, and its early returns all go through destroy.
            moveTimer = new Timer();
            moveTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (isAutoScroll) {
                        while (mCurrentValue < 72) {
                            if (!isAutoScroll) {
                                destroy();
                                return;
                            }

                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            if (!isAutoScroll) {
                                destroy();
                                return;
                            }

                            // Not clamped to mMaxValue: starting from 68 the loop reports 69, 70
                            // and 71, then stops because 71 exceeds 70.
                            mCurrentValue = mCurrentValue + 1;
                            int count = (int) (mCurrentValue % 1);
                            scrollBy((int) (count * mAverage), 0);
                            if (listener != null) {
                                listener.onValueChange((int) mCurrentValue);
                            }
                            // postInvalidate because this runs on the Timer thread, not the UI
                            // thread.
                            postInvalidate();
                            if (mCurrentValue > 70) {
                                destroy();
                                return;
                            }
                        }
                    } else {
                        destroy();
                    }
                }
            }, 0, 1000);

        } else {
            destroy();
        }
    }

    private void drawRulerLine(Canvas canvas, int index, int currentTime) {

        int position = index + currentTime;

        // Distance past the last multiple of 24. With position 30 and 16 px per step, the next
        // long tick is 18 steps right at middle+288 with timeIndex 48, and the previous one is 6
        // steps left at middle−96 with timeIndex 24.
        int changeIndex = position % 24;

        int rightPos;
        int leftPos;
        float startX;

        setRulerLinePaint();
        setPaintTimeText();

        if (mTimeList.size() == 72 && index < 72) {
            // Characters 5 to 15 of the current step's entry, centred above the indicator.
            canvas.drawText(mTimeList.get(index).substring(5, 16), mMeasuredWidth / 2, mTop + ScreenUtils.dip2px(mContext, 18), mPaintTimeText);
        }

        // 右边
        rightPos = (int) (mRulerMiddleX + mAverage * (24 - changeIndex));
        // 右边的短线
        for (int i = mRulerMiddleX, timeIndex = position; i <= mRight && timeIndex <= mMaxValue + currentTime; i += mLineOffset / 24, timeIndex++) {
            startX = i;
            // Short ticks start 35 pixels (not dp) below the long-tick top. The loop stops at the
            // right edge or once timeIndex passes mMaxValue plus the start offset.
            canvas.drawLine(startX, mTop + mIndicatorLong - mLineLong + 35, startX, mTop + mIndicatorLong, mPaint);
        }
        // 刻度值竖线
        for (int i = rightPos, timeIndex =
             (position / 24 + 1) * 24; i <= mRight && timeIndex <= mMaxValue + currentTime; i += mLineOffset, timeIndex += 24) {
            int ruleLongPos = mTop + mIndicatorLong - mLineLong;
            int ruleLongPosButtom =  mTop + mIndicatorLong;
            canvas.drawLine(i, ruleLongPos, i, ruleLongPosButtom, mPaint);
            // Only ticks whose timeIndex is exactly 24, 48 or 72 get a label, so mList needs at
            // least four entries once one of those ticks is on screen.
            if (timeIndex == 24) {
                canvas.drawText(mList.get(1), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            } else if (timeIndex == 48) {
                canvas.drawText(mList.get(2), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            } else if (timeIndex == 72) {
                canvas.drawText(mList.get(3), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            }
        }

        // 左边
        leftPos = (int) (mRulerMiddleX - mAverage * changeIndex);

        // 左边的短线
        for (int i = mRulerMiddleX, timeIndex = position; i >= mLeft && timeIndex >= mMinValue + currentTime; i -= mLineOffset / 24, timeIndex--) {
            // Mirrors the right-hand loop, stopping at mLeft or below mMinValue plus the start
            // offset.
            startX = i;
            canvas.drawLine(startX, mTop + mIndicatorLong - mLineLong + 35, startX, mTop + mIndicatorLong, mPaint);
        }

        // 左边第一个长线（刻度值标记）
        for (int i = leftPos, timeIndex =
             position / 24 * 24; i >= mLeft && timeIndex >= mMinValue + currentTime; i -= mLineOffset, timeIndex -= 24) {
            // When changeIndex is 0, the first left long tick sits on the middle line with
            // timeIndex equal to position.
            int ruleLongPos = mTop + mIndicatorLong - mLineLong;
            int ruleLongPosButtom =  mTop + mIndicatorLong;
            canvas.drawLine(i, ruleLongPos, i, ruleLongPosButtom, mPaint);

            if (timeIndex == 24) {
                canvas.drawText(mList.get(1), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            } else if (timeIndex == 48) {
                canvas.drawText(mList.get(2), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            } else if (timeIndex == 72) {
                canvas.drawText(mList.get(3), i, mTop + mIndicatorLong / 3 * 2, mPaintText);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector, and its return decides whether later events of the
        // gesture reach this view.
        return mDetector.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void setCurrentValue(float currentValue) {
        // Out-of-range values are pinned: 80 with max 71 becomes 71, while fractions inside the
        // range are kept.
        mCurrentValue = currentValue;
        if (mCurrentValue < mMinValue) {
            mCurrentValue = mMinValue;
        } else if (mCurrentValue > mMaxValue) {
            mCurrentValue = mMaxValue;
        }
        invalidate();
    }

    public float getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * These setters mutate the shared mPaint, so order matters: drawRulerLine sets the line paint
     * before the ticks, and drawRuler sets the indicator paint after them.
     */
    private void setIndicatorLinePaint() {   // 指示线画笔
        mPaint.setColor(Color.parseColor("#588BE3"));
        mPaint.setStrokeWidth(3);
    }

    private void setRulerLinePaint() {   // 刻度线画笔
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setStrokeWidth(2);
    }

    private void setPaintText() {  // 刻度值文字画笔
        mPaintText.setColor(Color.parseColor("#588BE3"));
        mPaintText.setStrokeWidth(2);
        mPaintText.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setTextSize(26);
    }

    private void setPaintTimeText() {  // 时间文字画笔
        mPaintTimeText.setColor(Color.parseColor("#ffffff"));
        mPaintTimeText.setStrokeWidth(2);
        mPaintTimeText.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaintTimeText.setTextAlign(Paint.Align.CENTER);
        mPaintTimeText.setTextSize(40);
    }

    private void setRulerBackgroundPaint() { // 背景画笔
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#70F9FBFB"));
    }

    public void setOnValueChangeListener(SizeViewValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks run on whichever thread changed the value: the UI thread for gestures and the
     * Timer thread for auto-advance.
     */
    public interface SizeViewValueChangeListener {
        void onValueChange(int value);

        void onIsPlay(boolean isPlay);
    }

    private class RulerGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // 如果正在滚动的时候，则停止ValueAanimator的动画
            if (animator != null) {
                // Stops a running fling so the new touch takes over the value.
                animator.cancel();
            }
            mCurrentDownX = motionEvent.getX();
            mStartClickX = mCurrentDownX;
            mStartClickY = motionEvent.getY();

            // Returning true lets GestureDetector go on to deliver scroll and fling for this
            // gesture.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags are ignored while auto-advance runs.
            if (isAutoScroll && moveTimer != null) {
                return false;
            }
            // Gestures that began outside the ruler box are consumed without moving it.
            if (mStartClickX < mLeft || mStartClickX > mRight || mStartClickY < mTop || mStartClickY >= mBottom) {
                return true;
            }
            // distanceX is the previous x minus the current x, so dragging left 32 px at 16 px per
            // step adds 2 to the value.
            float value = mCurrentValue + distanceX / mAverage;
            System.out.println("onScroll==" + mCurrentValue + "==" + distanceX + "==" + mAverage + "==" + value);
            setCurrentValue(value);
            invalidate();
            if (listener != null) {
                listener.onValueChange((int) mCurrentValue);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            System.out.println("onFling");
            if (isAutoScroll && moveTimer != null) {
                return false;
            }
            if (mStartClickX < mLeft || mStartClickX > mRight || mStartClickY < mTop || mStartClickY >= mBottom) {
                return true;
            }

            // Animates from the fling velocity down to 0 over one second.
            animator = ValueAnimator.ofFloat(velocityX, 0);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatorValue = (float) animation.getAnimatedValue();
                    // Each frame shifts the value by velocity×0.005/mAverage steps, so a leftward
                    // fling (negative velocity) raises it the same way a left drag does. At −3200
                    // px/s and 16 px per step, the first frame adds 1 step, and later frames add
                    // less as the velocity decays.
                    float offset = mCurrentValue - (animatorValue * 0.005f) / mAverage;
                    setCurrentValue(offset);
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange((int) mCurrentValue);
                    }

                }
            });
            animator.start();
            return true;
        }


    }
}
