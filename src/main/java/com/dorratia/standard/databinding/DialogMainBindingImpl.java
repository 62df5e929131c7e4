/*
 * Binds the update dialog: a MainDialog holder receives clicks from the update and cancel buttons,
 * and two strings fill the version and content text views. Setters set bits 0x1, 0x2 and 0x4 and
 * request a rebind. executeBindings takes and clears the bits and touches only the matching views.
 * invalidateAll sets 0x8, present in every mask, so the first pass sets both texts and the
 * listeners.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.ui.main.MainDialog;

public class DialogMainBindingImpl extends DialogMainBinding {

    // listeners
    private OnClickListenerImpl mHolderListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public DialogMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then slots 4, 3, 2 and 1 passed to the base constructor as
        // two buttons followed by two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DialogMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        this.tvVersion.setTag(null);
        this.tvContent.setTag(null);
        this.btnUpdate.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single full-invalidation bit; 0x8 alone satisfies every check in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave the flags untouched; a mistyped value makes the cast
        // throw.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((MainDialog) variable);
        } else if (BR.newVersion == variableId) {
            setNewVersion((String) variable);
        } else if (BR.versionContent == variableId) {
            setVersionContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable MainDialog Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setNewVersion(@Nullable String NewVersion) {
        this.mNewVersion = NewVersion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newVersion);
        super.requestRebind();
    }

    @Override
    public void setVersionContent(@Nullable String VersionContent) {
        this.mVersionContent = VersionContent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.versionContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one lock keeps a setter that races this pass from being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Both buttons share one listener, reused across rebinds and re-pointed at the current
            // holder; a null holder clears both.
            OnClickListenerImpl listener = mHolder == null ? null
                    : (mHolderListener == null ? (mHolderListener = new OnClickListenerImpl()) : mHolderListener).setValue(mHolder);
            this.btnUpdate.setOnClickListener(listener);
            this.btnCancel.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, mNewVersion);
        }
        // Example: after only setVersionContent the flags are 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0,
        // and 0x4 & 0xc is 0x4, so only the content text is set.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mVersionContent);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainDialog value;

        public OnClickListenerImpl setValue(MainDialog value) {
            this.value = value;
            // A null holder gives a null listener, so the buttons end up with no click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Any view other than btnUpdate, which here is btnCancel, calls cancelUpdate.
            if (view.getId() == R.id.btnUpdate) {
                value.updateNow(view);
            } else {
                value.cancelUpdate(view);
            }
        }
    }
}
