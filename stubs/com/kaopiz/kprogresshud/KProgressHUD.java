// Stand-in for KProgressHUD (not the real library): no registry here serves it. A plain Dialog with a spinner and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final Context mContext;
    private Dialog mDialog;
    private TextView mLabelView;
    private String mLabel;
    private boolean mCancellable = true;
    private float mDimAmount;

    public KProgressHUD(Context context) { mContext = context; }

    public static KProgressHUD create(Context context) { return new KProgressHUD(context); }

    /**
     * The style and animation speed are ignored here, unlike the real KProgressHUD, which uses
     * them to choose and pace its indicator.
     */
    public KProgressHUD setStyle(Style style) { return this; }
    public KProgressHUD setAnimationSpeed(int scale) { return this; }
    public KProgressHUD setCancellable(boolean cancellable) { mCancellable = cancellable; return this; }
    public KProgressHUD setDimAmount(float dimAmount) { mDimAmount = dimAmount; return this; }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        if (mLabelView != null) mLabelView.setText(label);
        return this;
    }

    public boolean isShowing() { return mDialog != null && mDialog.isShowing(); }

    public KProgressHUD show() {
        if (mDialog == null) {
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(mContext));
            mLabelView = new TextView(mContext);
            box.addView(mLabelView);
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(box);
        }
        mLabelView.setText(mLabel);
        mDialog.setCancelable(mCancellable);
        Window window = mDialog.getWindow();
        if (window != null) window.setDimAmount(mDimAmount);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (isShowing()) mDialog.dismiss();
    }
}
