/*
 * Concrete speed rate dialog binding. It gathers eight views into slots, passes them to the parent
 * in its parameter order, and keeps one dirty flag. The layout has no variables or observed
 * fields, so rebinding writes to no view and only clears that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderMenuSpeedRateDialogCompBindingImpl extends ReaderMenuSpeedRateDialogCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are found by view id. Only the root in slot 0 relies on a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.tvReset, 3);
        sViewsWithIds.put(ViewIds.tvRate, 4);
        sViewsWithIds.put(ViewIds.tvSwitchDesc, 5);
        sViewsWithIds.put(ViewIds.switchView, 6);
        sViewsWithIds.put(ViewIds.speedGearView, 7);
    }

    public ReaderMenuSpeedRateDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // There are eight slots, 0 to 7.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSpeedRateDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0, the root view, becomes menuBottom, so the bottom container is the layout's root.
        // The title comes from slot 1, found through the tv_title id.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.reader.ui.view.SpeedGearView) bindings[7]
            , (com.dz.business.reader.ui.view.ReaderSwitchView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Only the root was found by tag, so only its tag is cleared before setRootTag stores this
        // binding on it.
        this.menuBottom.setTag(null);
        setRootTag(views);
        // The flag is set to 1 and a rebind is scheduled. That rebind just clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * invalidateAll in the constructor replaces this with 1. hasPendingBindings treats any nonzero
     * value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
