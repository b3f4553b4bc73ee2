/*
 * Links the views of the single-gear recharge dialog layout to the fields its parent binding
 * declares, and tracks whether a rebind is pending. The public constructor fills an eight-slot
 * array from the view roots. The private constructor casts those slots into the parent
 * constructor, then marks the binding dirty. Since setVariable keeps nothing and onFieldChange
 * reports no change, executeBindings only clears the dirty flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.BcomonViewIds;

public class ElvotecRechargeSingleGearDialogCompBindingImpl extends ElvotecRechargeSingleGearDialogCompBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is the root, so the seven ids take slots 1 to
     * 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(BcomonViewIds.iv_bg, 1);
        sViewsWithIds.put(BcomonViewIds.tv_title, 2);
        sViewsWithIds.put(BcomonViewIds.rechargeContent, 3);
        sViewsWithIds.put(BcomonViewIds.cl_bottom, 4);
        sViewsWithIds.put(BcomonViewIds.btn_action, 5);
        sViewsWithIds.put(BcomonViewIds.comp_agreement_root, 6);
        sViewsWithIds.put(BcomonViewIds.ivClose, 7);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ElvotecRechargeSingleGearDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Size 8 covers the root plus the seven registered ids, and every id's slot must stay
        // below it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ElvotecRechargeSingleGearDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not in slot order. Each cast must
        // match the view type found at that slot.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Ignores both arguments, stores nothing and reports true.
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
            // There is no view to update, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
