/*
 * Binding for a layout with no referenced child views that exposes one bindable value, an
 * AnalyseFragment holder.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.ui.analyse.AnalyseFragment;

public abstract class FragmentAnalyseBinding extends ViewDataBinding {

    @Bindable
    protected AnalyseFragment mHolder;

    protected FragmentAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public AnalyseFragment getHolder() {
        return mHolder;
    }

    /**
     * A subclass implements this; getHolder returns null until a holder has been stored.
     */
    public abstract void setHolder(@Nullable AnalyseFragment holder);
}
