/*
 * Gives typed access to the seven views of one item layout and tracks when a rebind is pending.
 * The public constructor has mapBindings collect the views into an array, and the private one
 * hands them to the parent. Updates follow a dirty-flag cycle: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports any non-zero flag, and executeBindings clears the
 * flag without changing a view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.noop.IdRes;

public class SearchAuthorPageItemBindingImpl extends SearchAuthorPageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // count passed to mapBindings is 7, covering slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.view_cover, 1);
        sViewsWithIds.put(IdRes.iv_book, 2);
        sViewsWithIds.put(IdRes.tv_book_name, 3);
        sViewsWithIds.put(IdRes.tv_alias, 4);
        sViewsWithIds.put(IdRes.tv_author, 5);
        sViewsWithIds.put(IdRes.tv_status, 6);
    }

    public SearchAuthorPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchAuthorPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order (0, 2, 4, 5, 3, 6, 1).
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then lets
        // DataBindingUtil.getBinding find this binding from the root view.
        this.clRoot.setTag(null);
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
