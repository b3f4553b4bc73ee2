/*
 * Concrete binding for the recharge layout. Its views are found only through layout tags:
 * sViewsWithIds is null, and mapBindings fills a two-slot array with rvMoney in slot 0 and
 * compPayWay in slot 1. The dirty flag is the only state, and with no variables executeBindings
 * just clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderBatchOrderRechargeCompBindingImpl extends ReaderBatchOrderRechargeCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ReaderBatchOrderRechargeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every view in roots, and 2 is the array length for the two tagged
        // views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, while setRootTag below tags every entry in
        // roots.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.business.reader.ui.component.order.RechargePayWayComp) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        // Both tags were needed only for slot lookup, so they are cleared afterwards.
        this.compPayWay.setTag(null);
        this.rvMoney.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules the first rebind pass.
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
        // No variables exist, so true is returned for any id and nothing is stored.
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
}
