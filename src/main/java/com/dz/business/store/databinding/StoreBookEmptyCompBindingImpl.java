/*
 * Concrete binding for store_book_empty_comp. A two-slot mapping puts the root relative layout at
 * 0 and iv_icon at 1; the icon is handed to the parent and the root is kept privately. With no
 * variables or expressions, executeBindings only clears mDirtyFlags, which invalidateAll sets to
 * 0x1 before requesting a rebind.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;

import ui.fragments.ViewIds;

public class StoreBookEmptyCompBindingImpl extends StoreBookEmptyCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, so with slot 0 reserved for the root, the array size passed to
        // mapBindings is 2.
        sViewsWithIds.put(ViewIds.iv_icon, 1);
    }
    // views
    @NonNull
    private final DzRelativeLayout mboundView0;

    public StoreBookEmptyCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreBookEmptyCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzImageView) bindings[1]
            );
        this.mboundView0 = (DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since the local field count given to the parent is 0 and no
        // observable fields are tracked.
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
