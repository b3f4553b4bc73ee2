/*
 * Concrete binding for the recharge tip dialog layout, built from an array of root views.
 * mapBindings fills five slots: the constraint-layout root at 0, kept privately, and the close
 * image, title, content and button at 1 to 4 by view id. The first root becomes the binding's
 * root. A single dirty flag marks pending rebinds, which only reset it, because the binding has no
 * variables or observed fields.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.RechargeViewIds;

public class RechargeTipDialogBindingImpl extends RechargeTipDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps close 1, title 2, content 3 and button 4. Slot 0, the root, is found by its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written under synchronized (this). 1 means a rebind is pending and 0 means clean.
     */
    private long mDirtyFlags;
    /**
     * The root layout from slot 0, held privately because the parent class has no field for it.
     */
    private final DzConstraintLayout mboundView0;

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
        // Requested after the flag is set, so hasPendingBindings is already true when it runs.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id while storing nothing, since the dialog binding has no
        // variables.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(RechargeViewIds.img_close, 1);
        sparseIntArray.put(RechargeViewIds.tv_title, 2);
        sparseIntArray.put(RechargeViewIds.tv_content, 3);
        sparseIntArray.put(RechargeViewIds.btn_i_know, 4);
    }

    public RechargeTipDialogBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr) {
        // 5 slots for the root plus four ids. No included layouts are mapped because sIncludes is
        // null.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 5, sIncludes, sViewsWithIds));
    }

    private RechargeTipDialogBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // viewArr[0] becomes the binding root. The arguments are taken from slots 4, 1, 3 and 2 to
        // match the parent's button, close, content and title order.
        super(dataBindingComponent, viewArr[0], 0, (DzButton) objArr[4], (DzImageView) objArr[1], (DzTextView) objArr[3], (DzTextView) objArr[2]);
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Removes the binding tag that placed this root in slot 0.
        dzConstraintLayout.setTag(null);
        // Associates the binding with every root in the array.
        setRootTag(viewArr);
        invalidateAll();
    }
}
