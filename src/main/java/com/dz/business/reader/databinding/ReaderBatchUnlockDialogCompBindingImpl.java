/*
 * Fills the dialog binding's view fields from an inflated hierarchy and keeps the small
 * dirty-state record that ViewDataBinding expects. The public constructor asks mapBindings to walk
 * the roots into an 11-slot array, using sViewsWithIds to decide which slot each id lands in. The
 * private constructor then casts those slots into the superclass fields. The layout declares no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderBatchUnlockDialogCompBindingImpl extends ReaderBatchUnlockDialogCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indices into the bindings array. Slot 0 is kept for the top linear layout, so
        // the ten ids take 1 to 10, which is why mapBindings is asked for 11 slots. For example,
        // btn_action is put at 10, and bindings[10] is what the private constructor casts to
        // DzButton for btnAction.
        sViewsWithIds.put(ViewIds.cl_top, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.iv_close, 3);
        sViewsWithIds.put(ViewIds.tv_start_chapter, 4);
        sViewsWithIds.put(ViewIds.tv_start_chapter_remark, 5);
        sViewsWithIds.put(ViewIds.ns_recharge, 6);
        sViewsWithIds.put(ViewIds.comp_recharge, 7);
        sViewsWithIds.put(ViewIds.cl_bottom, 8);
        sViewsWithIds.put(ViewIds.comp_agreement_root, 9);
        sViewsWithIds.put(ViewIds.btn_action, 10);
    }
    /**
     * Root LinearLayout of the layout, held here because no public field exposes it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ReaderBatchUnlockDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[10]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[8]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[9]
            , (com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view, so the view no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        // Records this binding on the roots so a later bind on the same view returns this instance
        // rather than mapping the views again.
        setRootTag(roots);
        // Comes after every field assignment, so the first scheduled rebind sees a fully built
        // binding.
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
            // Any nonzero value, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables; any id is accepted, nothing is stored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only marks the state clean, so
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
