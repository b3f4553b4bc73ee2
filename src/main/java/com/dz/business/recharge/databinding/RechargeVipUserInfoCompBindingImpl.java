/*
 * Concrete binding for the VIP user info layout that maps three child views by id and the root by
 * its binding tag. Because the layout has no variables or observable fields, the binding methods
 * only set and clear one dirty flag. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.recharge.RechargeViewIds;

public class RechargeVipUserInfoCompBindingImpl extends RechargeVipUserInfoCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids map to slots 1 to 3: img_user_icon to 1, tv_user_id to 2 and tv_vip_state to
        // 3. Slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RechargeViewIds.img_user_icon, 1);
        sViewsWithIds.put(RechargeViewIds.tv_user_id, 2);
        sViewsWithIds.put(RechargeViewIds.tv_vip_state, 3);
    }
    private final DzConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RechargeVipUserInfoCompBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root DzConstraintLayout in slot 0 plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RechargeVipUserInfoCompBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 until the requested rebind calls executeBindings.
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
        // Any variable id is reported as set and ignored, since the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change can require a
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
