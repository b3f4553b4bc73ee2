/*
 * Binds the store group rank layout from an array of roots. mapBindings fills four slots: two come
 * from the id table, while slot 0 (the root) and slot 1 (bookComp) are not listed there. The
 * constructor clears the tags of those two views and tags the roots with this binding. A dirty
 * flag is set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.fragments.ViewIds;

public class StoreGroupRankCompBindingImpl extends StoreGroupRankCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 and 3 come from id lookup. Slot 0 is the root, and slot 1 has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tabBar, 2);
        sViewsWithIds.put(ViewIds.tvAction, 3);
    }

    /**
     * A size of 4 covers slots 0 to 3.
     */
    public StoreGroupRankCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The first root becomes the binding root. The root in slot 0 is passed second, as llTab,
     * after bookComp from slot 1.
     */
    private StoreGroupRankCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.ui.component.BookStyleGrid1X2Comp) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // bookComp and the root are the two views not located by id, and both have their tags
        // cleared here.
        this.bookComp.setTag(null);
        this.llTab.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1, which is enough for hasPendingBindings to report true.
                mDirtyFlags = 1;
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
        // Accepts any variable id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to evaluate and only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
