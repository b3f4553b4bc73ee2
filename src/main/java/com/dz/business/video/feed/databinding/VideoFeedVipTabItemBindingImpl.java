/*
 * Concrete binding for the VIP tab item layout; it maps two views into slots and binds no data.
 * The icon comes from slot 0 and the name from slot 1, both found through their layout binding
 * tags, and the parent receives them in that order. After clearing the tags and registering on the
 * root, the constructor marks the binding dirty. A later executeBindings only clears mDirtyFlags.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoFeedVipTabItemBindingImpl extends VideoFeedVipTabItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public VideoFeedVipTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 2 is the array length: slot 0 for the icon, slot 1 for the name.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private VideoFeedVipTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Swapping these two casts would throw ClassCastException, because the parent expects the
        // image view first.
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
        );
        this.ivTabIcon.setTag(null);
        this.tvTabName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
