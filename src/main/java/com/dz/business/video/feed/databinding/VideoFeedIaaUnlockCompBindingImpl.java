/*
 * Concrete binding for the unlock layout, built from an array of root views. With no id table,
 * mapBindings can fill slots only from the views' binding tags. The binding has no variables, so
 * only the dirty flag changes between invalidateAll and executeBindings.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp2;
import com.dz.foundation.ui.widget.DzTextView;

public class VideoFeedIaaUnlockCompBindingImpl extends VideoFeedIaaUnlockCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; all five slots come from tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public VideoFeedIaaUnlockCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // 5 slots, one for each exposed view.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private VideoFeedIaaUnlockCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slots map as 0 tvVipAction, 1 tvAdAction, 2 tvCorner, 3 tvName and 4
        // compChapterSelector; only views[0] goes up as the root.
        super(dataBindingComponent, views[0], 0, (VideoChapterSelectorComp2) bindings[4], (DzTextView) bindings[1], (DzTextView) bindings[2], (DzTextView) bindings[3], (DzTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Each of the five views held a binding tag, so each is cleared here to free the tag for
        // other use.
        this.compChapterSelector.setTag(null);
        this.tvAdAction.setTag(null);
        this.tvCorner.setTag(null);
        this.tvName.setTag(null);
        this.tvVipAction.setTag(null);
        // Marks every root in the array as belonging to this binding.
        setRootTag(views);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id, without keeping the value.
        return true;
    }
}
