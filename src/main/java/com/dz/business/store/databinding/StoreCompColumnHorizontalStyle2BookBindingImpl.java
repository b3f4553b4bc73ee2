/*
 * Connects a layout rooted at a CardView to four child views found by id, and exposes them through
 * the abstract base binding's fields. The constructor maps the view tree once, casts each slot and
 * passes it up, then tags the root and requests a first bind. The layout has no variables or
 * expressions, so the dirty flag only records a pending rebind: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnHorizontalStyle2BookBindingImpl extends StoreCompColumnHorizontalStyle2BookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the four ids take slots 1 to 4, which is
        // why mapBindings is given a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.compCover, 1);
        sViewsWithIds.put(ViewIds.tvBookName, 2);
        sViewsWithIds.put(ViewIds.tvDesc, 3);
        sViewsWithIds.put(ViewIds.tvWords, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoreCompColumnHorizontalStyle2BookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnHorizontalStyle2BookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value counts
                // as pending.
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
