/*
 * Gives the background menu binding a concrete class that finds its recycler view and title text
 * by their layout tags, with no id table, and keeps only a pending-rebind flag. The constructor
 * fills a two-slot array from the roots, with slot 0 the title and slot 1 the recycler. It then
 * clears both tags, tags the roots and invalidates.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuBgCompBindingImpl extends ReaderMenuBgCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 before construction finishes. invalidateAll narrows it to 1, and
     * executeBindings clears it to 0, the only value at which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public ReaderMenuBgCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBgCompBindingImpl(@NonNull DataBindingComponent
                                                bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzRecyclerView) bindings[1]
            , (DzTextView) bindings[0]
        );
        this.drv.setTag(null);
        this.tvBgTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted with no effect and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind, matching the
        // zero local fields passed to the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
