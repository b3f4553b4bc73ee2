/*
 * Concrete binding for the pay-way block layout. mapBindings scans the view tree once into a
 * five-slot array, and the slots are handed to the parent constructor. After that, the only state
 * is the dirty flag. The binding observes no fields and stores no variables, so a rebind only
 * clears the flag. Construction sets the flag through invalidateAll, and executeBindings resets it
 * to 0.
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

public class RechargePayWayBlockCompBindingImpl extends RechargePayWayBlockCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root, is not
     * listed here because it is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this. invalidateAll sets it to 1, executeBindings clears it, and
     * hasPendingBindings reports whether it is non-zero.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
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
            // Set before requestRebind, so hasPendingBindings already reports true when the rebind
            // is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, because this binding has no variable
        // fields to fill.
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

    public RechargePayWayBlockCompBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 5 covers slot 0 for the root plus the four ids in sViewsWithIds. sIncludes is null,
        // so no included layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RechargePayWayBlockCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots: 0 root layout, 1 icon, 2 name, 3 stuck info, 4 select tag. These match the
        // numbers put into sViewsWithIds.
        super(dataBindingComponent, view, 0, (DzImageView) objArr[1], (DzView) objArr[4], (DzConstraintLayout) objArr[0], (DzTextView) objArr[2], (DzTextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that let mapBindings place the root in slot 0.
        this.rlRoot.setTag(null);
        // Associates this binding with the root view, so a later bind on that view can find it.
        setRootTag(view);
        invalidateAll();
    }
}
