/*
 * A date-time picker drawn as an overlay, with up to six NumberPicker wheels, one per Calendar
 * field in FIELDS order, under a cancel/title/confirm bar. mValues always holds all six fields,
 * starting from the builder's date or the current time. Every wheel change copies the visible
 * wheels into mValues and calls refresh. refresh recomputes each wheel's range from the fields
 * above it and the optional start and end limits. Confirming copies and clamps once more, builds a
 * Date, detaches the overlay, and reports it with the view passed to show(View), or else the
 * confirm button.
 */
package com.dorratia.standard.ui.base.widget.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器：年、月、日、时、分、秒滚轮（由 setType 决定显示哪几个），盖在页面上方，点“确定”回调所选时间
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * Index i of the wheels, mValues and the builder arrays refers to FIELDS[i]: year, month, day,
     * hour, minute, second.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Chooses which wheels are created and needs at least six entries; a hidden field keeps
         * its starting value.
         */
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private String title = "";
        private int titleColor = Color.BLACK, submitColor = Color.parseColor("#057DFF"), cancelColor = Color.parseColor("#057DFF");
        private int titleSize = 18, subCalSize = 17, contentSize = 18, textColorCenter = Color.BLACK;
        private int backgroundId = 0x60000000;
        private boolean outSideCancelable = true;
        /**
         * Initial date and optional range limits; each may stay null.
         */
        private Calendar date, startDate, endDate;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setTitleText(String title) { this.title = title; return this; }

        public Builder setTitleColor(int color) { titleColor = color; return this; }

        public Builder setTitleSize(int size) { titleSize = size; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setSubCalSize(int size) { subCalSize = size; return this; }

        public Builder setContentSize(int size) { contentSize = size; return this; }

        public Builder setTextColorCenter(int color) { textColorCenter = color; return this; }

        /** 外部遮罩颜色 */
        public Builder setBackgroundId(int color) { backgroundId = color; return this; }

        public Builder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** 显示在哪个容器中，null 时为页面的内容区 */
        public Builder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }

        // 以下为滚轮样式，系统滚轮不支持，保留调用形式
        public Builder isDialog(boolean isDialog) { return this; }

        public Builder isCenterLabel(boolean centerLabel) { return this; }

        public Builder setDividerColor(int color) { return this; }

        public Builder setTextColorOut(int color) { return this; }

        public Builder setLineSpacingMultiplier(float multiplier) { return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener mListener;
    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    /**
     * Slots for hidden fields stay null, and every loop checks for that.
     */
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final int[] mValues = new int[6];
    private final Calendar mStart, mEnd;
    private View mClickView;

    public TimePickerView(Builder builder) {
        Context context = builder.context;
        mListener = builder.listener;
        // Without a decorView, the context must be an Activity.
        mDecorView = builder.decorView != null ? builder.decorView
                : ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        mStart = builder.startDate;
        mEnd = builder.endDate;
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // Copies all six fields from the initial date, so hidden fields still contribute to the
        // result.
        for (int i = 0; i < 6; i++) mValues[i] = date.get(FIELDS[i]);

        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(builder.backgroundId);
        // Outside taps dismiss only when outSideCancelable is true.
        mRootView.setOnClickListener(v -> {
            if (builder.outSideCancelable) dismiss();
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Being clickable keeps taps on the panel from reaching the frame's dismiss listener.
        content.setClickable(true);
        mRootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消", builder.cancelColor, builder.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, builder.title, builder.titleColor, builder.titleSize);
        TextView submit = text(context, "确定", builder.submitColor, builder.subCalSize);
        submit.setOnClickListener(v -> {
            // Reads the wheels again and clamps, so the reported date is one that refresh allows.
            for (int i = 0; i < 6; i++) if (mPickers[i] != null) mValues[i] = mPickers[i].getValue();
            refresh();
            Calendar selected = Calendar.getInstance();
            // clear() resets every field first, so milliseconds are 0 and nothing of the current
            // time leaks in.
            selected.clear();
            selected.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
            dismiss();
            // Detaches before calling back; the view is the one passed to show(View), or the
            // confirm button.
            mListener.onTimeSelect(selected.getTime(), mClickView != null ? mClickView : v);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            // Skipped fields get no wheel and no label.
            if (!builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            // Month values are 0-based as in Calendar; the wheel shows value + 1, so 0 reads as 1.
            if (i == 1) picker.setFormatter(value -> String.valueOf(value + 1));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                // Any wheel change re-reads all wheels, since one field's value can narrow the
                // ranges of every field below it.
                for (int k = 0; k < 6; k++) if (mPickers[k] != null) mValues[k] = mPickers[k].getValue();
                refresh();
            });
            mPickers[i] = picker;
            wheels.addView(picker);
            // A null or empty label adds no text after the wheel.
            if (builder.labels[i] != null && !builder.labels[i].isEmpty()) {
                wheels.addView(text(context, builder.labels[i], builder.textColorCenter, builder.contentSize));
            }
        }
        content.addView(wheels);
        refresh();
    }

    private static TextView text(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    /** 按起止时间限定各滚轮的范围，并把所选值限定在范围内 */
    private void refresh() {
        // atStart stays true only while every field so far equals the start limit's field; only
        // then does that limit bound the next field. atEnd works the same way for the end limit.
        boolean atStart = mStart != null, atEnd = mEnd != null;
        for (int i = 0; i < 6; i++) {
            // Base ranges: year 1900..2100, month 0..11, day 1..month length, hour 0..23, minute
            // and second 0..59.
            int min = i == 0 ? 1900 : i == 2 ? 1 : 0;
            int max;
            if (i == 2) {
                // Day length comes from the chosen year and month. Example: a day of 31 is clamped
                // to 30 after moving to a 30-day month.
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = new int[]{2100, 11, 0, 23, 59, 59}[i];
            }
            // Example: if the chosen year equals the start's year, months before the start's month
            // are excluded; in any later year the month wheel starts at 0.
            if (atStart) min = Math.max(min, mStart.get(FIELDS[i]));
            if (atEnd) max = Math.min(max, mEnd.get(FIELDS[i]));
            // Clamped before atStart and atEnd update, so the comparison uses the value actually
            // kept.
            mValues[i] = Math.max(min, Math.min(max, mValues[i]));
            atStart = atStart && mValues[i] == mStart.get(FIELDS[i]);
            atEnd = atEnd && mValues[i] == mEnd.get(FIELDS[i]);
            if (mPickers[i] != null) {
                // setValue comes after the new bounds, so the wheel shows the clamped field.
                mPickers[i].setMinValue(Math.min(min, max));
                mPickers[i].setMaxValue(max);
                mPickers[i].setValue(mValues[i]);
            }
        }
    }

    public void show() {
        // Attaches only when detached, so repeated calls add the overlay once.
        if (mRootView.getParent() == null) mDecorView.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show(View v) {
        // Remembers v for the confirm callback; a later plain show() keeps it.
        mClickView = v;
        show();
    }

    public void dismiss() {
        // Removing an overlay that is not attached leaves the container unchanged.
        mDecorView.removeView(mRootView);
    }
}
