/*
 * Binds the bottom hint layout from one root view. mapBindings fills four slots: the group
 * container in slot 0 through its binding tag, and the icon, title and arrow in slots 1 to 3
 * through their ids. No variables or observed fields exist, so rebinding reduces to setting and
 * clearing bit 0 of the dirty flags. hasPendingBindings reports true in between.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedCompBottomHintBindingImpl extends VideoFeedCompBottomHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: the view with id iv_arrow goes to bindings[3], which the constructor passes
        // first, as ivArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.iv_icon, 1);
        sViewsWithIds.put(ViewIdRes.tv_title, 2);
        sViewsWithIds.put(ViewIdRes.iv_arrow, 3);
    }

    public VideoFeedCompBottomHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers slots 0 to 3. A slot whose view is missing stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoFeedCompBottomHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The group container in slot 0 is passed third.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Removes the binding tag from the tag-located container after mapping.
        this.llGroupHint.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with bit 0 and schedules the first pass.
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
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the same lock that invalidateAll and hasPendingBindings use, so all
            // three see a consistent flag value.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
