/*
 * Concrete binding for video_progress_bar_comp with no variables, so its update cycle only tracks
 * a pending flag. mapBindings fills a five-slot array: the four tagged views take slots 0 to 3,
 * and the seek bar is found by id and placed in slot 4. The constructor clears the tags on the
 * tagged views, registers itself on the roots and then marks itself dirty.
 */
package com.dz.business.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.video.ui.component.comp.VideoSeekBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res3.IdRes;

public class VideoProgressBarCompBindingImpl extends VideoProgressBarCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the seek bar is found by id. The other four views are located through their binding
        // tags.
        VideoProgressBarCompBindingImpl.sViewsWithIds.put(IdRes.seekBar, 4);
    }

    private long mDirtyFlags;

    public VideoProgressBarCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, VideoProgressBarCompBindingImpl.sIncludes, VideoProgressBarCompBindingImpl.sViewsWithIds));
    }

    private VideoProgressBarCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts depend on slot order: 0 is the current position, 1 the divider, 2 the
        // duration, 3 the seek bar's container and 4 the seek bar.
        super(bindingComponent, roots[0], 0,((DzTextView) bindings[0]),((DzImageView) bindings[1]),((DzTextView) bindings[2]),((android.widget.LinearLayout) bindings[3]),((VideoSeekBar) bindings[4]));
        mDirtyFlags = -1;
        // The seek bar's tag is left alone because it was found by id, not by tag.
        currentProgress.setTag(null);
        divider.setTag(null);
        duration.setTag(null);
        layoutSeekbar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks the binding dirty before requestRebind asks the runtime to run
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, although the binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change is
        // ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
