/*
 * Concrete binding for the bottom ad layout: it finds the frame layout through mapBindings and
 * tracks pending work in one dirty-flag word. The constructor maps the views, clears the found
 * view's tag, registers this object on the roots and marks everything dirty. executeBindings then
 * only resets the flag, because there are no variables or observed fields to apply.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderBottomAdCompBindingImpl extends ReaderBottomAdCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no id lookups, and the single slot
        // is filled from a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderBottomAdCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates one slot; slot 0 becomes flAdContent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ReaderBottomAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view, now that the field holds it.
        this.flAdContent.setTag(null);
        // Stores this binding on each root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0x1, and any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which calls executeBindings and clears the flag.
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
            // No variable fields exist here, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write to views; clearing the flag makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
