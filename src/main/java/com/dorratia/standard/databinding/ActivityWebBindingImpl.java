/*
 * Binds the web screen: a WebActivity holder handles the back icon, a title string fills the text
 * view and a URL is loaded into the WebView. The progress bar is located by view id through
 * sViewsWithIds and is never bound. Setters set bits 0x1, 0x2 and 0x4. invalidateAll sets 0x8,
 * which every mask in executeBindings contains, so the first pass runs all three branches.
 */
package com.dorratia.standard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratia.standard.BR;
import com.dorratia.standard.R;
import com.dorratia.standard.ui.WebActivity;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 of the bindings array receives the view with id loading, found by id rather than
        // by binding tag.
        sViewsWithIds.put(R.id.loading, 4);
    }

    // listeners
    private OnClickListenerImpl mHolderBackAndroidViewViewOnClickListener;

    // State tracker
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, back icon, title, WebView and, from sViewsWithIds, the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        this.ivBack.setTag(null);
        this.tvTitle.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.holder == variableId) {
            setHolder((WebActivity) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.url == variableId) {
            setUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHolder(@Nullable WebActivity Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one lock lets a setter that runs during this pass mark
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The cached listener is reused and re-pointed at the current holder; a null holder
            // clears the back icon's listener.
            this.ivBack.setOnClickListener(mHolder == null ? null
                    : (mHolderBackAndroidViewViewOnClickListener == null ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderBackAndroidViewViewOnClickListener).setValue(mHolder));
        }
        // Example: after only setTitle the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0, while 0x2
        // & 0xa is 0x2, so only the title is set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        // A null URL skips loading and keeps the current page. A non-null URL is loaded again on
        // every pass with bit 0x4 or 0x8 set, even when unchanged.
        if ((dirtyFlags & 0xcL) != 0 && mUrl != null) {
            this.webView.loadUrl(mUrl);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WebActivity value;

        public OnClickListenerImpl setValue(WebActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every click forwards to back.
            value.back(view);
        }
    }
}
