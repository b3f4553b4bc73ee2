/*
 * Concrete binding for video_single_player_comp that maps two tagged views and evaluates nothing.
 * mapBindings fills a two-slot array using tags alone, because sViewsWithIds is null. The
 * constructor passes the slots to the base class, clears both tags, registers itself on the roots
 * and calls invalidateAll. executeBindings then only resets the pending flag.
 */
package com.dz.business.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.dz.foundation.ui.widget.DzImageView;

public class VideoSinglePlayerCompBindingImpl extends VideoSinglePlayerCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is located by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public VideoSinglePlayerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, VideoSinglePlayerCompBindingImpl.sIncludes, VideoSinglePlayerCompBindingImpl.sViewsWithIds));
    }

    private VideoSinglePlayerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the root view, here the VideoView, and slot 1 is the cover image. The
        // arguments are swapped to fit the base constructor's order.
        super(bindingComponent, roots[0], 0, ((DzImageView) bindings[1]), ((VideoView) bindings[0]));
        mDirtyFlags = -1;
        ivCover.setTag(null);
        videoView.setTag(null);
        setRootTag(roots);
        // Marks the new binding dirty, so a first rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables, so every id is reported as set and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }
}
