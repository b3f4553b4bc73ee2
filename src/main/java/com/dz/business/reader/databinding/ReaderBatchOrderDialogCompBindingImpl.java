/*
 * Concrete binding for the batch-order dialog layout. It finds each widget in the inflated tree,
 * passes them to the abstract parent, and tracks whether a rebind is pending. The static table
 * maps fourteen view ids to slots 2 through 15 of a sixteen-slot array. Slots 0 and 1, the frame
 * root and the loading component, are found by their layout tags instead. The layout declares no
 * variables and no observed fields, so a rebind does nothing except clear the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderBatchOrderDialogCompBindingImpl extends ReaderBatchOrderDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array built by mapBindings. The private
        // constructor reads the same slot numbers, so changing one side without the other casts a
        // widget to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_top, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.iv_close, 4);
        sViewsWithIds.put(ViewIds.tv_start_chapter, 5);
        sViewsWithIds.put(ViewIds.tv_start_chapter_remark, 6);
        sViewsWithIds.put(ViewIds.tv_not_enough_alert, 7);
        sViewsWithIds.put(ViewIds.tv_amount_title, 8);
        sViewsWithIds.put(ViewIds.tv_amount_value, 9);
        sViewsWithIds.put(ViewIds.ns_recharge, 10);
        sViewsWithIds.put(ViewIds.comp_recharge, 11);
        sViewsWithIds.put(ViewIds.cl_bottom, 12);
        sViewsWithIds.put(ViewIds.comp_agreement_root, 13);
        sViewsWithIds.put(ViewIds.btn_action, 14);
        sViewsWithIds.put(ViewIds.tv_no_batch_order, 15);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;
    /**
     * Starts at -1 so every bit reads dirty. The constructor's invalidateAll narrows it to the
     * single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ReaderBatchOrderDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the array length: slots 0 through 15, matching the highest index in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[12]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[13]
            , (com.dz.business.reader.ui.component.order.BatchOrderRechargeComp) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[1]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place these views in slots 1 and 0, leaving
        // each view's tag free for other uses.
        this.loading.setTag(null);
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root views with this binding so that looking up the binding from a root view
        // returns this instance.
        setRootTag(roots);
        // Marks the binding dirty and schedules its first executeBindings pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id is ignored, nothing is stored, and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
