/*
 * Holds the views of a shelf record item as typed fields, with no data variables to bind. The
 * public constructor has mapBindings fill seven slots: the root, plus six views found through
 * sViewsWithIds. It then passes those views to the superclass in parameter order. After
 * construction, invalidateAll marks the binding dirty and asks for a rebind. executeBindings only
 * clears that flag, since nothing is written into the views, and hasPendingBindings reports
 * whether the clear has happened yet.
 */
package com.dz.business.shelf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.ShelfViewIds;

public class ShelfCompRecordVideoBindingImpl extends ShelfCompRecordVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 6. For example, iv_book takes slot 2, which the private constructor passes as
        // the first view argument, ivBook.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ShelfViewIds.view_cover, 1);
        sViewsWithIds.put(ShelfViewIds.iv_book, 2);
        sViewsWithIds.put(ShelfViewIds.tv_book_name, 3);
        sViewsWithIds.put(ShelfViewIds.tv_book_chapter, 4);
        sViewsWithIds.put(ShelfViewIds.tv_continue_read, 5);
        sViewsWithIds.put(ShelfViewIds.iv_selector, 6);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public ShelfCompRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShelfCompRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // The root DzConstraintLayout is held only here, because the superclass has no field for
        // it. Its tag is cleared after mapping, and setRootTag then records this binding on root.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The value 1 is the only bit set
                // here, and executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for every variableId and value, null included.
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
