/*
 * Connects a layout with several top-level views to its ten named views, so the binding takes
 * every top-level view and treats the first as its root. The constructor maps all roots into a
 * ten-slot array, casts each slot into the base constructor's parameter order, clears the
 * container's tag and requests a first bind. The layout has no variables or expressions, so the
 * dirty flag only marks a pending rebind, which executeBindings clears.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnOverlapStyleBookBindingImpl extends StoreCompColumnOverlapStyleBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged container, so the nine ids take slots 1 to 9 and mapBindings is
        // given a size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.compCoverBig, 1);
        sViewsWithIds.put(ViewIds.compCover1, 2);
        sViewsWithIds.put(ViewIds.compCover2, 3);
        sViewsWithIds.put(ViewIds.compCover3, 4);
        sViewsWithIds.put(ViewIds.compCover4, 5);
        sViewsWithIds.put(ViewIds.vBtm, 6);
        sViewsWithIds.put(ViewIds.tvBookListName, 7);
        sViewsWithIds.put(ViewIds.tvBookListDesc, 8);
        sViewsWithIds.put(ViewIds.tvMore, 9);
    }

    public StoreCompColumnOverlapStyleBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnOverlapStyleBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, compCoverBig is registered at slot 1 but passed fifth, after compCover1 to
        // compCover4 from slots 2 to 5.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[2]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[3]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[4]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[5]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // clContent is slot 0, the tagged element, so its plain tag is cleared here.
        this.clContent.setTag(null);
        // Every top-level view is tagged, so the binding can be found from any of them.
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
