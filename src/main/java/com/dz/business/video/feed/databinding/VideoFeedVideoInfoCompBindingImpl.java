/*
 * Holds direct references to the sixteen views of the video info component and tracks whether a
 * rebind is pending, but puts no data into those views. The private constructor receives the view
 * array that mapBindings filled and hands each slot to the parent in a fixed order. It then clears
 * the layout tags, attaches itself to the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is nonzero,
 * and executeBindings only clears it.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedVideoInfoCompBindingImpl extends VideoFeedVideoInfoCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding tag to their slots in the bindings array, so
     * slots 9 to 15 are filled from here while slots 0 to 8 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.ivCover, 9);
        sViewsWithIds.put(ViewIdRes.tv_name, 10);
        sViewsWithIds.put(ViewIdRes.tv_corner, 11);
        sViewsWithIds.put(ViewIdRes.ivArrow, 12);
        sViewsWithIds.put(ViewIdRes.v_bottom_action_bg, 13);
        sViewsWithIds.put(ViewIdRes.tv_title, 14);
        sViewsWithIds.put(ViewIdRes.iv_right_arrow, 15);
    }

    /**
     * Starts at -1, with every bit set, so the object already counts as dirty; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public VideoFeedVideoInfoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 16 is the length of the bindings array, one slot for each referenced view, at indices 0
        // to 15.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    private VideoFeedVideoInfoCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, for example slot 8 goes
        // in as the DzConstraintLayout; moving a line hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[8]
                , (com.dz.business.video.feed.ui.compnent.VideoFeedActorCardComp) bindings[2]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[12]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dz.business.base.view.DzSingleTextView) bindings[1]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[14]
                , (com.dz.foundation.ui.widget.DzView) bindings[13]
        );
        // Clears the tags on the views in slots 0 to 8, which mapBindings has already read while
        // filling the array.
        this.clBottomAction.setTag(null);
        this.compActorCard.setTag(null);
        this.llTitle.setTag(null);
        this.tvBookAlias.setTag(null);
        this.tvCurrentDrama.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvDesc2Normal.setTag(null);
        this.tvDesc3.setTag(null);
        this.tvDescSwitch.setTag(null);
        // Stores this binding on the root view so it can later be found from that view;
        // invalidateAll runs last, once every field is set.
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
