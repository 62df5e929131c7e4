/*
 * Binding with no fields or bindable values; it only passes the component, root view and field
 * count to ViewDataBinding.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentConcentrationlTrendBinding extends ViewDataBinding {

    protected FragmentConcentrationlTrendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
