/*
 * Fills the C variant of the rights binding from an array of root views. A three-slot array is
 * filled only by tag, since there is no id map: the list is at slot 0, the track at slot 1 and the
 * thumb at slot 2. Each of the three views has its tag cleared. There are no variables, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RechargeVipRightsCompCBindingImpl extends RechargeVipRightsCompCBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RechargeVipRightsCompCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots match the three tagged views, and sViewsWithIds is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RechargeVipRightsCompCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments cross over. The parent expects the thumb before the track, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // All three views were found by tag, so all three tags are cleared.
        this.rv.setTag(null);
        this.viewIndicatorThumb.setTag(null);
        this.viewIndicatorTrack.setTag(null);
        setRootTag(roots);
        // Leaves the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, and then asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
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
            // Only the flags are reset, since no expression targets these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
