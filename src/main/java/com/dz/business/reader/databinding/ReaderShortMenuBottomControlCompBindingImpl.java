/*
 * Fills the bottom control bar's twelve fields and has no variables or expressions to evaluate.
 * Eight views are found by view id through sViewsWithIds into slots 4 to 11, the four containers
 * by binding tags into slots 0 to 3. The private constructor casts the twelve-slot array in
 * superclass parameter order, then invalidateAll schedules one pass whose executeBindings only
 * clears the dirty bit.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderShortMenuBottomControlCompBindingImpl extends ReaderShortMenuBottomControlCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: ViewIds.ivCatalog maps to slot 4, and bindings[4] is later passed as
        // the first view argument, ivCatalog.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivCatalog, 4);
        sViewsWithIds.put(ViewIds.tvCatalog, 5);
        sViewsWithIds.put(ViewIds.ivProgress, 6);
        sViewsWithIds.put(ViewIds.tvProgress, 7);
        sViewsWithIds.put(ViewIds.ivNight, 8);
        sViewsWithIds.put(ViewIds.tvNight, 9);
        sViewsWithIds.put(ViewIds.ivMenuSetting, 10);
        sViewsWithIds.put(ViewIds.tvMenuSetting, 11);
    }
    private long mDirtyFlags = -1L;

    public ReaderShortMenuBottomControlCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve is the array length, one more than the highest slot, 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuBottomControlCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 0 to 3 hold llCatalog, llProgress, llNight and llMenuSetting; every slot's order
        // here must match the superclass parameters.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            );
        // Only the four tag-found containers are cleared; the eight id-found views are left as
        // they are.
        this.llCatalog.setTag(null);
        this.llMenuSetting.setTag(null);
        this.llNight.setTag(null);
        this.llProgress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later rebind rather than running executeBindings at once.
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
