/*
 * Builds the concrete coupon-screen binding. A static table maps four view ids to slots 1 to 4,
 * and slot 0 holds the root constraint layout. The private constructor passes the slots to the
 * parent's fields. A one-bit dirty flag under the instance lock is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings. No data is bound.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalCouponActivityBindingImpl extends PersonalCouponActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The snake_case ids here feed the camelCase fields: layout_title maps to slot 1 and
        // becomes layoutTitle, and tv_coupon_role maps to slot 2 and becomes tvCouponRole.
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.tv_coupon_role, 2);
        sViewsWithIds.put(ViewIds.tabBar, 3);
        sViewsWithIds.put(ViewIds.vp, 4);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;
    // dirty count
    private long mDirtyFlags = -1L;

    public PersonalCouponActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PersonalCouponActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the argument order. tabBar comes from slot 3 and tvCouponRole
        // from slot 2, matching the table above.
        super(bindingComponent, root, 0
            , (DzTitleBar) bindings[1]
            , (DzTabBar) bindings[3]
            , (DzTextView) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, leaving mDirtyFlags at 0x1L with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True for any nonzero value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Saves nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent got 0 fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
