/*
 * Concrete binding for the available-to-outside layout. A static table assigns each of its 14 view
 * ids a slot from 1 to 14, and mapBindings fills a 15-entry array with slot 0 holding the root.
 * The private constructor casts the slots into the parent's typed fields. The dirty-flag methods
 * only record whether the single initial bind has run, because the layout has no variables.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.recharge.RechargeViewIds;

public class RechargeVipAvailableToOutsideCompBBindingImpl extends RechargeVipAvailableToOutsideCompBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must be unique and smaller than the size passed to mapBindings, or views would
     * collide or be dropped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(RechargeViewIds.vipRightsCompC, 1);
        sViewsWithIds.put(RechargeViewIds.vMoneyTop, 2);
        sViewsWithIds.put(RechargeViewIds.rv_money, 3);
        sViewsWithIds.put(RechargeViewIds.moneyTipsComp, 4);
        sViewsWithIds.put(RechargeViewIds.moneyDescComp, 5);
        sViewsWithIds.put(RechargeViewIds.vipRightsComp, 6);
        sViewsWithIds.put(RechargeViewIds.ll_more, 7);
        sViewsWithIds.put(RechargeViewIds.tv_more, 8);
        sViewsWithIds.put(RechargeViewIds.img_arrow, 9);
        sViewsWithIds.put(RechargeViewIds.cl_comp_coupon, 10);
        sViewsWithIds.put(RechargeViewIds.comp_coupon, 11);
        sViewsWithIds.put(RechargeViewIds.rv_pay_way, 12);
        sViewsWithIds.put(RechargeViewIds.tv_pay_way_more, 13);
        sViewsWithIds.put(RechargeViewIds.tvIapDesc, 14);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public RechargeVipAvailableToOutsideCompBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus root slot 0, so the count must grow whenever an id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RechargeVipAvailableToOutsideCompBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by id. For example, the last argument, vipRightsCompC,
        // reads bindings[1] because that id was put at 1. A wrong index surfaces only at runtime.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[10]
            , (com.dz.business.recharge.ui.component.RechargeCouponCompB) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[7]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[5]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB) bindings[4]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsCompB) bindings[6]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsCompC) bindings[1]
            );
        // The root has no id entry or public field, so it is kept here alone.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's mapping marker tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        // Ensures a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
