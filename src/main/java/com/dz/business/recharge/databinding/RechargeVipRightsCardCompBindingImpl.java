/*
 * Fills the rights card binding from a view tree given as an array of roots. Eight slots are
 * mapped. Slots 0 to 4 come from tagged views, and slots 5 to 7 come from the ids listed in
 * sViewsWithIds. The constructor hands these views to the parent by type. It keeps the image views
 * at slots 1 and 3 privately, because the parent has no fields for them. There are no variables,
 * so the rebind cycle only sets and clears a dirty bit.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.recharge.RechargeViewIds;

public class RechargeVipRightsCardCompBindingImpl extends RechargeVipRightsCardCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the three title text views at slots 5, 6 and 7 by id. They carry no binding tag,
        // which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.tvTitleStart, 5);
        sViewsWithIds.put(RechargeViewIds.tvTitleMiddle, 6);
        sViewsWithIds.put(RechargeViewIds.tvTitleEnd, 7);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzImageView mboundView1;
    @NonNull
    private final com.dz.foundation.ui.widget.DzImageView mboundView3;

    public RechargeVipRightsCardCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 8 sizes the array with one slot for each index from 0 to 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private RechargeVipRightsCardCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. A cast fails if the layout puts a different view type
        // at that slot.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[0]
            );
        // Tags are cleared only on the views found by tag (slots 0 to 4), and the id-mapped title
        // views are left alone.
        this.llRightsTitle.setTag(null);
        this.mboundView1 = (com.dz.foundation.ui.widget.DzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dz.foundation.ui.widget.DzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rv.setTag(null);
        this.vBg.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and requests a rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and discarded, and nothing here reads a variable.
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
            // Only resets the flags, without writing any view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
