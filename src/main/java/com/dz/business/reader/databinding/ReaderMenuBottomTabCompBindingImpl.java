/*
 * Concrete bottom tab binding. It gathers nine views from the inflated tree into numbered slots,
 * passes them to the parent in its parameter order, and keeps one dirty flag. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings do no view work.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderMenuBottomTabCompBindingImpl extends ReaderMenuBottomTabCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icons and labels are found by view id in slots 3 to 8. Slots 0 to 2 are filled from
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivCatalog, 3);
        sViewsWithIds.put(ViewIds.tvCatalog, 4);
        sViewsWithIds.put(ViewIds.ivTheme, 5);
        sViewsWithIds.put(ViewIds.tvTheme, 6);
        sViewsWithIds.put(ViewIds.ivSetting, 7);
        sViewsWithIds.put(ViewIds.tvSetting, 8);
    }

    public ReaderMenuBottomTabCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // There are nine slots, 0 to 8.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBottomTabCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 is the root view itself and becomes llCatalog, so the catalog container is the
        // layout's root. Slot 1 becomes llTheme and slot 2 becomes llSetting.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three containers were found by tag, so only their tags are cleared. Views found
        // by id keep whatever tag they had.
        this.llCatalog.setTag(null);
        this.llSetting.setTag(null);
        this.llTheme.setTag(null);
        setRootTag(views);
        // This sets the dirty flag to 1 and schedules a rebind. That rebind only clears the flag.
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
     * value as pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
