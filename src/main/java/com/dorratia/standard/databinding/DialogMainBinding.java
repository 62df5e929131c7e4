/*
 * Binds a dialog layout with two buttons and two text views to three values: a MainDialog holder,
 * a new-version string and a version-content string. Setters are abstract, and each getter returns
 * the stored field, which is null until a setter has stored something.
 */
package com.dorratia.standard.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.ui.main.MainDialog;

public abstract class DialogMainBinding extends ViewDataBinding {

    public final Button btnCancel;

    public final Button btnUpdate;

    public final TextView tvContent;

    public final TextView tvVersion;

    @Bindable
    protected MainDialog mHolder;

    /**
     * These two strings are what the layout can show in its text views, and both may be null.
     */
    @Bindable
    protected String mNewVersion;

    @Bindable
    protected String mVersionContent;

    /**
     * The four views arrive already found in the root layout, in the order cancel, update,
     * content, version, and stay as final public references.
     */
    protected DialogMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnCancel, Button btnUpdate, TextView tvContent, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.tvContent = tvContent;
        this.tvVersion = tvVersion;
    }

    public abstract void setHolder(@Nullable MainDialog Holder);

    @Nullable
    public MainDialog getHolder() {
        return mHolder;
    }

    public abstract void setNewVersion(@Nullable String NewVersion);

    @Nullable
    public String getNewVersion() {
        return mNewVersion;
    }

    public abstract void setVersionContent(@Nullable String VersionContent);

    @Nullable
    public String getVersionContent() {
        return mVersionContent;
    }
}
