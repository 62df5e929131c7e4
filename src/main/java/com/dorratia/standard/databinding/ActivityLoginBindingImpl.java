/*
 * Binds the login layout's five views to four variables: a LoginActivity holder that handles
 * clicks, the username and password text, and a flag that picks the password icon. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose bits were set. Bit 0x10 marks a full
 * invalidation and sits in every mask, so the first pass after construction sets every view.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.ui.login.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    // listeners
    private OnClickListenerImpl mHolderListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots indexed by binding tag: slot 0 is the root, and the base constructor gets
        // slots 4, 5, 2, 1 and 3 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // mapBindings has already located these views, so their binding tags are cleared.
        this.mEtUsername.setTag(null);
        this.mEtPwd.setTag(null);
        this.mIvPwdShowOrHide.setTag(null);
        this.mBtnLogin.setTag(null);
        this.mBtnWxLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops single bits, which is harmless because 0x10 alone makes every
            // executeBindings branch run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves 0x10 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing. A value of the wrong type makes the cast
        // throw, and a null pwdVisibility fails when unboxed.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((LoginActivity) variable);
        } else if (BR.username == variableId) {
            setUsername((String) variable);
        } else if (BR.passWorld == variableId) {
            setPassWorld((String) variable);
        } else if (BR.pwdVisibility == variableId) {
            setPwdVisibility((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable LoginActivity Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bits: 0x1 holder, 0x2 username, 0x4 password, 0x8 icon flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    @Override
    public void setPassWorld(@Nullable String PassWorld) {
        this.mPassWorld = PassWorld;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passWorld);
        super.requestRebind();
    }

    @Override
    public void setPwdVisibility(boolean PwdVisibility) {
        this.mPwdVisibility = PwdVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pwdVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setter that runs during this pass marks the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setUsername the flags are 0x2; 0x2 & 0x11 is 0 and 0x2 & 0x12 is
        // 0x2, so only the username text is set.
        if ((dirtyFlags & 0x11L) != 0) {
            // One listener serves all three clickable views and is reused across rebinds,
            // re-pointed at the current holder; a null holder clears the listeners.
            OnClickListenerImpl listener = mHolder == null ? null
                    : (mHolderListener == null ? (mHolderListener = new OnClickListenerImpl()) : mHolderListener).setValue(mHolder);
            this.mBtnLogin.setOnClickListener(listener);
            this.mBtnWxLogin.setOnClickListener(listener);
            this.mIvPwdShowOrHide.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtUsername, mUsername);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtPwd, mPassWorld);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read pwdVisibility ? ic_hide_pwd : ic_show_pwd
            com.dorratia.standard.common.BindingViewKt.bindImageChange(this.mIvPwdShowOrHide,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvPwdShowOrHide.getContext(),
                            mPwdVisibility ? R.drawable.ic_hide_pwd : R.drawable.ic_show_pwd));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity value;

        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            // Returns null for a null holder, so passing the result to setOnClickListener clears
            // the click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Dispatch is by view id; anything other than the two buttons, which here is the
            // password icon, calls visiblePwd.
            int id = view.getId();
            if (id == R.id.mBtnLogin) {
                value.login(view);
            } else if (id == R.id.mBtnWxLogin) {
                value.weChartLogin(view);
            } else {
                value.visiblePwd(view);
            }
        }
    }
}
