/*
 * Concrete binding for a layout with four views: a constraint layout, a Lottie animation view, an
 * image view and a text view, reached through an array of root views. The constructor has the
 * library walk those roots into a four-slot array and hands the typed slots to the abstract parent
 * as its view fields. It then clears the leftover layout tag and schedules a first pass. The
 * layout has no variables or observables, so the dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class WelfareDialogShareSuccessBindingImpl extends WelfareDialogShareSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id, and the value is their slot: iv_bg lands in
        // bindings[1], which becomes the image view given to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_bg, 1);
        sViewsWithIds.put(ViewIds.iv_alert, 2);
        sViewsWithIds.put(ViewIds.tv_tips, 3);
    }

    public WelfareDialogShareSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 4 sizes the array, with slot 0 for the tagged constraint layout plus the three
        // id-mapped slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private WelfareDialogShareSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Only the constraint layout carries a binding tag; it was needed just to find the view,
        // so it is reset once mapped.
        this.clTips.setTag(null);
        // Stores this binding as a tag on the roots so a later lookup of these views returns it
        // rather than building another.
        setRootTag(roots);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Queues the rebind rather than running it inline; executeBindings later clears the flag.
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
        // No variables are declared, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only zeroes the flag, so hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
