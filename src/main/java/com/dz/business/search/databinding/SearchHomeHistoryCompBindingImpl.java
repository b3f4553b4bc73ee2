/*
 * Collects the three views of one layout into its parent's fields and tracks pending rebinds with
 * a dirty flag. mapBindings fills three slots: the root in slot 0, which becomes llItem, and two
 * id-mapped views in slots 1 and 2. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without changing any view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.noop.IdRes;

public class SearchHomeHistoryCompBindingImpl extends SearchHomeHistoryCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_delete goes to slot 1 and fl_tag to slot 2, matching the casts below. A new id here
        // needs a new slot and a larger count in mapBindings.
        sViewsWithIds.put(IdRes.ll_delete, 1);
        sViewsWithIds.put(IdRes.fl_tag, 2);
    }

    public SearchHomeHistoryCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHomeHistoryCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            );
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which clears the flag again.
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
