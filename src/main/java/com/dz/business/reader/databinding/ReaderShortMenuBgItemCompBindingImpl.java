/*
 * Binds a two-view layout, a DzView and a DzImageView, to named fields, with no variables or
 * observed fields, so binding reduces to one dirty bit. The public constructor has mapBindings
 * fill a two-slot array by binding tag, since sViewsWithIds is null. The private constructor casts
 * the slots into the superclass fields and calls invalidateAll to schedule the first pass, whose
 * executeBindings only clears the bit.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderShortMenuBgItemCompBindingImpl extends ReaderShortMenuBgItemCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty mask: invalidateAll sets it to 0x1 and executeBindings resets it to 0, so
     * hasPendingBindings is true only between the two.
     */
    private long mDirtyFlags = -1L;

    public ReaderShortMenuBgItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuBgItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes ivCheckMark and slot 0 becomes vBgColor; a slot holding another view type
        // makes the cast throw.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            );
        this.ivCheckMark.setTag(null);
        this.vBgColor.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reads in hasPendingBindings
                // and executeBindings.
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
}
