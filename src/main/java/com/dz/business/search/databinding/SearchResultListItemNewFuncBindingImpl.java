/*
 * Fills the three action view holder from a layout with several top-level views, so construction
 * takes an array of roots instead of one root. No id table exists: mapBindings fills the three
 * slots from the views' own tags, and each of the three views has its tag cleared afterwards.
 * Rebind state is a single dirty flag kept under the instance lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchResultListItemNewFuncBindingImpl extends SearchResultListItemNewFuncBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null table: no view is found by id, so all three slots come from tagged views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SearchResultListItemNewFuncBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // Three slots across all roots, one per action view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultListItemNewFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root; the shelf view is slot 0, audio slot 1 and read
        // slot 2.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Each view carried its own tag, so each is cleared, not only the first root.
        this.tvAudio.setTag(null);
        this.tvRead.setTag(null);
        this.tvShelf.setTag(null);
        // The array form of setRootTag records this binding on each root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Resetting the flag is the whole rebind; no view values change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
