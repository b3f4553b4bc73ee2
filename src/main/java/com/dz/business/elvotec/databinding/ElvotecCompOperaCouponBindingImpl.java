/*
 * Concrete binding for elvotec_comp_opera_coupon with no bound variables, built from a single root
 * view. The static table gives nine view ids the slots 1 to 9, and mapBindings fills a ten-entry
 * array with the root at slot 0. The constructor passes the slots to the base class and keeps the
 * root as mboundView0. The dirty flag only tracks whether a rebind is pending, because
 * executeBindings has nothing to write into the views.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res6.BcomonViewIds;

public class ElvotecCompOperaCouponBindingImpl extends ElvotecCompOperaCouponBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.llGroupHint, 1);
        sViewsWithIds.put(BcomonViewIds.clStep1, 2);
        sViewsWithIds.put(BcomonViewIds.tvMoneyUnit, 3);
        sViewsWithIds.put(BcomonViewIds.tvMoney, 4);
        sViewsWithIds.put(BcomonViewIds.tvTitle, 5);
        sViewsWithIds.put(BcomonViewIds.tvLabel, 6);
        sViewsWithIds.put(BcomonViewIds.tvDesc, 7);
        sViewsWithIds.put(BcomonViewIds.ivClose, 8);
        sViewsWithIds.put(BcomonViewIds.tvAction, 9);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ElvotecCompOperaCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ElvotecCompOperaCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so each slot is picked by its table
        // entry: clStep1 was given slot 2, hence bindings[2] comes first, and ivClose slot 8,
        // hence bindings[8] second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[9]
            , (com.dz.business.base.view.DzSingleTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Single-root form of setRootTag, matching the one View this constructor takes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables exist: nothing is stored, and true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
}
