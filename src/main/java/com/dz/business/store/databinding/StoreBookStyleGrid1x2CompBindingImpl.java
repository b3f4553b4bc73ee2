/*
 * Concrete binding for the 1x2 grid layout: it finds the one bound view, keeps a single dirty-flag
 * word, and schedules a rebind as soon as it is built. The layout declares no variables or
 * observed fields, so a rebind only clears the flags and changes no view.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class StoreBookStyleGrid1x2CompBindingImpl extends StoreBookStyleGrid1x2CompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public StoreBookStyleGrid1x2CompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of length 1, whose slot 0 is cast to DzRecyclerView in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleGrid1x2CompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[0]
            );
        // The tag was needed only while mapping; clearing it leaves the view's tag free for other
        // code.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks everything for rebinding.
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
