/*
 * Concrete binding for category_book_empty_comp. Its root is a DzRelativeLayout kept privately as
 * mboundView0, and its one child with an id, iv_icon, becomes the public ivIcon. With no variables
 * or observed fields, binding work reduces to setting and clearing a dirty flag.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;

import app.fragment2.IdRes;

public class CategoryBookEmptyCompBindingImpl extends CategoryBookEmptyCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final DzRelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts iv_icon in slot 1, because mapBindings places the root in slot 0.
        sViewsWithIds.put(IdRes.iv_icon, 1);
    }

    public CategoryBookEmptyCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root plus the single view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryBookEmptyCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (DzImageView) bindings[1]
        );
        // The root has no id in the mapping table, so it is reached only through slot 0 and is not
        // exposed to callers.
        this.mboundView0 = (DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
