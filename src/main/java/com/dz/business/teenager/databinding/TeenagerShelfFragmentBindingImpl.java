/*
 * Maps an inflated shelf tree into the concrete binding. The layout root is a FrameLayout in slot
 * 0, and four views found by id fill slots 1 to 4. The private constructor casts those slots into
 * the base fields and keeps the frame privately. With no variables to bind, the later binding pass
 * does nothing beyond clearing the dirty flag that invalidateAll set.
 */
package com.dz.business.teenager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ViewIds;

public class TeenagerShelfFragmentBindingImpl extends TeenagerShelfFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // clRoot takes slot 1 despite its name, because slot 0 is the FrameLayout root.
        sViewsWithIds.put(ViewIds.cl_root, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.drv_books, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public TeenagerShelfFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TeenagerShelfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow alphabetical parameter order: slots 1, 4, 3, then 2.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // A root of a different type than FrameLayout would make this cast throw
        // ClassCastException.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with one bit, so hasPendingBindings stays
                // true until executeBindings runs.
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
            // Clearing the flag is all that is needed, since there are no expressions to write to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
