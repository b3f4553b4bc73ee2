/*
 * Builds the binding for the layout behind StoreBookFilterCompBinding. The public constructor
 * walks the inflated tree once through mapBindings. The private one passes six widgets to the
 * superclass and keeps the root ConstraintLayout. The class declares no binding variables, so a
 * binding pass touches no view. A binding pass only moves the dirty flag: it starts with every bit
 * set, invalidateAll in the constructor sets it to 1, and executeBindings sets it to 0.
 * hasPendingBindings reports that flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreBookFilterCompBindingImpl extends StoreBookFilterCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1-6 match the indices cast in
        // the private constructor: ViewIds.ivExpand goes to slot 4, which becomes the first widget
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tagLayoutSex, 1);
        sViewsWithIds.put(ViewIds.tagLayoutCategory, 2);
        sViewsWithIds.put(ViewIds.llExpand, 3);
        sViewsWithIds.put(ViewIds.ivExpand, 4);
        sViewsWithIds.put(ViewIds.tagLayoutWord, 5);
        sViewsWithIds.put(ViewIds.tagLayoutSort, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public StoreBookFilterCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots. Slot 0 is the root, which is found by its binding tag rather than by id,
        // and slots 1-6 come from sViewsWithIds. sIncludes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreBookFilterCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The cast order
        // follows the superclass parameters, not the slot order.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[2]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.dz.foundation.ui.view.flowlayout.TagFlowLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free for
        // other use.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field is assigned before the scheduled pass can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses. It is written under the same lock that
                // hasPendingBindings and executeBindings take.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Pushes no values to any view and only clears the flags. After this, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
