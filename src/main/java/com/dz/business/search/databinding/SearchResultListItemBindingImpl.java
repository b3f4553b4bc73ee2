/*
 * Fills the search result row holder by mapping ten child view ids to slots 1 to 10 of the
 * bindings array, with the root constraint layout in slot 0. The private constructor casts each
 * slot into the superclass parameter order, then clears the root tag, records this binding on the
 * root and marks a rebind pending. No variables or observed fields are bound, so the only state is
 * a dirty flag kept under the instance lock.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.noop.IdRes;

public class SearchResultListItemBindingImpl extends SearchResultListItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order: tv_alias gets slot 6 yet is the
        // fourth view argument, tvAlias.
        sViewsWithIds.put(IdRes.view_cover, 1);
        sViewsWithIds.put(IdRes.iv_book, 2);
        sViewsWithIds.put(IdRes.tv_corner, 3);
        sViewsWithIds.put(IdRes.compBookCover, 4);
        sViewsWithIds.put(IdRes.tv_book_name, 5);
        sViewsWithIds.put(IdRes.tv_alias, 6);
        sViewsWithIds.put(IdRes.tv_role, 7);
        sViewsWithIds.put(IdRes.tv_author, 8);
        sViewsWithIds.put(IdRes.tv_status, 9);
        sViewsWithIds.put(IdRes.tv_tag, 10);
    }

    public SearchResultListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root plus the ten mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchResultListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: compBookCover is slot 4 and is passed second, right after the root in slot 0.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // The root tag is cleared before setRootTag stores this binding on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view values change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
