/*
 * Builds the row component binding, where the root view itself is the recycler list, so a single
 * slot is enough. The constructor chain maps the tree, casts slot 0 into rlRecRow, clears its tag,
 * records the binding on the root and marks it dirty. Rebinding only clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchHomeRankRowCompBindingImpl extends SearchHomeRankRowCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child ids are looked up, so there is no id table. Only the root in slot 0 is collected.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public SearchHomeRankRowCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchHomeRankRowCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // rlRecRow is the root, so this clears the root's own layout tag after mapping has used
        // it.
        this.rlRecRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks a rebind as pending and asks the library to schedule executeBindings.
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
