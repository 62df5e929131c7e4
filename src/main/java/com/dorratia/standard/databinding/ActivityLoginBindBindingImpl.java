/*
 * Binds the login-bind layout to a LoginBindActivity holder and a password-visibility flag.
 * setHolder and setPwdVisibility store their value, set bit 0x1 or 0x2 in mDirtyFlags and request
 * a rebind; executeBindings takes and clears those bits under the object lock. A holder change
 * attaches three click listeners (back, login, show/hide password) on ivBack, mBtnBind and
 * mIvPwdShowOrHide, and a visibility change swaps the show/hide icon. Bit 0x4 stands for a full
 * pass and is part of both masks.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;

public class ActivityLoginBindBindingImpl extends ActivityLoginBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no expression are found by id into slots 4 to 11; slots 0 to 3 (root, ivBack,
        // mIvPwdShowOrHide, mBtnBind) are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_toolbar, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.mRlUsername, 6);
        sViewsWithIds.put(R.id.mIvUsername, 7);
        sViewsWithIds.put(R.id.mEtUsername, 8);
        sViewsWithIds.put(R.id.mRlPwd, 9);
        sViewsWithIds.put(R.id.mIvPwd, 10);
        sViewsWithIds.put(R.id.mEtPwd, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl2 mHolderBackAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on first use and reused; a rebind only re-points it at the
     * current holder.
     */
    private OnClickListenerImpl1 mHolderLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHolderVisiblePwdAndroidViewViewOnClickListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public ActivityLoginBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // Each cast pairs a slot with a position in the parent constructor; swapping two indexes
        // would put the wrong view in a field or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.ivBack.setTag(null);
        this.mBtnBind.setTag(null);
        this.mIvPwdShowOrHide.setTag(null);
        this.mboundView0 =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the listeners and the icon are set even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x4 marks a full pass, which masks 0x5 and 0x6 both include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((com.dorratia.standard.ui.login.LoginBindActivity) variable);
        } else if (BR.pwdVisibility == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here
            // rather than setting false.
            setPwdVisibility((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 affects only the three click listeners.
     */
    @Override
    public void setHolder(@Nullable com.dorratia.standard.ui.login.LoginBindActivity Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setPwdVisibility(boolean PwdVisibility) {
        // Bit 0x2 affects only the show/hide icon.
        this.mPwdVisibility = PwdVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (field count 0), so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a setter racing with this pass leaves its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratia.standard.ui.login.LoginBindActivity holder = mHolder;
        boolean pwdVisibility = mPwdVisibility;

        int pwdVisibilityIcHidePwdIcShowPwd = 0;
        android.view.View.OnClickListener holderLoginAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable pwdVisibilityJavaLangObjectNullDrawableIcHidePwdDrawableIcShowPwd = null;
        android.view.View.OnClickListener holderVisiblePwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener holderBackAndroidViewViewOnClickListener = null;

        // Holder changed or full pass; with a null holder all three listeners stay null and the
        // clicks on the three views are cleared below.
        if ((dirtyFlags & 0x5L) != 0) {

            if (holder != null) {
                // read holder::visiblePwd
                holderVisiblePwdAndroidViewViewOnClickListener = (((mHolderVisiblePwdAndroidViewViewOnClickListener == null) ? (mHolderVisiblePwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderVisiblePwdAndroidViewViewOnClickListener).setValue(holder));
                // read holder::login
                holderLoginAndroidViewViewOnClickListener = (((mHolderLoginAndroidViewViewOnClickListener == null) ? (mHolderLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderLoginAndroidViewViewOnClickListener).setValue(holder));
                // read holder::back
                holderBackAndroidViewViewOnClickListener = (((mHolderBackAndroidViewViewOnClickListener == null) ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHolderBackAndroidViewViewOnClickListener).setValue(holder));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 and 0x10 are set on the local copy only; the icon itself comes from the
                // choice below.
                if (pwdVisibility) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read pwdVisibility ? ic_hide_pwd : ic_show_pwd
                pwdVisibilityIcHidePwdIcShowPwd = ((pwdVisibility) ? (R.drawable.ic_hide_pwd) : (R.drawable.ic_show_pwd));

        }
        if ((dirtyFlags & 0x6L) != 0) {

                // load the chosen icon
                pwdVisibilityJavaLangObjectNullDrawableIcHidePwdDrawableIcShowPwd = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvPwdShowOrHide.getContext(), pwdVisibilityIcHidePwdIcShowPwd);
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All three listeners are set in one block because they share the holder bit.
            this.ivBack.setOnClickListener(holderBackAndroidViewViewOnClickListener);
            this.mBtnBind.setOnClickListener(holderLoginAndroidViewViewOnClickListener);
            this.mIvPwdShowOrHide.setOnClickListener(holderVisiblePwdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the already loaded Drawable, not the resource id.
            com.dorratia.standard.common.BindingViewKt.bindImageChange(this.mIvPwdShowOrHide, pwdVisibilityJavaLangObjectNullDrawableIcHidePwdDrawableIcShowPwd);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dorratia.standard.ui.login.LoginBindActivity value;

        /**
         * Returns null for a null value so nothing is attached; otherwise returns this for use in
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorratia.standard.ui.login.LoginBindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null while this instance is attached, because setValue returns this
            // only for a non-null holder.
            value.visiblePwd(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorratia.standard.ui.login.LoginBindActivity value;

        public OnClickListenerImpl1 setValue(com.dorratia.standard.ui.login.LoginBindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the login click to the holder; this instance is attached to mBtnBind.
            value.login(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dorratia.standard.ui.login.LoginBindActivity value;

        public OnClickListenerImpl2 setValue(com.dorratia.standard.ui.login.LoginBindActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the back click to the holder; this instance is attached to ivBack.
            value.back(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): pwdVisibility
        flag 2 (0x4L): null
        flag 3 (0x8L): pwdVisibility ? @drawable/ic_hide_pwd : @drawable/ic_show_pwd
        flag 4 (0x10L): pwdVisibility ? @drawable/ic_hide_pwd : @drawable/ic_show_pwd
      flag mapping end*/
}
