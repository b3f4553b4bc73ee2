/*
 * Concrete binding for category_book_net_error_comp. mapBindings finds the DzRelativeLayout root
 * and its three children with ids; the children become the public fields and the root stays
 * private. The layout has no variables, so a rebind only clears the dirty flag that the
 * constructor and invalidateAll set.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.fragment2.IdRes;

public class CategoryBookNetErrorCompBindingImpl extends CategoryBookNetErrorCompBinding {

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
        // Slots 1 to 3 go to iv_icon, tv_tips and btn_action, and the constructor below reads the
        // views by these numbers.
        sViewsWithIds.put(IdRes.iv_icon, 1);
        sViewsWithIds.put(IdRes.tv_tips, 2);
        sViewsWithIds.put(IdRes.btn_action, 3);
    }

    public CategoryBookNetErrorCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 for the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryBookNetErrorCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 (btn_action) comes first, then
        // slot 1 and slot 2.
        super(bindingComponent, root, 0
                , (DzButton) bindings[3]
                , (DzImageView) bindings[1]
                , (DzTextView) bindings[2]
        );
        // Clearing the root's tag removes the layout tag the mapper matched on.
        this.mboundView0 = (DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any non-zero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and nothing is stored.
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
