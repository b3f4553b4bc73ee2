/*
 * Concrete binding for the shelf fragment layout. mapBindings fills four slots: the root
 * constraint layout at 0, and the refresh layout, recycler view and edit panel at the ids mapped
 * to 1, 2 and 3. The private constructor hands slots 3, 2 and 1 to the superclass and keeps slot 0
 * in its own private field. No variables are bound, so rebinding only clears the dirty flag.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

import app.resources5.ViewIds;

public class Style1ShelfFragmentBindingImpl extends Style1ShelfFragmentBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.drv, 2);
        sViewsWithIds.put(ViewIds.bottom_layout, 3);
    }

    /**
     * The root is kept only here because the superclass has no field for it; its tag is cleared
     * after mapping.
     */
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public Style1ShelfFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private Style1ShelfFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in reverse, 3 then 2 then 1, because the superclass takes bottomLayout, drv
        // and refreshLayout in that order.
        super(bindingComponent, root, 0, ((com.dz.business.shelf.ui.component.ShelfEditPanelComp) bindings[3]), ((com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]), ((com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]));

        this.mboundView0 = ((com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
