/*
 * Ties the chapter selector layout's views to the fields declared by
 * VideoFeedVideoChapterSelectorCompBinding. The public constructor maps the inflated roots into a
 * two-slot array using sViewsWithIds and hands the cast views to the private constructor. That
 * constructor passes them to the superclass and marks the binding dirty. No variables or
 * observable fields exist, so a rebind only clears mDirtyFlags and never changes a view.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

/**
 * Binds the views of VideoFeedVideoChapterSelectorCompBinding from the inflated layout by id (slot 0 is the root).
 */
public class VideoFeedVideoChapterSelectorCompBindingImpl extends VideoFeedVideoChapterSelectorCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the array returned by mapBindings: cl_bottom_action lands
        // in bindings[0] and tv_catalog in bindings[1], matching the casts in the private
        // constructor.
        sViewsWithIds.put(ViewIdRes.cl_bottom_action, 0);
        sViewsWithIds.put(ViewIdRes.tv_catalog, 1);
    }

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs; invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1;

    public VideoFeedVideoChapterSelectorCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private VideoFeedVideoChapterSelectorCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
        this.clBottomAction.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
