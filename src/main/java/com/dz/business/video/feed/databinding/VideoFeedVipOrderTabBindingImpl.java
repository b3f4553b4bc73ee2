/*
 * Concrete binding for the VIP order tab layout; it holds one view in slot 0 and binds no data
 * into it. Construction maps the view tree, passes slot 0 to the parent as tab1, clears that
 * view's tag, registers the binding on the root and marks it dirty. mDirtyFlags is guarded by the
 * instance lock, set by invalidateAll and cleared by executeBindings.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoFeedVipOrderTabBindingImpl extends VideoFeedVipOrderTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only referenced view gets its slot from its binding tag, not from an id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public VideoFeedVipOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 1 is the slot count, since the array holds just the tab view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private VideoFeedVipOrderTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.dz.business.video.feed.detail.ui.component.order.OrderVipTabItemComp) bindings[0]
        );
        this.tab1.setTag(null);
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
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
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
        // Only resets the flag; no view is changed here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
