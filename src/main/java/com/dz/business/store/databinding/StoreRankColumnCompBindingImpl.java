/*
 * Fills StoreRankColumnCompBinding by mapping the inflated views into a four-slot array and
 * copying the slots into the typed fields. Views are found in two ways: tagged views land in slots
 * 0 and 1, while tabBar and tvAction are found by id through sViewsWithIds into slots 2 and 3. The
 * layout has no variables, so a dirty flag set at construction is all that executeBindings clears.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreRankColumnCompBindingImpl extends StoreRankColumnCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers 2 and 3 must match
        // the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tabBar, 2);
        sViewsWithIds.put(ViewIds.tvAction, 3);
    }

    public StoreRankColumnCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count: the root layout, the book component and the two views found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private StoreRankColumnCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the root DzLinearLayout, passed as llTab, and slot 1 is the book component; 0
        // observed local fields.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.store.ui.component.BookStyleGridRankComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.view.tabbar.DzTabBar) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, leaving the view tags free for
        // other use.
        this.bookComp.setTag(null);
        this.llTab.setTag(null);
        // Records this binding on the root views so a later bind on the same view returns this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this variable-free
                // layout uses.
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
        // Nothing is bound from data, so executing only marks the binding clean;
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
