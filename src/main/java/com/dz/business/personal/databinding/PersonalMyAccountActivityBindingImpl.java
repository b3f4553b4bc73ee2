/*
 * Concrete binding for the account layout. The public constructor has mapBindings fill a
 * sixteen-slot array, with sViewsWithIds fixing which slot each view that has an id takes. The
 * private constructor casts those slots into the parent's constructor. The layout has no variables
 * or observed fields, so the dirty flag only records a pending rebind, and executeBindings just
 * clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalMyAccountActivityBindingImpl extends PersonalMyAccountActivityBinding {
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final DzLinearLayout mboundView0;
    private long mDirtyFlags;

    public PersonalMyAccountActivityBindingImpl(DataBindingComponent component, View root) {
        // The count 16 is the root in slot 0 plus the fifteen ids in sViewsWithIds, slots 1 to 15.
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executing only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules executeBindings, which sets the
            // flag back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the puts below. For example, btn_recharge maps to 10, so
        // btnRecharge is built from bindings[10].
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.tv_kandian_recharged_balance, 2);
        sViewsWithIds.put(ViewIds.tv_kandian_recharged_balance_title, 3);
        sViewsWithIds.put(ViewIds.divider, 4);
        sViewsWithIds.put(ViewIds.tv_award_kd_tip, 5);
        sViewsWithIds.put(ViewIds.iv_arrow, 6);
        sViewsWithIds.put(ViewIds.group_award_tip, 7);
        sViewsWithIds.put(ViewIds.tv_kandian_reward_balance, 8);
        sViewsWithIds.put(ViewIds.tv_kandian_reward_balance_title, 9);
        sViewsWithIds.put(ViewIds.btn_recharge, 10);
        sViewsWithIds.put(ViewIds.layout_settings, 11);
        sViewsWithIds.put(ViewIds.item_recharge_records, 12);
        sViewsWithIds.put(ViewIds.item_kd_grant_records, 13);
        sViewsWithIds.put(ViewIds.item_kd_consume_records, 14);
        sViewsWithIds.put(ViewIds.item_coupon, 15);
    }

    private PersonalMyAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, divider comes from slot 4
        // and groupAwardTip from slot 7, so a renumbered put above must be matched here.
        super(bindingComponent, root, 0, (DzTextView) bindings[10], (DzView) bindings[4], (Group) bindings[7], (DzPersonalSettingItem) bindings[15], (DzPersonalSettingItem) bindings[14], (DzPersonalSettingItem) bindings[13], (DzPersonalSettingItem) bindings[12], (DzImageView) bindings[6], (DzLinearLayout) bindings[11], (DzTitleBar) bindings[1], (DzTextView) bindings[5], (DzTextView) bindings[2], (DzTextView) bindings[3], (DzTextView) bindings[8], (DzTextView) bindings[9]);
        // -1 marks everything dirty until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (DzLinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
