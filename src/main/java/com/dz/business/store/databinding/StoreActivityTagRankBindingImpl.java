/*
 * Concrete binding for store_activity_tag_rank. One tree walk fills a four-slot array with the
 * root constraint layout and the three views listed in sViewsWithIds, and those views are handed
 * to the parent. This class holds no variables or expressions, so mDirtyFlags only records whether
 * a rebind is pending. invalidateAll sets it and schedules a rebind, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import ui.fragments.ViewIds;

public class StoreActivityTagRankBindingImpl extends StoreActivityTagRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids map to slots 1 to 3 and mapBindings is asked
        // for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public StoreActivityTagRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreActivityTagRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read as 2, 3, 1 because the parent takes refreshLayout, rv, titleBar in
        // that order, while titleBar was put in slot 1.
        super(bindingComponent, root, 0
            , (DzSmartRefreshLayout) bindings[2]
            , (DzRecyclerView) bindings[3]
            , (DzTitleBar) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Takes any variable id and keeps nothing, because this binding has no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
