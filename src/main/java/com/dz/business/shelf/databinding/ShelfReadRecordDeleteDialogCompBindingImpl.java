/*
 * Concrete binding for the dialog layout, which can have several root views. mapBindings walks all
 * of them into a five-slot array, and the first root is handed to the parent as the binding's
 * root. No variables are bound, so the dirty flag only tracks one pending empty rebind.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfReadRecordDeleteDialogCompBindingImpl extends ShelfReadRecordDeleteDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are 1 for the title, 2 for the guideline, 3 for cancel and 4 for sure; slot 0 is
        // contentRoot, which is itself a root view.
        sViewsWithIds.put(ShelfViewIds.tv_title, 1);
        sViewsWithIds.put(ShelfViewIds.guideline, 2);
        sViewsWithIds.put(ShelfViewIds.tv_cancel, 3);
        sViewsWithIds.put(ShelfViewIds.tv_sure, 4);
    }

    public ShelfReadRecordDeleteDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots: contentRoot plus the four ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordDeleteDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must hold at least one view, or roots[0] throws; the slots are reordered here from
        // 0,2,3,4,1 into the parent's field order.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.contentRoot.setTag(null);
        // Tags every root, so the binding can be found from any of them.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
