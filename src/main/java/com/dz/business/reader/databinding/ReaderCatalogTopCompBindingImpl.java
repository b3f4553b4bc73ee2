/*
 * Concrete binding for the catalog top layout. Its four views are found by binding tags and passed
 * to the base class in its parameter order. The constructor then clears those tags, registers the
 * binding on the roots and marks it dirty. A single dirty-flag word tracks pending work, and
 * executeBindings only resets it because no variables or observed fields exist.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderCatalogTopCompBindingImpl extends ReaderCatalogTopCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all four slots come from binding tags.
        sViewsWithIds = null;
    }

    public ReaderCatalogTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates four slots, one per view field.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are ivBookCover 0, tvBookName 1, tvAuthor 2, ivArrow 3; the base order arrow,
        // cover, author, name therefore reads indices 3, 0, 2, 1.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view was located by its tag, so every tag is cleared once the fields hold the
        // views.
        this.ivArrow.setTag(null);
        this.ivBookCover.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBookName.setTag(null);
        // Stores this binding on each root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0x1; any nonzero value means a rebind
                // is pending.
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
            // No expressions write to the four views; clearing the flag makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
