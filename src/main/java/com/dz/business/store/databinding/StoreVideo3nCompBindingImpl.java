/*
 * Fills StoreVideo3nCompBinding from one root view, mapped into a one-slot array whose only entry
 * is the recycler view exposed as rv. Nothing is looked up by id and the layout declares no
 * variables. The constructor marks the binding dirty and requests a rebind, and executeBindings
 * only clears that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreVideo3nCompBindingImpl extends StoreVideo3nCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, since the single view is found through its binding tag.
        sViewsWithIds = null;
    }

    public StoreVideo3nCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the root, which is the recycler view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StoreVideo3nCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // Clears the binding tag so the recycler view's tag is free for other use.
        this.rv.setTag(null);
        // Stores this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty, replacing the all-ones start value.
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
            // Nothing is bound from data, so the rebind leaves rv as it is and only resets the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
