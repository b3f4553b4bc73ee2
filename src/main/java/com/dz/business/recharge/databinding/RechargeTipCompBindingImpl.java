/*
 * Concrete binding for the recharge tip layout. It maps three slots once: the relative-layout root
 * at 0, the title at 1 and the content at 2. The title and content go to the parent, and the root
 * is kept in a private field. A single dirty flag tracks pending rebinds. executeBindings only
 * clears that flag, since no variables or observed fields exist.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.RechargeViewIds;

public class RechargeTipCompBindingImpl extends RechargeTipCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the two text views. The root is found as slot 0 through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this. It is non-zero from construction or invalidateAll until executeBindings
     * runs.
     */
    private long mDirtyFlags;
    /**
     * The root layout, kept here because the parent class exposes no field for it.
     */
    private final DzRelativeLayout mboundView0;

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
        // Schedules the rebind after the flag is raised, so the pending state is visible first.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports success for any id and stores nothing, because this binding has no variables.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(RechargeViewIds.tv_tip_title, 1);
        sparseIntArray.put(RechargeViewIds.tv_tip_content, 2);
    }

    public RechargeTipCompBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root plus the two ids from sViewsWithIds. sIncludes is null, so no included
        // layouts are mapped.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RechargeTipCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes slot 2 as content and slot 1 as title, matching the parent's parameter order.
        super(dataBindingComponent, view, 0, (DzTextView) objArr[2], (DzTextView) objArr[1]);
        this.mDirtyFlags = -1L;
        DzRelativeLayout dzRelativeLayout = (DzRelativeLayout) objArr[0];
        this.mboundView0 = dzRelativeLayout;
        // Clears the binding tag that marked the root as slot 0.
        dzRelativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
