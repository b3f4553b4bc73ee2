/*
 * Concrete binding for the free-read timer screen. In one pass of mapBindings it resolves thirteen
 * views, the DzConstraintLayout root plus the twelve ids in the table, and assigns them to the
 * parent's fields. After construction the root carries this binding as a tag and a rebind is
 * queued. executeBindings has nothing to write, so the binding's only state is the dirty flag that
 * hasPendingBindings reads.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalActivityFreeReadTimerBindingImpl extends PersonalActivityFreeReadTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 12 follow this table; changing a number here without changing the
        // matching bindings[] index in the private constructor would hand a field the wrong view
        // or fail the cast.
        sViewsWithIds.put(ViewIds.ivHeaderBg, 1);
        sViewsWithIds.put(ViewIds.ivBack, 2);
        sViewsWithIds.put(ViewIds.tvFreeReadTitle, 3);
        sViewsWithIds.put(ViewIds.tvFreeReadDesc, 4);
        sViewsWithIds.put(ViewIds.tvFreeReadTimer, 5);
        sViewsWithIds.put(ViewIds.tvWatchAd, 6);
        sViewsWithIds.put(ViewIds.vContent, 7);
        sViewsWithIds.put(ViewIds.tabBar, 8);
        sViewsWithIds.put(ViewIds.rv, 9);
        sViewsWithIds.put(ViewIds.vBtm, 10);
        sViewsWithIds.put(ViewIds.tvOpenVip, 11);
        sViewsWithIds.put(ViewIds.comp_status, 12);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalActivityFreeReadTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot 0 plus twelve mapped ids, so the array has room for the highest
        // slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalActivityFreeReadTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example, comp_status is slot 12 and becomes the first argument, compStatus, while
        // ivHeaderBg, slot 1, is the third.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[8]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[11]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones starting value, and schedules executeBindings
        // through requestRebind.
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
