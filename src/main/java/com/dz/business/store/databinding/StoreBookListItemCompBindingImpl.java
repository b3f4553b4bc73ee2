/*
 * Concrete binding for the list item layout, built from an array of root views rather than a
 * single root. The constructor gathers six views through mapBindings and hands them to the
 * superclass in parameter order. It then clears the lookup tags and schedules a first pass that
 * only resets the dirty flag, since no binding variables exist.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreBookListItemCompBindingImpl extends StoreBookListItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name and score views are matched by id, at slots 4 and 5. Slots 0-3 are located
        // by their binding tags.
        sViewsWithIds.put(ViewIds.tvBookName, 4);
        sViewsWithIds.put(ViewIds.tvScore, 5);
    }

    public StoreBookListItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots across all roots. Index 0 here is the cover view, not a container.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private StoreBookListItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root. Casts follow the superclass order, so slot 4
        // becomes tvBookName and slot 2 becomes tvIntroduction.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Resets only the four tag-located views (slots 0-3). The id-matched name and score views
        // were never found by tag.
        this.ivBookCover.setTag(null);
        this.llTop.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvTagLine.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(roots);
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
        // Only clears the flag, because this class writes no values into its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
