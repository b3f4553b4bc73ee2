/*
 * Concrete binding for the VIP recharge screen. A static table maps each view id to a slot in a
 * 32-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot to the type the parent constructor expects. Slot 0 is the root layout, which has
 * no id entry. With no layout variables or observed fields, the dirty-flag methods only track
 * whether the single initial bind has run.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.recharge.RechargeViewIds;

public class RechargeVipActivityBindingImpl extends RechargeVipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot, using slots 1 through 31. Every slot number must be
     * unique and below the array size given to mapBindings, or a view would overwrite another or
     * fall outside the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(RechargeViewIds.scrollView, 1);
        sViewsWithIds.put(RechargeViewIds.cl_root, 2);
        sViewsWithIds.put(RechargeViewIds.img_top_bg, 3);
        sViewsWithIds.put(RechargeViewIds.comp_user_info, 4);
        sViewsWithIds.put(RechargeViewIds.llOrderEnd, 5);
        sViewsWithIds.put(RechargeViewIds.vipRightsCompC, 6);
        sViewsWithIds.put(RechargeViewIds.vMoneyTop, 7);
        sViewsWithIds.put(RechargeViewIds.rv_money, 8);
        sViewsWithIds.put(RechargeViewIds.moneyTipsComp, 9);
        sViewsWithIds.put(RechargeViewIds.moneyDescComp, 10);
        sViewsWithIds.put(RechargeViewIds.vipRightsComp, 11);
        sViewsWithIds.put(RechargeViewIds.vipRightsCompNew, 12);
        sViewsWithIds.put(RechargeViewIds.vipComment, 13);
        sViewsWithIds.put(RechargeViewIds.llOrderInfo, 14);
        sViewsWithIds.put(RechargeViewIds.tvOrderName, 15);
        sViewsWithIds.put(RechargeViewIds.tvOrderNumber, 16);
        sViewsWithIds.put(RechargeViewIds.cl_comp_coupon, 17);
        sViewsWithIds.put(RechargeViewIds.comp_coupon, 18);
        sViewsWithIds.put(RechargeViewIds.rv_pay_way, 19);
        sViewsWithIds.put(RechargeViewIds.tv_pay_way_more, 20);
        sViewsWithIds.put(RechargeViewIds.tvIapDesc, 21);
        sViewsWithIds.put(RechargeViewIds.vipViews, 22);
        sViewsWithIds.put(RechargeViewIds.clCountdown, 23);
        sViewsWithIds.put(RechargeViewIds.ll_bottom_root, 24);
        sViewsWithIds.put(RechargeViewIds.dzBottomLine, 25);
        sViewsWithIds.put(RechargeViewIds.tvCancelOrder, 26);
        sViewsWithIds.put(RechargeViewIds.tv_do_pay, 27);
        sViewsWithIds.put(RechargeViewIds.comp_vip_agreement_root, 28);
        sViewsWithIds.put(RechargeViewIds.tvBtnPayCountdown, 29);
        sViewsWithIds.put(RechargeViewIds.llTop, 30);
        sViewsWithIds.put(RechargeViewIds.tv_title, 31);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    /**
     * The 32 passed to mapBindings is the 31 mapped ids plus slot 0 for the root. Adding an id to
     * the table therefore means raising this count as well.
     */
    public RechargeVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot registered for the matching id. For example, clCompCoupon comes
     * from bindings[17] because cl_comp_coupon was put at 17. A wrong index fails only at runtime,
     * with a ClassCastException, or hands a same-typed wrong view to a field.
     */
    private RechargeVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[17]
            , (com.dz.business.base.recharge.component.RechargeCountdownComp) bindings[23]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.recharge.ui.component.RechargeCouponCompB) bindings[18]
            , (com.dz.business.recharge.ui.component.RechargeVipUserInfoComp) bindings[4]
            , (com.dz.business.base.recharge.component.RechargeAgreementCompB) bindings[28]
            , (com.dz.foundation.ui.widget.DzView) bindings[25]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[24]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[14]
            , (com.dz.foundation.ui.view.ScrollChangeAlphaBgView) bindings[30]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[10]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyTipsCompB) bindings[9]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[19]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[29]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[26]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[27]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[21]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[16]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[20]
            , (com.dz.business.base.view.DzTitleBar) bindings[31]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            , (com.dz.business.recharge.ui.component.RechargeVipCommentComp) bindings[13]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsCompB) bindings[11]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsCompC) bindings[6]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsNewComp) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            );
        // The root is kept privately because it has no id in the table and no public field in the
        // parent.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the marker tag the root carried for view mapping, now that mapBindings has
        // consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses. This replaces the all-ones
                // value from the field initializer before the first bind runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags. It takes the same
        // lock as the writers, so the read sees their latest value.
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
