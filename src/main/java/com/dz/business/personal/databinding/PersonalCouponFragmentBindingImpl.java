/*
 * Builds the concrete coupon-list binding. Here the root view is the refresh layout itself, so
 * slot 0 of the mapped array feeds dzRefreshLayout directly and the list sits in slot 1. The
 * dirty-flag cycle matches the other bindings: invalidateAll sets one bit and requests a rebind,
 * and executeBindings clears it without binding any data.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import app.res2.ViewIds;

public class PersonalCouponFragmentBindingImpl extends PersonalCouponFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry. The refresh layout is the root and always fills slot 0.
        sViewsWithIds.put(ViewIds.rv_list, 1);
    }
    // dirty count
    private long mDirtyFlags = -1L;

    public PersonalCouponFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root refresh layout at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PersonalCouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzSmartRefreshLayout) bindings[0]
            , (DzRecyclerView) bindings[1]
            );
        // The root is reached through its public field, so its tag is cleared there before
        // setRootTag records this binding on it.
        this.dzRefreshLayout.setTag(null);
        setRootTag(root);
        // Called after both fields are set, so the requested rebind sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block.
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
        // Nothing is kept, and the result is true for any id and value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views are not written.
            mDirtyFlags = 0;
        }
    }
}
