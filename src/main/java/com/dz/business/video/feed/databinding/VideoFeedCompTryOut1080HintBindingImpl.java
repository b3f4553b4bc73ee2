/*
 * Concrete binding for the 1080 try-out hint layout, taking an array of root views and filling the
 * parent's fields from one mapBindings pass. It has no variables or observed fields, so its only
 * state is a dirty flag: set by invalidateAll and cleared when the scheduled rebind runs
 * executeBindings.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.drawables.ViewIdRes;

public class VideoFeedCompTryOut1080HintBindingImpl extends VideoFeedCompTryOut1080HintBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled in the static block; the root takes slot 0 by its tag, not by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIdRes.tv_title, 1);
        sViewsWithIds.put(ViewIdRes.tv_des, 2);
        sViewsWithIds.put(ViewIdRes.tv_action, 3);
        sViewsWithIds.put(ViewIdRes.iv_arrow, 4);
    }

    public VideoFeedCompTryOut1080HintBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // 5 slots: the root at 0, then tv_title, tv_des, tv_action and iv_arrow at 1 to 4.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private VideoFeedCompTryOut1080HintBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // views[0] becomes the binding root. Slot 4 becomes ivArrow, 3 tvAction, 2 tvDes and 1
        // tvTitle, to match the parent's alphabetical parameters.
        super(dataBindingComponent, views[0], 0, (DzImageView) bindings[4], (DzLinearLayout) bindings[0], (DzTextView) bindings[3], (DzTextView) bindings[2], (DzTextView) bindings[1]);
        // -1 sets every bit before invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.llRoot.setTag(null);
        // Tags each root view in the array with this binding.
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
            // True from construction until the requested rebind has run executeBindings.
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
        return true;
    }
}
