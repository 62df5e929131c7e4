/*
 * Binding with no view references and one bindable value, a ReckonTimeEntity.
 */
package com.dorratia.standard.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratia.standard.model.entity.custom.ReckonTimeEntity;

public abstract class RecyclerReckonTimeBinding extends ViewDataBinding {

    @Bindable
    protected ReckonTimeEntity mData;

    protected RecyclerReckonTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; getData returns the last stored entity, or null before any call.
     */
    public abstract void setData(@Nullable ReckonTimeEntity data);

    @Nullable
    public ReckonTimeEntity getData() {
        return mData;
    }
}
