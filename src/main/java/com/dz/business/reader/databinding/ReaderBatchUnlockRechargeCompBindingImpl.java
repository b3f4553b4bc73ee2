/*
 * Maps the recharge layout's two views into a 2-slot array and assigns them to the superclass
 * fields. The layout can have several top-level roots, so the constructors take a View array and
 * roots[0] becomes the binding's root. With no variables or observed fields, the dirty flag is the
 * only state.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderBatchUnlockRechargeCompBindingImpl extends ReaderBatchUnlockRechargeCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings places both views by the tags the layout gives
        // them.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1;

    public ReaderBatchUnlockRechargeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the parameter order: rvMoney comes from slot 0 and
        // compPayWay from slot 1, so swapping these casts would throw a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.reader.ui.component.order.RechargePayWayComp) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // Both views were found through their tags, so both tags are cleared once mapping is done.
        this.compPayWay.setTag(null);
        this.rvMoney.setTag(null);
        setRootTag(roots);
        // Runs after the fields are set so the requested rebind sees them.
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

    /**
     * No variables; any id is accepted without storing anything.
     */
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
        // Only clears the dirty flag, because no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
