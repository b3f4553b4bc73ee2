/*
 * Binds the top-bar actions layout, which has more than one root view, to the fields of
 * ShelfTopBarActionsBinding. The constructor maps every root into six slots: image views are found
 * by id, and the relative layouts are found through binding tags. It then clears those tags,
 * registers the binding on the roots and marks it dirty. With no variables or observed fields,
 * rebinding only clears the dirty flag under the instance lock.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfTopBarActionsBindingImpl extends ShelfTopBarActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three image views are looked up by id, in slots 3 to 5; slots 0 to 2 hold the
        // relative layouts.
        sViewsWithIds.put(ShelfViewIds.iv_welfare, 3);
        sViewsWithIds.put(ShelfViewIds.iv_read_record, 4);
        sViewsWithIds.put(ShelfViewIds.iv_search, 5);
    }

    public ShelfTopBarActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Mapping walks the whole roots array; roots[0] becomes the binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ShelfTopBarActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0]
            );
        // The tags served only to locate these layouts during mapping, so they are cleared now.
        this.rlReadRecord.setTag(null);
        this.rlSearch.setTag(null);
        this.rlWelfare.setTag(null);
        // Records this binding on each root view.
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
        // Ignores the id and the value and always reports success.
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
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
