/*
 * Fills StoreSearchTsItemBinding from one root view rather than an array of roots, mapping the
 * views into a four-slot array. Slot 0 is the tagged root LinearLayout, kept private, and slots 1
 * to 3 are found by id through sViewsWithIds. The layout has no variables, so the dirty flag set
 * at construction is cleared by executeBindings without any view being updated.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreSearchTsItemBindingImpl extends StoreSearchTsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slots 1, 2 and 3 must match the casts in the private
        // constructor, for example tvTitle at 1 becomes the DzSingleTextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tvCopyWriting, 2);
        sViewsWithIds.put(ViewIds.ivCornerVo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreSearchTsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreSearchTsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the abstract constructor (image, copy text, title), so the
        // slots are read as 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag; the other views were found by id and need no
        // clearing.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit for the whole binding, replacing the all-ones start value.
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
            // No data is applied, so executing just leaves the binding clean until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
