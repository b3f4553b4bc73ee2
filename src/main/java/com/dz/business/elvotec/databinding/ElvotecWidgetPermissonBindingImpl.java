/*
 * Maps the widget permission layout into its parent binding from a single root view, unlike the
 * other bindings here, which take an array of roots. Four views found by id fill slots 1 to 4 and
 * the root fills slot 0, and the root is kept in its own field. Rebinding updates no view and only
 * resets the dirty flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.BcomonViewIds;

public class ElvotecWidgetPermissonBindingImpl extends ElvotecWidgetPermissonBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(BcomonViewIds.ivClose, 1);
        sViewsWithIds.put(BcomonViewIds.ll_dialog, 2);
        sViewsWithIds.put(BcomonViewIds.tv_plan_1, 3);
        sViewsWithIds.put(BcomonViewIds.btn_ok, 4);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ElvotecWidgetPermissonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ElvotecWidgetPermissonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: btnOk from slot 4, ivClose from 1, llDialog from 2, tvPlan1
        // from 3.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Single-view form, since this binding receives one root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks a rebind pending until executeBindings sets 0.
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
        // No variable is kept; every id reports true.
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
            // With no view to update, the rebind consists of clearing this flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
