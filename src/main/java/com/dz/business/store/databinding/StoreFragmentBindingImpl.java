/*
 * Binds the store fragment layout. Its constructor runs mapBindings with the static id-to-slot
 * table to turn the inflated tree into a ten-slot view array, then passes each slot, cast to its
 * widget type, to the parent class. A single dirty flag records whether a rebind is pending.
 * Construction sets it through invalidateAll, and executeBindings clears it. No variables or
 * observed fields ever change it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.fragments.ViewIds;

public class StoreFragmentBindingImpl extends StoreFragmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because it holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.alphaView, 1);
        sViewsWithIds.put(ViewIds.top, 2);
        sViewsWithIds.put(ViewIds.llHeader, 3);
        sViewsWithIds.put(ViewIds.llSearch, 4);
        sViewsWithIds.put(ViewIds.tscSearch, 5);
        sViewsWithIds.put(ViewIds.llClassify, 6);
        sViewsWithIds.put(ViewIds.tabBar, 7);
        sViewsWithIds.put(ViewIds.tabCoverView, 8);
        sViewsWithIds.put(ViewIds.vp, 9);
    }

    /**
     * A size of 10 covers slots 0 to 9: the root plus the nine ids in the table.
     */
    public StoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ. For example, the root in slot 0 is passed second as
     * clRoot, and the search switcher in slot 5 is passed ninth.
     */
    private StoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.base.view.AlphaTopView) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.store.ui.component.StoreSearchSwitcherComp) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // The root's tag is cleared after mapping. setRootTag then links this binding to the root
        // view, and invalidateAll schedules the first pass.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than all bits. Any nonzero value is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this reads 1 and stays nonzero until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
