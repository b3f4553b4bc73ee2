/*
 * Concrete binding for the order tip layout: one mapBindings pass over the single root view, with
 * the root kept in a private field and the title handed to the parent. Nothing is bound or
 * observed, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;

import app.drawables.ViewIdRes;

public class VideoFeedOrderTipCompBindingImpl extends VideoFeedOrderTipCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    /**
     * Root LinearLayout from slot 0; held here because the parent class has no field for it.
     */
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // tvTitle takes slot 1; slot 0 is for the root, found by its tag.
        sparseIntArray.put(ViewIdRes.tvTitle, 1);
    }

    public VideoFeedOrderTipCompBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 2 slots: the root and tvTitle.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private VideoFeedOrderTipCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 goes to the parent as tvTitle; slot 0 is cast separately below.
        super(dataBindingComponent, view, 0, (DzSingleTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's binding tag so the view's tag can be used by other code.
        linearLayout.setTag(null);
        setRootTag(view);
        // Flag becomes 1 and a rebind is scheduled; the executeBindings it triggers resets the
        // flag to 0.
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
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
