/*
 * Concrete binding for the main VIP pay-way block layout, built from an array of root views rather
 * than a single view. mapBindings fills four slots. Slots 0 and 1 come from binding tags, and
 * slots 2 and 3 come from the view ids in sViewsWithIds. The first root becomes the binding's
 * root, and a single dirty flag tracks pending rebinds. Those rebinds do nothing beyond clearing
 * the flag, because the binding has no variables or observed fields.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.recharge.RechargeViewIds;

public class RechargePayWayMainVipBlockCompBindingImpl extends RechargePayWayMainVipBlockCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 2 and 3. The root layout (slot 0) and the select tag (slot 1) are located
     * by their binding tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Accessed under synchronized (this). 1 means a rebind is pending and 0 means the views are up
     * to date.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(RechargeViewIds.img_icon, 2);
        sparseIntArray.put(RechargeViewIds.tv_pay_way_name, 3);
    }

    public RechargePayWayMainVipBlockCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // 4 slots: 0 root, 1 select tag, 2 icon, 3 name.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 4, sIncludes, sViewsWithIds));
    }

    private RechargePayWayMainVipBlockCompBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // viewArr[0] serves as the binding's root view. The slot-to-field order is icon 2, select
        // tag 1, root 0, name 3.
        super(dataBindingComponent, viewArr[0], 0, (DzImageView) objArr[2], (DzView) objArr[1], (DzLinearLayout) objArr[0], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Both tagged views have their binding tag cleared after mapping, because they were found
        // by tag rather than by id.
        this.imgPaySelectTag.setTag(null);
        this.llRoot.setTag(null);
        // Associates the binding with each root in the array, not only the first.
        setRootTag(viewArr);
        invalidateAll();
    }
}
