/*
 * Concrete binding for the rank grid layout, built from an array of root views rather than a
 * single root. It finds the two bound views, clears their tags, and keeps one dirty-flag word.
 * With no variables or observed fields, a rebind only clears that word.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class StoreBookStyleGridRankCompBindingImpl extends StoreBookStyleGridRankCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public StoreBookStyleGridRankCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 2 sizes the result: slot 0 holds the recycler view and slot 1 the status
        // component, as the casts below show.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleGridRankCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view, while setRootTag below tags every root in
        // the array.
        super(bindingComponent, roots[0], 0
            , (StatusComponent) bindings[1]
            , (DzRecyclerView) bindings[0]
            );
        this.compStatus.setTag(null);
        this.rv.setTag(null);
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
            // The initial all-ones value also counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
