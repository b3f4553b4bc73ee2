/*
 * Concrete binding for the light pay-way block layout, built the same way as the regular block.
 * mapBindings fills five slots once, and the parent constructor receives them. After that, a
 * single dirty flag tracks whether a rebind is pending. Because the binding has no variables or
 * observed fields, executeBindings only resets that flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.RechargeViewIds;

public class RechargePayWayBlockLightCompBindingImpl extends RechargePayWayBlockLightCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the mapped array. The root takes slot 0 through its
     * binding tag, so it needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this). It is non-zero exactly while a rebind is
     * pending.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With nothing to copy into views, the rebind reduces to marking the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the flag is set, so the scheduled rebind sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value, because the light layout binding
        // keeps no variables.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(RechargeViewIds.img_icon, 1);
        sparseIntArray.put(RechargeViewIds.tv_pay_way_name, 2);
        sparseIntArray.put(RechargeViewIds.tvStuckInfo, 3);
        sparseIntArray.put(RechargeViewIds.img_pay_select_tag, 4);
    }

    public RechargePayWayBlockLightCompBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the slot count: the root at 0 and ids 1 to 4 from sViewsWithIds. No included
        // layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RechargePayWayBlockLightCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order follows sViewsWithIds: 1 icon, 2 name, 3 stuck info, 4 select tag, and 0 the
        // root ConstraintLayout.
        super(dataBindingComponent, view, 0, (DzImageView) objArr[1], (DzView) objArr[4], (DzConstraintLayout) objArr[0], (DzTextView) objArr[2], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Removes the binding tag used to find the root while mapping.
        this.rlRoot.setTag(null);
        setRootTag(view);
        // Leaves hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }
}
