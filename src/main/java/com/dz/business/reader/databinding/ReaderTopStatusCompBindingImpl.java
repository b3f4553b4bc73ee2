/*
 * Concrete top status binding built from an array of root views rather than one root. No id map or
 * includes are given, so mapBindings fills the four slots from the views' own binding tags, and
 * the constructor casts each slot into a base field. A dirty mask marks pending rebinds, but no
 * data is bound, so execution only clears it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderTopStatusCompBindingImpl extends ReaderTopStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: no includes, and every view is located by its binding tag, not by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    /**
     * Takes several root views; mapBindings walks all of them to fill the four slots.
     */
    public ReaderTopStatusCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderTopStatusCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the base class's root view. Slots 0 to 2 feed tvBookName,
        // tvSubTitle and tvTime, and slot 3 feeds bvBattery.
        super(bindingComponent, roots[0], 0
            , (reader.xo.widgets.BatteryView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        // Each view carried a binding tag so mapBindings could find it; the tags are cleared here
        // once the views are captured.
        this.bvBattery.setTag(null);
        this.tvBookName.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to every root in the array, not only the first.
        setRootTag(roots);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the mask is reset; no view is updated from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
