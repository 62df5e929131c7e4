/*
 * Draws a horizontally scrollable column chart, one column per entry of XValues, placed against
 * the ascending thresholds in YValues and filled by the paint for its level 1 to 6. Until real
 * values are set, random placeholder values and day labels fill the chart. initData turns the
 * arrays into per-column rectangles (rectPointFs) and day-boundary markers (DateValuesX), and
 * scrolls to the right end. onDraw then paints the day lines and labels, the grid, the columns,
 * the selected column with its title, and the pinned y-axis labels last. Drags and flings change
 * scrollX and, through initRectCoordinate, move the selected x (mCurrentPosition) slightly faster
 * than the content. Setters only store arrays, so notificationViewChange must run afterwards to
 * rebuild the layout and redraw.
 */
package com.dorratia.standard.ui.base.widget.ColumnChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Scroller;

import com.dorratia.standard.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ColumnChart extends View {
    /**
     * Margins set in initData: left and right are 4 * XUnit (120 px), top is 3 * YUnit (252 px)
     * and bottom is -YUnit / 2 (-42), so the baseline at TotalHeight - spaceBottom lies 42 px
     * below TotalHeight.
     */
    protected float spaceLeft;
    protected float spaceRight;
    protected float spaceBottom;
    /**
     * Distance of the topmost grid line below the top padding, 1.5 * YUnit = 126 px; day lines
     * start at this height.
     */
    protected float spaceTop;
    protected float topLineSpace;
    /**
     * Fill paints for column levels 1 through 6, in order; drawColumn picks one by
     * ColumnPoint.level.
     */
    protected Paint firstPaint;
    protected Paint secondPaint;
    protected Paint ThirdPaint;
    protected Paint forthPaint;
    protected Paint fifthPaint;
    protected Paint sixthPaint;
    /**
     * Draws the baseline and the vertical day lines, while otherLine draws the horizontal grid
     * lines.
     */
    protected Paint XaxisPaint;
    protected Paint otherLine;
    protected Paint textPaint;
    /**
     * Fills the small bar under the selected column.
     */
    protected Paint RectSelectedPaint;
    /**
     * Backs the y-axis labels so columns scrolled beneath them are hidden.
     */
    protected Paint whitePaint;
    protected Paint titlePaint;
    /**
     * Passed to setTextSize of the two line paints.
     */
    protected int Xaxis = 2;
    protected int TextSize =  getResources().getDimensionPixelSize(R.dimen.axisTextSize);

    /**
     * 每个柱状体所占的横向宽度
     */
    protected int XUnit = 30;
    /**
     * Drawn width of a column; with XUnit 30 this leaves gap = 3 px on each side of the slot.
     */
    protected int ColumnWidth = 24;
    /**
     * y轴上每个刻度之间的距离
     */
    protected int YUnit = 84;
    /**
     * y轴文字与y轴的距离
     */
    protected int YValueSpace = 10;
    /**
     * 柱形图y值表示的值的多个柱形框数量
     */
    protected int XSize = 168;
    /**
     * Sized by the initial XSize, but initData resets XSize to XValues.length, so AQILevel,
     * DateValues and TimeValues must be at least as long as any array passed to setXValues.
     */
    protected float[] XValues = new float[XSize];
    //是否已设置数据，未设置时以随机数据占位
    protected boolean hasValues = false;
    /**
     * Level per column, kept as float and truncated to int when copied into ColumnPoint.level.
     */
    protected float[] AQILevel = new float[XSize];
    /**
     * Day label per column; a day marker is placed wherever a label differs from the one before
     * it.
     */
    protected String[] DateValues = new String[XSize];
    /**
     * Second part of the title text; initData makes it the same array as DateValues when unset.
     */
    protected String[] TimeValues = new String[XSize];
    /**
     * One entry per day start, holding that column's point with its dateValue, in column order.
     */
    protected List<ColumnPoint> DateValuesX = new ArrayList<ColumnPoint>();

    /**
     * Ascending thresholds; each neighbouring pair spans one YUnit band. When empty, initData
     * loads them from R.array.AQILeavel.
     */
    protected float[] YValues ;
    /**
     * y轴刻度数量
     */
    protected int YSize;
    /**
     * 绘制画布的宽和高
     */
    protected float TotalWidth,TotalHeight;
    /**
     * Plot size without padding; the Total values below add the padding and are used as the
     * measured size.
     */
    protected float drawWidth;
    protected float drawHeight;

    /**
     * Drives fling scrolling; computeScroll reads its position each frame.
     */
    private Scroller mScroller;

    private VelocityTracker mVelocityTracker;

    /**
     * Flings start only when the lift-off speed exceeds mMinimumVelocity, and speed is capped at
     * mMaximumVelocity.
     */
    private int mMinimumVelocity;

    private int mMaximumVelocity;

    /**
     * Half the spare width of a column slot, (30 - 24) / 2 = 3, so the slot [x - gap, x +
     * ColumnWidth + gap) is exactly XUnit wide.
     */
    protected int gap;

    /**
     * Per-column top-left corner and level, built in initData; every column must get one before
     * drawing.
     */
    protected ColumnPoint[] rectPointFs = new ColumnPoint[XSize];
    /**
     * scrollX at the start of the current gesture; a drag scrolls to initX - offsetX.
     */
    protected float initX = 0;
    /**
     * Touch-down position; it is not updated on move, so offsetX is the whole drag since
     * touch-down.
     */
    protected float lastX;
    protected float lastY;
    protected float offsetX;

    /**
     * Display width, used as the viewport width for scroll limits, title centring and the
     * selection speed.
     */
    protected int screenWidth;


    /**
     * Lets computeScroll commit the state once when a fling started in onTouchEvent has ended.
     */
    private boolean isFlying = false;
    /**
     * Selection x in chart coordinates, matched against column slots by drawSelectedRect.
     */
    private ColumnPoint mCurrentPosition = new ColumnPoint();
    /**
     * Selection x at the start of the current gesture; initRectCoordinate offsets from it.
     */
    private ColumnPoint initPointPosition = new ColumnPoint();
    private boolean isAQI = true;
    private String currentDescrible = "AQI";
    /**
     * Unit text drawn at the top left for everything except CO.
     */
    private String unit = "";
    /**
     * Index in DateValuesX of the day segment that holds scrollX; addDateAnimation sets -1 before
     * the first marker.
     */
    private int indexDate = -1;
    /**
     * Name shown in the title; "co" in any case switches to one-decimal values and mg/m³.
     */
    protected String describe = "AQI";
    /**
     * 触摸事件是否由ColumnChart消费，纵向滑动时交给父控件处理
     */
    protected boolean onTouchResult;
    //第一个日期标记是否被移除
    protected boolean isRemoved = false;

    /**
     * All three constructors run init, so paints, layout and placeholder data exist before the
     * first measure.
     */
    public ColumnChart(Context context) {
        super(context);
        init();
    }

    public ColumnChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColumnChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Paints first, then layout; notificationViewChange re-runs both, so paints are recreated on
     * every data change.
     */
    protected void init() {
        initPaint();
        initData();
    }

    /**
     * Every paint is anti-aliased and dithered. Column and line paints use FILL_AND_STROKE, and
     * the selection and title paints use FILL.
     */
    protected void initPaint() {
        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint();
        ThirdPaint = new Paint();
        forthPaint = new Paint();
        fifthPaint = new Paint();
        sixthPaint = new Paint();
        whitePaint = new Paint();
        XaxisPaint = new Paint();
        otherLine = new Paint();
        textPaint = new Paint();
        RectSelectedPaint = new Paint();
        titlePaint = new Paint();
        whitePaint.setAntiAlias(true);
        firstPaint.setAntiAlias(true);
        secondPaint.setAntiAlias(true);
        ThirdPaint.setAntiAlias(true);
        forthPaint.setAntiAlias(true);
        fifthPaint.setAntiAlias(true);
        sixthPaint.setAntiAlias(true);
        XaxisPaint.setAntiAlias(true);
        otherLine.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        RectSelectedPaint.setAntiAlias(true);
        titlePaint.setAntiAlias(true);

        whitePaint.setDither(true);
        firstPaint.setDither(true);
        secondPaint.setDither(true);
        ThirdPaint.setDither(true);
        forthPaint.setDither(true);
        fifthPaint.setDither(true);
        sixthPaint.setDither(true);
        XaxisPaint.setDither(true);
        otherLine.setDither(true);
        textPaint.setDither(true);
        RectSelectedPaint.setDither(true);
        titlePaint.setDither(true);
        whitePaint.setColor(getResources().getColor(R.color.color_ffffff));
        firstPaint.setColor(getResources().getColor(R.color.first_level));
        secondPaint.setColor(getResources().getColor(R.color.second_level));
        ThirdPaint.setColor(getResources().getColor(R.color.third_level));
        forthPaint.setColor(getResources().getColor(R.color.forth_level));
        fifthPaint.setColor(getResources().getColor(R.color.fifth_level));
        sixthPaint.setColor(getResources().getColor(R.color.sixth_level));
        XaxisPaint.setColor(getResources().getColor(R.color.global_content_bg_color));
        otherLine.setColor(getResources().getColor(R.color.global_content_bg_color));
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        RectSelectedPaint.setColor(getResources().getColor(R.color.color_f0f1f4));
        titlePaint.setColor(getResources().getColor(R.color.color_333333));

        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ThirdPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        forthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fifthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sixthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        XaxisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        otherLine.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        RectSelectedPaint.setStyle(Paint.Style.FILL);
        titlePaint.setStyle(Paint.Style.FILL);
        XaxisPaint.setTextSize(Xaxis);
        otherLine.setTextSize(Xaxis);
        textPaint.setTextSize(TextSize);
        RectSelectedPaint.setStrokeWidth(6);
        titlePaint.setTextSize(60.0f);

    }

    /**
     * Rebuilds every derived value from the current arrays: placeholders, sizes, column
     * rectangles, day markers and indexDate. onDraw and the touch code read these without checks,
     * so it must run after any setter.
     */
    protected void initData() {
        gap = (XUnit - ColumnWidth) / 2;
        // Width of the default display, not of this view.
        screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        mScroller = new Scroller(getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();

        // Thresholds come from resources only when none were set, so an array passed to setYValues
        // survives re-initialisation.
        if (YValues == null || YValues.length == 0) {
            String[] arrays  = getResources().getStringArray(R.array.AQILeavel);
            YValues = new float[arrays.length];
            for (int i = 0; i < arrays.length; i++) {
                YValues[i] = Float.parseFloat(arrays[i]);
            }

        }

        // Placeholders give values in [0, 500) and levels 0 to 5. Level 0 matches no paint in
        // drawColumn, so such a column stays unfilled.
        if (!hasValues && XValues[0] == 0) {
            for (int i = 0; i < XSize; i++) {
                XValues[i] = (float) (Math.random() * 500 );
                AQILevel[i] = (int)(Math.random() * 6 );
            }
        }
        // Placeholder day labels: columns fall into groups of seven by i / 7, and each group gets
        // today's month and day plus its group number. The default 168 columns make 24 groups, 0
        // to 23.
        Calendar cd = Calendar.getInstance();
        String month =  (cd.get(Calendar.MONTH) + 1) + "月";
        String day = cd.get(Calendar.DAY_OF_MONTH) + "日";
        if (DateValues[0] == null || DateValues[0].isEmpty()) {
            for (int i = 0; i < DateValues.length; i++) {
                if (i / 7 == 0) {
                    DateValues[i] = month + day + "0";
                } else if (i / 7 == 1) {
                    DateValues[i] = month+ day + "1";
                } else if (i / 7 == 2) {
                    DateValues[i] = month + day + "2";
                } else if (i / 7 == 3) {
                    DateValues[i] = month + day + "3";
                } else if (i / 7 == 4) {
                    DateValues[i] = month + day + "4";
                } else if (i / 7 == 5) {
                    DateValues[i] = month + day + "5";
                } else if (i / 7 == 6) {
                    DateValues[i] = month + day + "6";
                } else if (i / 7 == 7) {
                    DateValues[i] = month + day + "7";
                } else if (i / 7 == 8) {
                    DateValues[i] = month + day + "8";
                } else if (i / 7 == 9) {
                    DateValues[i] = month + day + "9";
                } else if (i / 7 == 10) {
                    DateValues[i] = month + day + "10";
                } else if (i / 7 == 11) {
                    DateValues[i] = month+ day + "11";
                } else if (i / 7 == 12) {
                    DateValues[i] = month + day + "12";
                } else if (i / 7 == 13) {
                    DateValues[i] = month + day + "13";
                } else if (i / 7 == 14) {
                    DateValues[i] = month + day + "14";
                } else if (i / 7 == 15) {
                    DateValues[i] = month+ day + "15";
                } else if (i / 7 == 16) {
                    DateValues[i] = month + day + "16";
                } else if (i / 7 == 17) {
                    DateValues[i] = month + day + "17";
                } else if (i / 7 == 18) {
                    DateValues[i] = month + day + "18";
                } else if (i / 7 == 19) {
                    DateValues[i] = month + day + "19";
                } else if (i / 7 == 20) {
                    DateValues[i] = month + day + "20";
                } else if (i / 7 == 21) {
                    DateValues[i] = month + day + "21";
                } else if (i / 7 == 22) {
                    DateValues[i] = month + day + "22";
                } else if (i / 7 == 23) {
                    DateValues[i] = month + day + "23";
                }
            }
        }
        // Aliases DateValues rather than copying it, so the title then repeats the day label.
        if (TimeValues == null || TimeValues[0] == null) {
            TimeValues = DateValues;
        }
        // From here on XSize follows XValues.length, and rectPointFs is resized to match.
        YSize = YValues.length;
        XSize = XValues.length;
        rectPointFs = new ColumnPoint[XSize];

        // With YSize thresholds, drawHeight = 84 * YSize + 252 - 42; with 168 columns, drawWidth =
        // 30 * 168 + 240 = 5280.
        spaceTop = YUnit * 3;
        spaceBottom = - YUnit * 0.5f;

        spaceRight = XUnit * 4;
        spaceLeft = XUnit * 4;
        drawHeight = YUnit * YSize + spaceTop + spaceBottom;
        drawWidth = XUnit * XSize + spaceRight + spaceLeft;
        topLineSpace = YUnit * 1.5f;
        TotalHeight = drawHeight + getPaddingBottom() + getPaddingTop();
        TotalWidth = drawWidth + getPaddingLeft() + getPaddingRight();
        // Largest scroll offset, drawWidth - screenWidth (for example 5280 - 1080 = 4200), so the
        // chart opens showing its newest columns.
        initX = TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft();
        scrollTo((int) initX, 0);
        // Puts each value into the band j where YValues[j] < v <= YValues[j + 1] and interpolates
        // its height. Values below the first threshold fall into band 0 and values above the last
        // into the top band, so with ascending YValues each column gets one point. Example:
        // thresholds 0, 50, 100 and v = 75 give j = 1, height 84 + 84 * 25 / 50 = 126 above the
        // base.
        for (int j = 0; j < YValues.length - 1; j++) {
            for (int k = 0; k < XValues.length; k++) {
                if ((j == 0 || YValues[j] < XValues[k]) && (j == YValues.length - 2 || YValues[j + 1] >= XValues[k])) {
                    float y = TotalHeight - spaceBottom - getPaddingBottom() - (j * YUnit + (YUnit * (XValues[k] - YValues[j]) / (YValues[j + 1] - YValues[j])));
                    // Columns are laid out left to right from spaceLeft: column 0 at x = 120,
                    // column 167 at x = 120 + 30 * 167 = 5130.
                    float x = spaceLeft + XUnit * k;
                    ColumnPoint point = new ColumnPoint();
                    point.x = x;
                    point.y = y;
                    point.level = (int) AQILevel[k];
                    rectPointFs[k] = point;
                }
            }
        }
        // The selection starts on the last column to match the right-end scroll.
        mCurrentPosition.x = rectPointFs[XSize - 1].x;
        initPointPosition.x = rectPointFs[XSize - 1].x;
        DateValuesX.clear();
        isRemoved = false;
        // Column 0 always starts a marker, and every column whose label differs from the previous
        // column starts another. With the placeholders this gives markers at columns 0, 7, 14 and
        // so on up to 161.
        for (int i = 0; i < XSize; i++) {
            ColumnPoint columnPoint= rectPointFs[i];
            if ( i < XSize - 1) {
                if (i == 0) {
                    columnPoint.dateValue = DateValues[i];
                    DateValuesX.add(columnPoint);
                } else if (! DateValues[i].equals(DateValues[i + 1])) {
                    columnPoint= rectPointFs[i + 1];
                    columnPoint.dateValue = DateValues[i + 1];
                    DateValuesX.add(columnPoint);
                }
            }
        }

        // Drops the first marker when the second is under 8 columns (240 px) away. With the
        // placeholders they are 7 columns (210 px) apart, so it is dropped and isRemoved tells
        // addDateAnimation to skip column 0's line and label.
        if (DateValuesX.size() > 1 && DateValuesX.get(1).x - DateValuesX.get(0).x < XUnit * 8) {
            DateValuesX.remove(0);
            isRemoved = true;
        }

        //判断当前滚动位置在哪一天
        for (int i = 0; i < DateValuesX.size() - 1; i++) {
            // Before the first marker this sets 0, whereas addDateAnimation uses -1 there; with
            // fewer than two markers the loop does not run and indexDate keeps its value.
            if (getScrollX() < DateValuesX.get(0).x) {
                indexDate = 0;
            } else if (getScrollX() >= DateValuesX.get(DateValuesX.size() - 2).x) {
                indexDate = DateValuesX.size() - 2;
            } else {
                if (getScrollX() >= DateValuesX.get(i).x && getScrollX() < DateValuesX.get(i + 1).x) {
                    indexDate = i;
                }
            }
        }
    }

    public float[] getYValues() {
        return YValues;
    }

    /**
     * Stored by reference; it must be ascending for the band search in initData.
     */
    public void setYValues(float[] YValues) {
        this.YValues = YValues;
    }

    public float[] getXValues() {
        return XValues;
    }

    /**
     * Copies the array and sets hasValues, which turns off the random placeholders.
     */
    public void setXValues(float[] XValues) {
        this.XValues = XValues.clone();
        hasValues = true;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String[] getTimeValues() {
        return TimeValues;
    }

    public void setTimeValues(String[] timeValues) {
        TimeValues = timeValues;
    }

    public float[] getAQIValues() {
        return AQILevel;
    }

    /**
     * Stored by reference; entries are truncated to int levels, and only 1 to 6 get a fill.
     */
    public void setAQIValues(float []AQIValues) {
        this.AQILevel = AQIValues;
    }

    public String[] getDateValues() {
        return DateValues;
    }

    /**
     * Clears the old markers at once, so none are drawn against new labels before
     * notificationViewChange rebuilds them.
     */
    public void setDateValues(String []DateValues) {
        isRemoved = false;
        this.DateValuesX.clear();
        this.DateValues = DateValues;
    }

    /**
     * Picks the unit from the name: any case of "aqi" gives no unit, exactly "CO" gives mg/m³, and
     * anything else, "co" included, gives μg/m³ because the CO test is case-sensitive.
     */
    public void setCurrentDescrible(String currentDescrible) {
        this.currentDescrible = currentDescrible;
        //AQI
        if (!currentDescrible.equalsIgnoreCase("aqi")) {
            isAQI = false;
            unit = "μg/m³";
        } else {
            isAQI = true;
            unit = "";
        }
        //co
        if (currentDescrible.equals("CO")) {
            isAQI = false;
            unit = "mg/m³";
        }
    }

    /**
     * Stops a running fling so computeScroll does not apply old positions to the new geometry,
     * then re-runs init, which also scrolls back to the right end.
     */
    public void notificationViewChange() {
        if (mScroller != null && !mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        init();
        invalidate();
    }

    /**
     * 画出X，Y轴
     */
    protected void drawXYaxis(Canvas canvas) {
        // 画X轴

        canvas.drawLine(getPaddingLeft(), TotalHeight - spaceBottom, TotalWidth - getPaddingRight(),
                TotalHeight - spaceBottom, XaxisPaint);

        // One grid line per threshold above the first, each YUnit higher than the one before.
        for(int i = 1; i < YSize; i++) {
            //画各档的横线
            canvas.drawLine(getPaddingLeft(), TotalHeight - spaceBottom - YUnit * i, TotalWidth - getPaddingRight(),
                    TotalHeight - spaceBottom - YUnit * i, otherLine);
        }
        //坐标轴最顶上的线
        canvas.drawLine(getPaddingLeft(), getPaddingTop() + topLineSpace, TotalWidth - getPaddingRight(),
                getPaddingTop() + topLineSpace, otherLine);
    }

    /**
     * 画出X，Y轴的值
     */
    protected void drawXYaxisValue(Canvas canvas) {
        // The white backing and labels are offset by scrollX, so they stay at the left of the
        // viewport while the chart scrolls under them.
        canvas.drawRect(getPaddingLeft() + getScrollX(),TotalHeight - YUnit * 6, getPaddingLeft() + YValueSpace + getScrollX() +80, TotalHeight - spaceBottom,whitePaint);
        // Text baselines are lifted by 0.2 of the text height above each grid line.
        canvas.drawText(0 + "", getPaddingLeft() + YValueSpace + getScrollX(),
                TotalHeight - spaceBottom - getTextHeight("0", textPaint) * 0.2f, textPaint);

        for (int i = 1; i < YSize ; i++) {
            canvas.drawText(((int)YValues[i]) + "", getPaddingLeft() + YValueSpace + getScrollX(),
                    TotalHeight - spaceBottom - YUnit * i - getTextHeight((YValues[i] + ""), textPaint) * 0.2f, textPaint);
        }
    }

    /**
     * 画柱状体
     */
    protected void drawColumn(Canvas canvas) {

        //按等级画出实心的柱状体
        for (int i = 0; i < XSize; i++) {
            // Each column is filled from its interpolated top down to the baseline; levels outside
            // 1 to 6 are skipped.
            ColumnPoint point = rectPointFs[i];
            if (point.level == 1) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, firstPaint);
            } else if (point.level == 2) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, secondPaint);
            } else if (point.level == 3) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, ThirdPaint);
            } else if (point.level == 4) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, forthPaint);
            } else if (point.level == 5) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, fifthPaint);
            } else if (point.level == 6) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, sixthPaint);
            }
        }
    }

    /**
     * Slots are XUnit wide and touch each other, so at most one column contains mCurrentPosition.x
     * and the loop stops at it. That column gets a bar just under the baseline, the unit text and
     * a centred title.
     */
    public void drawSelectedRect(Canvas canvas) {
        for (int i = 0; i < XSize; i++) {
            if (mCurrentPosition.x  >= rectPointFs[i].x - gap && mCurrentPosition.x  < rectPointFs[i].x  + ColumnWidth + gap) {
                canvas.drawRect(rectPointFs[i].x, TotalHeight - spaceBottom + 2, rectPointFs[i].x + ColumnWidth, TotalHeight - spaceBottom + 20, RectSelectedPaint);
                String valueStr = "";
                if (describe.equalsIgnoreCase("co")) {
                    // CO shows one decimal, truncated: 1.37 becomes (int) 13.7 = 13, and 13.0 / 10
                    // = 1.3. Other values are truncated to whole numbers.
                    valueStr = (Math.rint((int)(XValues[i] * 10)) / 10) + "";
                    canvas.drawText("mg/m³", getScrollX() + 30, getPaddingTop() + getTextHeight("mg/m³", textPaint) * 2f, textPaint);

                } else {
                    valueStr = ((int)XValues[i]) + "";
                    canvas.drawText(unit, getScrollX() + 30, getPaddingTop() + getTextHeight(unit, textPaint) * 2f, textPaint);
                }
                String TitleValue = (DateValues[i] + " " +   TimeValues[i] + " " + describe + "=" + valueStr);
                // Centred within the screen-wide window that starts at scrollX.
                canvas.drawText(TitleValue, getScrollX() + screenWidth / 2f - getTextWidth(TitleValue, titlePaint) / 2f, getPaddingTop() + getTextHeight((TitleValue), titlePaint) * 1.2f, titlePaint);
                break;
            }
        }
    }

    /**
     * Sizes to the whole chart unless the parent imposes an exact size or a smaller upper bound.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = (int) TotalWidth;
        int measureHeight = (int) TotalHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            measureWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            measureWidth = Math.min(measureWidth, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measureHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = Math.min(measureHeight, heightSize);
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Day lines go first so the grid and columns draw over them, and the axis labels go last
        // so their white backing hides columns under them.
        addDateAnimation(canvas);
        // 画X,Y轴
        drawXYaxis(canvas);
        // 画柱状体
        drawColumn(canvas);
        // 画选中的柱状体
        drawSelectedRect(canvas);

        // 画X，Y轴坐标值
        drawXYaxisValue(canvas);
    }

    /**
     * Returns bounds.bottom + bounds.height(): bounds with top -30 and bottom 8 give 8 + 38 = 46.
     */
    public int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.bottom + bounds.height();
    }

    /**
     * Equal to bounds.right, the rightmost pixel of the text from its origin.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.left + bounds.width();
    }

    /**
     * Horizontal drags scroll the chart and move the selection; a mostly vertical move hands the
     * gesture back to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker(event);
        float eventX = event.getX();
        float eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from taking the gesture while this view decides.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = eventX;
                lastY = eventY;
                onTouchResult = true;
                // A touch during a fling stops it where it is and takes that point as the new base
                // for scroll and selection.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    initX = getScrollX();
                    initPointPosition.x = mCurrentPosition.x;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // Drag distance since touch-down, not since the last move event.
                offsetX = eventX - lastX;
                float offsetY = eventY - lastY;
                //如果Y轴滑动距离大于X轴，则交给父控件处理
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    onTouchResult = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // A leftward drag scrolls toward the end, clamped at the largest offset, but only
                // while the selection has not reached the last column.
                if (offsetX < 0 && mCurrentPosition.x < rectPointFs[XSize - 1].x) {
                    if (initX - offsetX >= TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()) {
                        scrollTo((int)(TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()), 0);
                    } else {
                        scrollTo((int) (initX - offsetX), 0);
                    }
                    onTouchResult = true;
                } else if (offsetX < 0 && mCurrentPosition.x >= rectPointFs[XSize - 1].x) {
                    onTouchResult = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // A rightward drag scrolls toward the start, clamped at 0, while the selection is
                // right of the first column.
                if (offsetX > 0 && mCurrentPosition.x > rectPointFs[0].x) {
                    if (initX - offsetX <= 0) {
                        scrollTo(0, 0);
                    } else {
                        scrollTo((int) (initX - offsetX), 0);
                    }
                    onTouchResult = true;
                } else if (offsetX > 0 && mCurrentPosition.x <= rectPointFs[0].x) {
                    onTouchResult = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Moves the selection from its gesture-start position by the scaled drag distance.
                initRectCoordinate(offsetX);
                break;
            case MotionEvent.ACTION_UP:
                // Commits the scroll and selection reached by the drag as the base for the next
                // gesture or fling.
                initX = getScrollX();
                offsetX = 0;
                initPointPosition.x = mCurrentPosition.x;
                final VelocityTracker velocityTracker = mVelocityTracker;
                // Velocity in pixels per second, capped at mMaximumVelocity.
                velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int initialVelocity = (int) velocityTracker.getXVelocity();

                // The velocity is negated because a fast leftward swipe (negative x velocity) must
                // increase scrollX.
                if ((Math.abs(initialVelocity) > mMinimumVelocity)) {
                    isFlying = true;
                    fling(-initialVelocity);
                }
                releaseVelocityTracker();
                // Snaps the selection to the first column when it is within the first slot, or to
                // the last column when it is at or past it.
                if (mCurrentPosition.x <= (rectPointFs[0].x + ColumnWidth + gap) ) {
                    mCurrentPosition.x = rectPointFs[0].x ;
                    initPointPosition.x = rectPointFs[0].x;
                } else if (mCurrentPosition.x >= rectPointFs[XSize - 1].x) {
                    mCurrentPosition.x = rectPointFs[XSize - 1].x;
                    initPointPosition.x = rectPointFs[XSize - 1].x;
                }
                break;
            default:
                break;
        }
        // false only after a mostly vertical move, so the parent keeps the rest of that gesture.
        return onTouchResult;
    }

    /**
     * 获取VelocityTracker对象
     */
    private void obtainVelocityTracker(MotionEvent event) {
        // One tracker collects every event of a gesture until ACTION_UP recycles it.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 释放VelocityTracker对象
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 处理fling手势
     *
     * @param velocityX
     *            水平方向的速度
     */
    protected void fling(int velocityX) {
        // The fling is bounded between scroll 0 and the same right-end offset used in initData.
        mScroller.fling(getScrollX(), 0, velocityX, 0, 0,
                (int) (TotalWidth - screenWidth -  getPaddingLeft() - getPaddingRight()), 0, 0);
        awakenScrollBars(mScroller.getDuration());
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each fling frame scrolls to the scroller's x and shifts the selection by the distance
        // from the fling's start.
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            int y = mScroller.getCurrY();
            scrollTo(x, y);

            // Positive when scrolling back toward 0: a fling from 4200 now at 4000 gives 200,
            // moving the selection left.
            int length = mScroller.getStartX() - x;
            initRectCoordinate(length);
            postInvalidate();
        } else if (isFlying) {
            offsetX = 0;
            initPointPosition.x = mCurrentPosition.x;
            initX = getScrollX();
            if (mCurrentPosition.x <= rectPointFs[0].x + ColumnWidth + gap) {
                mCurrentPosition.x = rectPointFs[0].x ;
                initPointPosition.x = rectPointFs[0].x;
            } else if (mCurrentPosition.x >= rectPointFs[XSize - 1].x) {
                mCurrentPosition.x = rectPointFs[XSize - 1].x;
                initPointPosition.x = rectPointFs[XSize - 1].x;
            }
            isFlying = false;
        }
        postInvalidate();
    }

    /**
     * 当ColumnChart滑动时，重新计算选中位置的坐标
     * @param length 滑动距离
     */
    public void initRectCoordinate(float length) {
        //屏幕滑动距离与画布滑动的初始化的比例 （screenWidth - spaceRight - spaceLeft - XUnit - getResources().getDimension(R.dimen.YAxisWidth)）减去X轴上文字显示位置与X轴的距离
        float moveScale = (screenWidth - spaceRight - spaceLeft - XUnit - getResources().getDimension(R.dimen.YAxisWidth)) / (rectPointFs[XSize - 1].x - rectPointFs[0].x);
        // The factor is the usable screen width over the span between the first and last columns.
        // Scaling the distance by 1 + moveScale makes the selection move faster than the content,
        // so it also crosses the screen. Example: with moveScale 0.2, a 100 px scroll moves the
        // selection 120 px in chart coordinates, 20 px across the screen.
        length = length*(1 + moveScale);
        // Inside the column range the selection follows directly. Past the first column while
        // moving left it sticks to the first, and past the last while moving right it sticks to
        // the last; otherwise it keeps its previous value.
        if ((initPointPosition.x - length < rectPointFs[XSize - 1].x) && (initPointPosition.x - length > rectPointFs[0].x)) {
            mCurrentPosition.x = initPointPosition.x - length;
        } else if ((length > 0) && (( initPointPosition.x - length <= ( rectPointFs[0].x + ColumnWidth + gap)))) {
            mCurrentPosition.x = rectPointFs[0].x;
        } else if ((length < 0) && ( initPointPosition.x - length >= rectPointFs[XSize - 1].x)) {
            mCurrentPosition.x = rectPointFs[XSize - 1].x ;
        }
    }

    /**
     * Draws a vertical line at each day start, with its label just to the right. The current day's
     * label is pinned to the left edge of the viewport until it would come within XUnit of the
     * next day's line, then slides out with it.
     */
    public void addDateAnimation (Canvas canvas) {
        // Works out which day segment scrollX falls in, using -1 when it lies before the first
        // marker.
        for (int i = 0; i < DateValuesX.size() - 1; i++) {
            if (getScrollX() < DateValuesX.get(0).x) {
                indexDate = -1;
            } else if (getScrollX() >= DateValuesX.get(DateValuesX.size() - 2).x) {
                indexDate = DateValuesX.size() - 2;
            } else {
                if (getScrollX() >= DateValuesX.get(i).x && getScrollX() < DateValuesX.get(i + 1).x) {
                    indexDate = i;
                }
            }
        }
        // Walks the columns, handling column 0 and each column whose label differs from the next
        // one.
        for (int i = 0; i < XSize - 1; i++) {
            ColumnPoint point = rectPointFs[i];

            // Before the first marker nothing is pinned: every day line and label is drawn at its
            // own column.
            if (indexDate == -1) {
                if (i == 0) {
                    if (!isRemoved) {
                        canvas.drawLine(point.x, getPaddingTop() + topLineSpace, point.x, TotalHeight - spaceBottom, XaxisPaint);
                        canvas.drawText(DateValues[0], point.x + XUnit * 0.5f,
                                getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                    }
                    continue;

                } else if (!DateValues[i].equals(DateValues[i + 1])) {
                    point = rectPointFs[i + 1];
                    canvas.drawLine(point.x, getPaddingTop() + topLineSpace, point.x, TotalHeight - spaceBottom, XaxisPaint);
                    canvas.drawText(DateValues[i + 1], point.x + XUnit * 0.5f,
                            getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                }
            } else {
                if ( i == 0) {
                    if (!isRemoved) {
                        canvas.drawLine(point.x, getPaddingTop() + topLineSpace, point.x, TotalHeight - spaceBottom, XaxisPaint);
                        if (indexDate == 0) {
                            // For the first day, the label sits at scrollX + XUnit / 2 while it
                            // fits before the next marker, and otherwise ends XUnit before that
                            // marker.
                            if (getScrollX() + getTextWidth(DateValues[0], textPaint) + XUnit <= DateValuesX.get(1).x) {
                                canvas.drawText(DateValues[0], XUnit * 0.5f + getScrollX(),
                                        getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                            } else {
                                canvas.drawText(DateValues[0], DateValuesX.get(1).x - XUnit - getTextWidth(DateValues[0], textPaint),
                                        getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                            }
                        } else {
                            canvas.drawText(DateValues[0], point.x + XUnit * 0.5f,
                                    getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                        }
                    }
                    continue;

                } else if (!DateValues[i].equals(DateValues[i + 1])) {
                    point = rectPointFs[i + 1];
                    canvas.drawLine(point.x, getPaddingTop() + topLineSpace, point.x, TotalHeight - spaceBottom, XaxisPaint);
                    // The current day's label is skipped here because it is drawn pinned below.
                    if (!DateValues[i + 1].equalsIgnoreCase((DateValuesX.get(indexDate).dateValue))) {
                        canvas.drawText(DateValues[i + 1], point.x + XUnit * 0.5f,
                                getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                    }
                }

                if (indexDate == DateValuesX.size() - 1) {

                    if (getScrollX() >= DateValuesX.get(DateValuesX.size() - 1).x) {
                        canvas.drawText(DateValuesX.get(indexDate).dateValue, XUnit * 0.5f + getScrollX(),
                                getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                    }
                } else if (indexDate != -1){

                    // Pinned while scrollX is at most the next marker minus the label width minus
                    // XUnit. Example: next marker 1200, width 150 and XUnit 30 give a limit of
                    // 1020; scrollX 1000 draws at 1015, while scrollX 1050 draws fixed at 1020 and
                    // scrolls out.
                    if (getScrollX() >= DateValuesX.get(indexDate).x && getScrollX() <= (DateValuesX.get(indexDate + 1).x -
                            getTextWidth(DateValuesX.get(indexDate).dateValue, textPaint) - XUnit) ) {

                        canvas.drawText(DateValuesX.get(indexDate).dateValue, XUnit * 0.5f + getScrollX(),
                                getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                    } else {
                        canvas.drawText(DateValuesX.get(indexDate).dateValue, (DateValuesX.get(indexDate + 1).x -
                                        getTextWidth(DateValuesX.get(indexDate).dateValue, textPaint) - XUnit),
                                getPaddingTop() + topLineSpace + getTextHeight(DateValues[0], textPaint), textPaint);
                    }
                }
            }
        }
    }
}
