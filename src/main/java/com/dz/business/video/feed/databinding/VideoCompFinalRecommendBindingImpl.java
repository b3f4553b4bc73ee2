/*
 * Concrete binding for the final recommend layout. mapBindings fills fourteen slots: slots 0 to 3
 * from binding tags on views, and slots 4 to 13 from the id table. The private constructor hands
 * these slots to the parent in its field order, not slot order. With no variables or observed
 * fields, rebinding only resets a dirty flag, which the constructor sets to pending.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoCompFinalRecommendBindingImpl extends VideoCompFinalRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 4 to 13. Slots 0 to 3 are left for the four views located by tag, so
        // these numbers must stay clear of them.
        sViewsWithIds.put(ViewIdRes.cl_video_info, 4);
        sViewsWithIds.put(ViewIdRes.iv_final_chapter, 5);
        sViewsWithIds.put(ViewIdRes.tv_tag_final_chapter, 6);
        sViewsWithIds.put(ViewIdRes.tv_book_name, 7);
        sViewsWithIds.put(ViewIdRes.iv_final_second, 8);
        sViewsWithIds.put(ViewIdRes.tv_second, 9);
        sViewsWithIds.put(ViewIdRes.tv_seconds_later, 10);
        sViewsWithIds.put(ViewIdRes.cl_no_next, 11);
        sViewsWithIds.put(ViewIdRes.iv_no_chapter, 12);
        sViewsWithIds.put(ViewIdRes.tv_more, 13);
    }

    public VideoCompFinalRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 is the four tagged slots plus the ten id slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private VideoCompFinalRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, clNoNext
        // comes first but reads slot 11, flContent comes third and reads slot 3, and
        // viewCompletionStatusLeft reads slot 0.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.dz.business.base.view.CoverComp) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // The four tagged views (slots 3, 1, 0 and 2) have their mapping tags cleared; the
        // id-mapped views need no clearing.
        this.flContent.setTag(null);
        this.tvCompletionStatus.setTag(null);
        this.viewCompletionStatusLeft.setTag(null);
        this.viewCompletionStatusRight.setTag(null);
        setRootTag(roots);
        // Requests a rebind with the dirty flag set, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
