/*
 * Concrete binding for the tts catalog item layout. Its three views are located by binding tags
 * and passed to the base class in its parameter order. The constructor then clears each tag,
 * registers the binding on the roots and marks it dirty. A single dirty-flag word tracks pending
 * work, and executeBindings only resets it because no variables or observed fields exist.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogItemTtsCompBindingImpl extends ReaderCatalogItemTtsCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every slot comes from a binding tag.
        sViewsWithIds = null;
    }

    public ReaderCatalogItemTtsCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates three slots, matching the three view fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogItemTtsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is tvChapterName 0, ivLock 1, vLine 2; the base constructor wants ivLock
        // first, hence the indices 1, 0, 2.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // All three views were found by tag, so each tag is cleared after the fields are set.
        this.ivLock.setTag(null);
        this.tvChapterName.setTag(null);
        this.vLine.setTag(null);
        // Stores this binding on each root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0x1; any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which in turn calls executeBindings.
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
            // No variable fields exist here, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
