/*
 * Binds the hint-or-tag layout to its four views. There are no data variables, so the only work is
 * finding views and keeping one dirty bit. The public constructor collects the views into a
 * four-slot array, two by binding tag and two through the id table below. The private constructor
 * then hands them to the superclass fields, clears their tags and schedules a first rebind.
 * executeBindings only clears the dirty bit, so hasPendingBindings becomes false after the first
 * pass.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res5.DetailViewIds;

public class DetailCompHintOrTagBindingImpl extends DetailCompHintOrTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: tvHint goes to slot 2 and tvHintRight to slot 3, after the
     * two tagged views in slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(DetailViewIds.tvHint, 2);
        sViewsWithIds.put(DetailViewIds.tvHintRight, 3);
    }

    public DetailCompHintOrTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 sets the size of the slot array that mapBindings fills, and must equal the highest
        // slot index plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private DetailCompHintOrTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            );
        // Clears the binding tags on the two views found by tag; the two views found by id are not
        // touched here.
        this.flTag.setTag(null);
        this.llHintBg.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so setting it marks the whole layout for rebind.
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
        // No variables exist, so any id is accepted and nothing is stored.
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
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
