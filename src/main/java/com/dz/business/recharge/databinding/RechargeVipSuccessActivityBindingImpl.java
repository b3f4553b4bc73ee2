/*
 * Concrete binding for the VIP success activity layout: it finds the six child views through a
 * static id-to-slot map and the root through its binding tag. The layout has no variables or
 * observable fields. The dirty flag is set by invalidateAll, which runs at the end of construction
 * and requests a rebind. It is read by hasPendingBindings and cleared by executeBindings, which
 * has nothing else to apply.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.ui.component.RechargeVipCouponAwardComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsCardComp;
import com.dz.business.recharge.ui.component.VipLotteryCardComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.recharge.RechargeViewIds;

public class RechargeVipSuccessActivityBindingImpl extends RechargeVipSuccessActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, so child slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.v_bg_top, 1);
        sViewsWithIds.put(RechargeViewIds.v_bg_bottom, 2);
        sViewsWithIds.put(RechargeViewIds.tv_title, 3);
        sViewsWithIds.put(RechargeViewIds.comp_rights, 4);
        sViewsWithIds.put(RechargeViewIds.comp_coupon_award, 5);
        sViewsWithIds.put(RechargeViewIds.comp_lottery_card, 6);
    }
    private final DzConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RechargeVipSuccessActivityBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: the root plus the six ids above. For example,
        // RechargeViewIds.comp_lottery_card fills slot 6 and becomes compLotteryCard, while
        // v_bg_top fills slot 1 and becomes vBgTop.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RechargeVipSuccessActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RechargeVipCouponAwardComp) bindings[5]
            , (VipLotteryCardComp) bindings[6]
            , (RechargeVipRightsCardComp) bindings[4]
            , (DzTitleBar) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // The root is the only view located by a binding tag, so it is the only one whose tag
        // needs clearing. Children were found by id.
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the requested
        // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
