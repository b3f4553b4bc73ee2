/*
 * Concrete binding for the function column layout. The public constructor maps the inflated roots
 * into a five-slot array, with the root in slot 0 and the four id views in slots 1 to 4 per
 * sViewsWithIds. The private constructor hands slots 1 to 4 to the superclass and keeps the root
 * privately as mboundView0 rather than exposing it. Since the binding has no variables and watches
 * no fields, executeBindings only clears mDirtyFlags.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

/**
 * Binds the views of VideoFeedVideoFunctionCompBinding from the inflated layout by id (slot 0 is the root).
 */
public class VideoFeedVideoFunctionCompBindingImpl extends VideoFeedVideoFunctionCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdRes.ll_collect, 1);
        sViewsWithIds.put(ViewIdRes.ll_share, 2);
        sViewsWithIds.put(ViewIdRes.ll_speed, 3);
        sViewsWithIds.put(ViewIdRes.tv_speed, 4);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public VideoFeedVideoFunctionCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 is the size of the bindings array, so it has to exceed the largest slot used, 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private VideoFeedVideoFunctionCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
        );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Nothing is stored, and every id is reported as handled by returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a count of 0), so there is
        // never a change to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
