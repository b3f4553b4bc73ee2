/*
 * Fills the shelf fragment's view fields from one root view. mapBindings returns five slots. Slot
 * 0 is a FrameLayout root that has no superclass field, and slots 1 to 4 hold the views found by
 * the ids in sViewsWithIds. Construction ends with invalidateAll. executeBindings only clears the
 * dirty flag, because no variables are bound.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;
import com.dz.business.shelf.ui.component.ShelfEditPanelComp;

public class ShelfFragmentBindingImpl extends ShelfFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_root is slot 1, refreshLayout slot 2, drv slot 3 and bottom_layout slot 4. The
        // constructor reorders these into superclass order, so bottom_layout's slot 4 is passed
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.cl_root, 1);
        sViewsWithIds.put(ShelfViewIds.refreshLayout, 2);
        sViewsWithIds.put(ShelfViewIds.drv, 3);
        sViewsWithIds.put(ShelfViewIds.bottom_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShelfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShelfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShelfEditPanelComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
            );
        // The FrameLayout root is slot 0 and is kept only in this class. Its tag is cleared, and
        // setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so that hasPendingBindings returns true until the
                // next executeBindings.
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
        // Stores nothing, and returns true for every id and value.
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
