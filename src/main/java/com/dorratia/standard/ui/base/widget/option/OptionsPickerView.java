/*
 * A single-wheel picker drawn as an overlay on the activity's content view. A full-size frame
 * holds a bottom panel with a bar (cancel, title, confirm), a divider and a NumberPicker.
 * setPicker turns items into wheel labels, show attaches the overlay and dismiss detaches it.
 * Confirming detaches first, then reports the wheel's index as options1.
 */
package com.dorratia.standard.ui.base.widget.option;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorratia.standard.ui.base.widget.picker.IPickerViewData;

import java.util.List;

/**
 * 条件选择器：单列滚轮，盖在页面上方，点“确定”回调所选位置
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        /**
         * Only options1 carries a value here; options2 and options3 are always 0.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * Collects title, colours and text size; build passes itself to the constructor, which reads
     * the fields once.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = Color.LTGRAY, textColorCenter = Color.BLACK;
        private int cancelColor = Color.parseColor("#057DFF"), submitColor = Color.parseColor("#057DFF");
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) { this.title = title; return this; }

        public Builder setDividerColor(int color) { dividerColor = color; return this; }

        public Builder setTextColorCenter(int color) { textColorCenter = color; return this; }

        public Builder setCancelColor(int color) { cancelColor = color; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }

        public Builder setContentTextSize(int size) { contentTextSize = size; return this; }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final ViewGroup mDecorView;
    private final FrameLayout mRootView;
    private final NumberPicker mPicker;

    public OptionsPickerView(Builder builder) {
        Context context = builder.context;
        // The context must be an Activity; the overlay goes into its android.R.id.content view.
        mDecorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        mPicker = new NumberPicker(context);
        mRootView = new FrameLayout(context);
        mRootView.setBackgroundColor(0x60000000);
        // A tap on the area outside the panel dismisses the picker.
        mRootView.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A clickable panel consumes its own taps, so they do not reach the frame and dismiss it.
        content.setClickable(true);
        mRootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(context, "取消", builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = text(context, "确定", builder.submitColor);
        submit.setOnClickListener(v -> {
            dismiss();
            // The index is mPicker.getValue(), the position in the list last given to setPicker.
            builder.listener.onOptionsSelect(mPicker.getValue(), 0, 0, v);
        });
        bar.addView(cancel);
        // Weight 1 lets the title take all the width between the two buttons.
        bar.addView(text(context, builder.title, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // Blocks the wheel's editable text field from taking focus, so no keyboard opens.
        mPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker's setTextColor and setTextSize exist only from API 29; older devices keep
        // the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPicker.setTextColor(builder.textColorCenter);
            // setTextSize takes pixels, so the size is converted from sp.
            mPicker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    context.getResources().getDisplayMetrics()));
        }
        content.addView(mPicker);
    }

    private static TextView text(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(17);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    /**
     * Label per item: getPickerViewText for IPickerViewData, String.valueOf for anything else.
     * Example: three items give the range 0..2.
     */
    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Clears the old labels first, so a previous array never has to match the new range while
        // min and max change.
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(texts.length - 1);
        mPicker.setDisplayedValues(texts);
    }

    public void show() {
        // Attaches only when detached, so repeated calls add the overlay once.
        if (mRootView.getParent() == null) mDecorView.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // Removing an overlay that is not attached leaves the container unchanged.
        mDecorView.removeView(mRootView);
    }
}
