/*
 * Concrete binding for the preview play hint layout, built from an array of root views rather than
 * a single view. It binds no variables, so executeBindings only clears the dirty flag and any
 * setVariable call is accepted without effect.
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

public class VideoFeedCompPreviewPlayHintBindingImpl extends VideoFeedCompPreviewPlayHintBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Ids map to slots 1 to 4: tv_title 1, tv_des 2, tv_action 3, iv_arrow 4; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIdRes.tv_title, 1);
        sViewsWithIds.put(ViewIdRes.tv_des, 2);
        sViewsWithIds.put(ViewIdRes.tv_action, 3);
        sViewsWithIds.put(ViewIdRes.iv_arrow, 4);
    }

    public VideoFeedCompPreviewPlayHintBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // Size 5 matches slot 0 plus the four id-mapped views; mapBindings searches every view in
        // the array.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private VideoFeedCompPreviewPlayHintBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Only views[0] is handed up as the root. The casts reorder slots into the parent's
        // alphabetical parameters: slot 4 to ivArrow, 3 to tvAction, 2 to tvDes, 1 to tvTitle.
        super(dataBindingComponent, views[0], 0, (DzImageView) bindings[4], (DzLinearLayout) bindings[0], (DzTextView) bindings[3], (DzTextView) bindings[2], (DzTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's binding tag so later setTag calls by other code are not confused with
        // it.
        this.llRootPreviewPlayHint.setTag(null);
        // Tags every view in the array with this binding, not only views[0].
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
        // Returns false because there are no observable fields to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
