/*
 * Builds the column title binding over a layout that may have several root views, which is why
 * roots is an array. The public constructor maps five views into an array, casts them into the
 * parent's fields, clears their lookup tags and marks the binding dirty. A single dirty flag is
 * guarded by synchronizing on the instance. It becomes 1 through invalidateAll and returns to 0 in
 * executeBindings. No variables or observable fields are bound, so a rebind changes no view
 * content.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.ViewIds;

public class StoreColumnTitleCompBindingImpl extends StoreColumnTitleCompBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Only tvAction and ivAction are found by id, into slots 3 and 4. Slots 0 to 2 are filled
        // from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvAction, 3);
        sViewsWithIds.put(ViewIds.ivAction, 4);
    }

    public StoreColumnTitleCompBindingImpl(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a five-slot array that the private constructor reads by index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private StoreColumnTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        super(bindingComponent, roots[0], 0, (DzImageView)bindings[4],
            (DzLinearLayout)bindings[2], (DzTextView)bindings[3], (DzSingleTextView)bindings[1],
            (DzSingleTextView)bindings[0]);
        mDirtyFlags = -1L;
        // These three views were located through their tags, so the tags are cleared once mapped.
        this.llAction.setTag(null);
        this.tvSecondTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root views to this binding so a later bind on them can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, and is called outside the lock.
        requestRebind();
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

    /**
     * Stores nothing and returns true for any variableId, including with a null value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
