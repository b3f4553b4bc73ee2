/*
 * Binds the recharge records layout: a constraint-layout root at slot 0, plus a title bar, a
 * refresh layout and a recycler view found by ID and handed to the parent's fields. No variables
 * are bound. The dirty flag is set by the constructor through invalidateAll, and requestRebind
 * schedules executeBindings, which only clears the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.res2.ViewIds;

public class PersonalRechargeRecordsActivityBindingImpl extends PersonalRechargeRecordsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order is title (1), refresh layout (2) and list (3). Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.dzRefreshLayout, 2);
        sViewsWithIds.put(ViewIds.rv_list, 3);
    }
    // views
    private final DzConstraintLayout mboundView0;

    public PersonalRechargeRecordsActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 = root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalRechargeRecordsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the refresh layout comes from slot 2, the title
        // bar from slot 1 and the list from slot 3.
        super(bindingComponent, root, 0
            , (DzSmartRefreshLayout) bindings[2]
            , (DzTitleBar) bindings[1]
            , (DzRecyclerView) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Resets the flag under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
