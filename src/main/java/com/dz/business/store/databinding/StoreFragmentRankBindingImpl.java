/*
 * Binds the store rank layout. mapBindings fills a fifteen-slot array using a table of fourteen
 * view ids, and the constructor hands the slots to the parent's typed fields. The root is a
 * DzFrameLayout with no parent field, so it is kept privately. A dirty flag marks a pending
 * rebind: invalidateAll sets it, executeBindings clears it, and nothing else in the class affects
 * it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.fragments.ViewIds;

public class StoreFragmentRankBindingImpl extends StoreFragmentRankBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to slots 1 through 14. The root takes slot 0 and needs no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.refreshLayout, 1);
        sViewsWithIds.put(ViewIds.coordinatorLayout, 2);
        sViewsWithIds.put(ViewIds.appBar, 3);
        sViewsWithIds.put(ViewIds.topView, 4);
        sViewsWithIds.put(ViewIds.store_dzframelayout, 5);
        sViewsWithIds.put(ViewIds.rvLeftTab, 6);
        sViewsWithIds.put(ViewIds.vLeftCover, 7);
        sViewsWithIds.put(ViewIds.tabBar, 8);
        sViewsWithIds.put(ViewIds.storeRankTopComp, 9);
        sViewsWithIds.put(ViewIds.loadLayout, 10);
        sViewsWithIds.put(ViewIds.rvRankList, 11);
        sViewsWithIds.put(ViewIds.innerStatusCom, 12);
        sViewsWithIds.put(ViewIds.outStatusCom, 13);
        sViewsWithIds.put(ViewIds.outSubStatusCom, 14);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    /**
     * 15 is the root slot plus the fourteen ids in the table.
     */
    public StoreFragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent's parameters, not the slots. For example, refreshLayout is
     * in slot 1 but is the seventh argument, and vLeftCover in slot 7 is passed last as a plain
     * View.
     */
    private StoreFragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[12]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[10]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[13]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[14]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[11]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[5]
            , (com.dz.business.store.ui.component.RankBookTopComp) bindings[9]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[8]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the only slot without a field in the parent, so it is held here.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        // The root's tag is cleared after mapping, setRootTag attaches this binding to the root,
        // and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 1 is enough.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so a pass does nothing but clear the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
