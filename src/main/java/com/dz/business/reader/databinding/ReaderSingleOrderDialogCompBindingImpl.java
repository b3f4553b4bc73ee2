/*
 * Concrete binding for the single-order dialog layout: mapBindings fills a 17-slot array using the
 * id-to-slot table, and the private constructor casts each slot into a parent field. No variables
 * or observable fields are bound, so mDirtyFlags is the only state. invalidateAll sets it and
 * schedules a rebind, executeBindings only clears it, and hasPendingBindings reads it under the
 * same lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.reader.ui.component.order.AutoPayCheckComp;
import com.dz.business.reader.ui.component.order.RechargeComp;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderSingleOrderDialogCompBindingImpl extends ReaderSingleOrderDialogCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;

        // Slot 0 holds the root, so the ids take slots 1 to 16 and mapBindings is sized 17. For
        // example, ViewIds.btn_action lands in slot 16 and becomes btnAction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_top, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.iv_close, 3);
        sViewsWithIds.put(ViewIds.tv_book_name, 4);
        sViewsWithIds.put(ViewIds.tv_price_title, 5);
        sViewsWithIds.put(ViewIds.tv_price_value, 6);
        sViewsWithIds.put(ViewIds.tv_price_unit, 7);
        sViewsWithIds.put(ViewIds.tv_amount_title, 8);
        sViewsWithIds.put(ViewIds.tv_amount_value, 9);
        sViewsWithIds.put(ViewIds.tv_amount_unit, 10);
        sViewsWithIds.put(ViewIds.comp_auto_pay_check, 11);
        sViewsWithIds.put(ViewIds.ns_recharge, 12);
        sViewsWithIds.put(ViewIds.comp_recharge, 13);
        sViewsWithIds.put(ViewIds.cl_bottom, 14);
        sViewsWithIds.put(ViewIds.comp_agreement_root, 15);
        sViewsWithIds.put(ViewIds.btn_action, 16);
    }

    /**
     * Nonzero means a rebind is pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    private final DzConstraintLayout mboundView0;

    public ReaderSingleOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }

    private ReaderSingleOrderDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (DzButton) bindings[16]
                , (DzConstraintLayout) bindings[14]
                , (DzConstraintLayout) bindings[1]
                , (RechargeAgreementComp) bindings[15]
                , (AutoPayCheckComp) bindings[11]
                , (RechargeComp) bindings[13]
                , (DzImageView) bindings[3]
                , (DzNestedScrollView) bindings[12]
                , (DzTextView) bindings[8]
                , (DzTextView) bindings[10]
                , (DzTextView) bindings[9]
                , (DzTextView) bindings[4]
                , (DzTextView) bindings[5]
                , (DzTextView) bindings[7]
                , (DzTextView) bindings[6]
                , (DzTextView) bindings[2]
        );
        // All bits set, so the binding reads as dirty until invalidateAll lowers the value to 1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the roots for later bind(view) lookups.
        this.mboundView0.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the parent is 0, so no field is observed and no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
