/*
 * Builds the book list detail binding over a single root. A ten-slot array holds the root
 * DzConstraintLayout in slot 0 and nine child views, found by id, in slots 1 to 9. The private
 * constructor passes the children to the parent in the parent's argument order. It then keeps the
 * root privately and marks everything dirty through invalidateAll. The dirty flag is guarded by
 * synchronizing on this and stays nonzero until executeBindings clears it. Because no variables or
 * observable fields are bound, clearing the flag is the whole rebind.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzView;

import ui.fragments.ViewIds;

public class StoreCompBookListDetailBindingImpl extends StoreCompBookListDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * Root view of the layout, kept only so its tag can be reset.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    static {
        // No included layouts, so mapBindings resolves plain views only.
        sIncludes = null;

        // Each slot number must match the index the private constructor casts. For example,
        // ViewIds.ivShelf goes to slot 7 and is cast to ImageView. Changing one side alone puts a
        // view in the wrong field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.compCover, 1);
        sViewsWithIds.put(ViewIds.vRight, 2);
        sViewsWithIds.put(ViewIds.tvDesc, 3);
        sViewsWithIds.put(ViewIds.flTag, 4);
        sViewsWithIds.put(ViewIds.tvRating, 5);
        sViewsWithIds.put(ViewIds.tvBookName, 6);
        sViewsWithIds.put(ViewIds.ivShelf, 7);
        sViewsWithIds.put(ViewIds.tvShelf, 8);
        sViewsWithIds.put(ViewIds.vShelfClick, 9);
    }

    public StoreCompBookListDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoreCompBookListDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the parent's order, not the slot order. flTag from slot 4 comes before
        // ivShelf from slot 7.
        super(bindingComponent, root, 0, (BookCoverComp)bindings[1], (TagFlowLayoutComp)bindings[4],
            (ImageView)bindings[7], (DzSingleTextView)bindings[6], (TextView)bindings[3], (TextView)bindings[5],
            (TextView)bindings[8], (DzView)bindings[2], (View)bindings[9]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1.
        mDirtyFlags = -1L;
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Only the root was found through its tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings resets the flag to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, including null, and stores nothing.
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

}
