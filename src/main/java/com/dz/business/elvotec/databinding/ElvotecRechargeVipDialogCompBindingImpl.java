/*
 * Locates the ten named views of the VIP recharge dialog layout plus its root, passes them to the
 * parent binding, and tracks a pending-rebind flag. mapBindings fills an eleven-slot array. The
 * private constructor casts each slot into the matching parent parameter and calls invalidateAll
 * last. No variable or observed field exists, so a rebind just clears the flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import com.dz.business.elvotec.ui.RechargeRightsComp;

import app.res6.BcomonViewIds;

public class ElvotecRechargeVipDialogCompBindingImpl extends ElvotecRechargeVipDialogCompBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the ten ids take slots 1 to 10. mapBindings uses this table to
     * place each view by its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(BcomonViewIds.ivTopBg, 1);
        sViewsWithIds.put(BcomonViewIds.ivClose, 2);
        sViewsWithIds.put(BcomonViewIds.tvHours, 3);
        sViewsWithIds.put(BcomonViewIds.tvMinutes, 4);
        sViewsWithIds.put(BcomonViewIds.tvSeconds, 5);
        sViewsWithIds.put(BcomonViewIds.rightsComp, 6);
        sViewsWithIds.put(BcomonViewIds.rechargeContent, 7);
        sViewsWithIds.put(BcomonViewIds.cl_bottom, 8);
        sViewsWithIds.put(BcomonViewIds.btn_action, 9);
        sViewsWithIds.put(BcomonViewIds.comp_agreement_root, 10);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ElvotecRechargeVipDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Eleven slots: the root at 0 plus ten ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ElvotecRechargeVipDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Parameters follow the parent's order. For example, btnAction comes from slot 9 and
        // ivClose from slot 2, matching the ids registered above.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[9]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[8]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[7]
            , (RechargeRightsComp) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Only the plain tag is cleared; setRootTag below attaches the binding to the root views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the id and value and reports true.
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
            // No view changes here; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
