/*
 * Concrete binding for video_player_comp that finds its four views once; it has no variables or
 * expressions to evaluate. The public constructor has mapBindings walk the inflated views into a
 * four-slot array and passes the typed slots to the base class. Views found by id take the slots
 * listed in sViewsWithIds, and the root refresh layout takes slot 0. mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.dz.business.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.dz.business.video.ui.component.comp.VideoLoadFooter;
import com.dz.business.video.ui.component.comp.VideoRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res3.IdRes;

public class VideoPlayerCompBindingImpl extends VideoPlayerCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        VideoPlayerCompBindingImpl.sViewsWithIds.put(IdRes.refreshHeader, 1);
        VideoPlayerCompBindingImpl.sViewsWithIds.put(IdRes.scene_view, 2);
        VideoPlayerCompBindingImpl.sViewsWithIds.put(IdRes.refreshFooter, 3);
    }

    private long mDirtyFlags;

    public VideoPlayerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, VideoPlayerCompBindingImpl.sIncludes, VideoPlayerCompBindingImpl.sViewsWithIds));
    }

    private VideoPlayerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order here must match sViewsWithIds: 3 is the footer, 1 the header, 0 the refresh
        // layout and 2 the page view.
        super(bindingComponent, roots[0], 0,((VideoLoadFooter) bindings[3]),((VideoRefreshHeader) bindings[1]),((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]),((ShortVideoPageView) bindings[2]));
        mDirtyFlags = -1;
        // Clears the binding tag from the root layout once it has been mapped. setRootTag then
        // stores this binding on the root views so it can be looked up from them.
        refreshLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means bindings are pending, and 1 is the only bit in use.
            // requestRebind schedules executeBindings.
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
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
            // There is nothing to bind, so this call only clears the flag, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }
}
