/*
 * Fills the KOC row holder by mapping seven child view ids to slots 1 to 7 of the bindings array,
 * with the root constraint layout in slot 0. The private constructor casts the slots into the
 * superclass parameter order, then clears the root tag, records this binding on the root and marks
 * a rebind pending. Nothing is bound to variables, so the one piece of state is a dirty flag used
 * under the instance lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.noop.IdRes;

public class SearchResultListKocItemBindingImpl extends SearchResultListKocItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: tvKoc is slot 1 yet is the last text view argument,
        // and tv_author in slot 7 is the first.
        sViewsWithIds.put(IdRes.tvKoc, 1);
        sViewsWithIds.put(IdRes.ivLabel, 2);
        sViewsWithIds.put(IdRes.view_cover, 3);
        sViewsWithIds.put(IdRes.iv_book, 4);
        sViewsWithIds.put(IdRes.tv_book_name, 5);
        sViewsWithIds.put(IdRes.tvDesc, 6);
        sViewsWithIds.put(IdRes.tv_author, 7);
    }

    public SearchResultListKocItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus seven mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchResultListKocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivBook is slot 4 and ivLabel slot 2, passed in that order as the first and
        // second DzImageView.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            );
        // The root tag is cleared, then setRootTag stores this binding on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value; any nonzero value means a rebind is
                // pending.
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
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
