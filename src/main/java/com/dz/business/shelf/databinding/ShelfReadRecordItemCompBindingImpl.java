/*
 * Binds the read-record item layout to the view fields of ShelfReadRecordItemCompBinding. The
 * constructor maps the inflated tree into a nine-slot array, passes slots 1 to 8 to the superclass
 * and keeps slot 0, the root layout, for itself. The layout has no variables or observed fields,
 * so binding only tracks a dirty flag: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without touching any view. The flag is read and written only under the
 * instance lock.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfReadRecordItemCompBindingImpl extends ShelfReadRecordItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide where mapBindings stores each view it finds by id, and they
        // must match the casts in the private constructor; for example, iv_book goes to slot 2,
        // which is passed on as the first DzImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.view_cover, 1);
        sViewsWithIds.put(ShelfViewIds.iv_book, 2);
        sViewsWithIds.put(ShelfViewIds.tv_corner, 3);
        sViewsWithIds.put(ShelfViewIds.tv_book_name, 4);
        sViewsWithIds.put(ShelfViewIds.tv_book_chapter, 5);
        sViewsWithIds.put(ShelfViewIds.tvBookHigh, 6);
        sViewsWithIds.put(ShelfViewIds.tv_continue_read, 7);
        sViewsWithIds.put(ShelfViewIds.iv_selector, 8);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundView0;

    public ShelfReadRecordItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        this.boundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root is not in the id table, so mapping finds it through its binding tag; that tag
        // is cleared once mapping is done.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; with no variables, one bit is
                // enough.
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
        // Ignores both the id and the value and always reports the variable as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the only work is clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
