/*
 * Binds a block whose root constraint layout holds four text views, pulling each view out of the
 * inflated tree once and exposing it through the base class fields. The static id table tells
 * mapBindings which slot each child lands in, and the private constructor hands those slots to the
 * base class. The binding has no variables and no observable fields, so a rebind only clears the
 * dirty flags.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recharge.RechargeViewIds;

public class RechargeOutsideMoneyBlockCompBindingImpl extends RechargeOutsideMoneyBlockCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the tagged root, so child ids start at 1. The array size given to
        // mapBindings must be the highest slot plus one, here 4 + 1 = 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.tv_corner, 1);
        sViewsWithIds.put(RechargeViewIds.tv_money, 2);
        sViewsWithIds.put(RechargeViewIds.tv_money_gift, 3);
        sViewsWithIds.put(RechargeViewIds.tv_desc, 4);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor narrows it
     * to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RechargeOutsideMoneyBlockCompBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull
    View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeOutsideMoneyBlockCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: slot 4 (tv_desc) is
        // passed third and slot 2 (tv_money) fourth. A new view must be added to the id table, the
        // array size and this argument list together.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root, so the view's own tag is free
        // once mapping is done.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this instance's monitor, so a rebind request from
        // another thread and a running rebind see a consistent value.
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
            // Only resets the flags, so hasPendingBindings turns false. No view property is
            // written here.
            mDirtyFlags = 0;
        }
    }
}
