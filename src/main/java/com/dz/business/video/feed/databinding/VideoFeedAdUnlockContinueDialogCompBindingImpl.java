/*
 * Binds a layout whose top level may hold several root views, placing eight views into the typed
 * fields of its parent binding class. Two views are found through their binding tags, and six are
 * found by view id. No variables or observed fields are declared. The dirty-flag cycle therefore
 * only sets and clears one bit: invalidateAll, then requestRebind, then executeBindings.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedAdUnlockContinueDialogCompBindingImpl extends VideoFeedAdUnlockContinueDialogCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // those two views must be found through binding tags. Example: the view with id tv_title
        // lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.tv_title, 2);
        sViewsWithIds.put(ViewIdRes.tv_des, 3);
        sViewsWithIds.put(ViewIdRes.tv_unlock, 4);
        sViewsWithIds.put(ViewIdRes.tv_open_vip_bg, 5);
        sViewsWithIds.put(ViewIdRes.tv_open_vip, 6);
        sViewsWithIds.put(ViewIdRes.iv_right_arrow, 7);
    }

    public VideoFeedAdUnlockContinueDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 8 covers indices 0 to 7. A slot stays null if no view in the roots
        // matches it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private VideoFeedAdUnlockContinueDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slots are passed in parameter order, not index order.
        // For example, bindings[7], the iv_right_arrow view, is the third view passed. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Removes the binding tags from the two tag-located views once they have been mapped.
        this.clContent.setTag(null);
        this.ivClose.setTag(null);
        // Stores this binding on the root views so that a later lookup from those views returns
        // it.
        setRootTag(roots);
        // The field initializer has already set every bit. This narrows the flags to bit 0 and
        // schedules the first pass.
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
        // Stores nothing and returns true for any id and value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. Any nonzero value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
