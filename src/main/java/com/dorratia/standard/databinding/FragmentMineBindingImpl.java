/*
 * Binds four nullable strings to the mine screen: userCity to tvUserCity, userPost to tvUserPost,
 * username to tvUsername and version to tvVersion. Each setter stores its value, sets its own bit
 * under the instance lock (0x1, 0x2, 0x4 or 0x8), notifies listeners of the property and requests
 * a rebind. executeBindings then copies and clears the bits. It updates only the views whose bit,
 * or the full-refresh bit 0x10, is set.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratia.standard.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    // State tracker
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: index 0 is the root and 1 to 4 are the text views. No id table is
        // passed, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        this.tvUsername.setTag(null);
        this.tvUserPost.setTag(null);
        this.tvUserCity.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with the full-refresh bit alone. Every mask in
            // executeBindings includes that bit, so the first pass writes all four texts.
            mDirtyFlags = 0x10L;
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
        // Returns false for any id this layout does not declare. A matched id whose value has the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.userCity == variableId) {
            setUserCity((String) variable);
        } else if (BR.userPost == variableId) {
            setUserPost((String) variable);
        } else if (BR.username == variableId) {
            setUsername((String) variable);
        } else if (BR.version == variableId) {
            setVersion((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserCity(@Nullable String UserCity) {
        this.mUserCity = UserCity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userCity);
        super.requestRebind();
    }

    @Override
    public void setUserPost(@Nullable String UserPost) {
        this.mUserPost = UserPost;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userPost);
        super.requestRebind();
    }

    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit afresh. That bit then gets its own later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserCity, mUserCity);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserPost, mUserPost);
        }
        // Example: calling setUsername alone leaves the flags at 0x4. Only 0x14 & 0x4 is non-zero,
        // so tvUsername is the only view written. A null string is passed to setText as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, mUsername);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, mVersion);
        }
    }
}
