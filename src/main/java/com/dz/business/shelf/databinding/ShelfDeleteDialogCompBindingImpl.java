/*
 * Fills the delete dialog's view fields from a layout that may have several root views.
 * mapBindings scans all of roots and returns seven slots. Slot 0 is the content root, and slots 1
 * to 6 are found by the ids in sViewsWithIds. roots[0] becomes the binding's root. invalidateAll
 * sets the dirty flag, and executeBindings clears it without touching any view.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfDeleteDialogCompBindingImpl extends ShelfDeleteDialogCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_title is slot 1 and btn_sure is slot 6. The private constructor reorders slots to
        // match the superclass parameter order, so slot 6 becomes btnSure, the second view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.tv_title, 1);
        sViewsWithIds.put(ShelfViewIds.rl_check, 2);
        sViewsWithIds.put(ShelfViewIds.check_box, 3);
        sViewsWithIds.put(ShelfViewIds.tv_content, 4);
        sViewsWithIds.put(ShelfViewIds.btn_cancel, 5);
        sViewsWithIds.put(ShelfViewIds.btn_sure, 6);
    }

    public ShelfDeleteDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ShelfDeleteDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[5]
            , (com.dz.foundation.ui.widget.DzButton) bindings[6]
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // contentRoot is slot 0. Its tag is cleared once mapping is done, and setRootTag then
        // records this binding on each view in roots.
        this.contentRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before requestRebind, so hasPendingBindings reports
                // true until executeBindings runs.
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
        // Stores nothing, and returns true for every id and value, null included.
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
