/*
 * Binds one actor card item from a single root view. mapBindings fills three slots: slot 0 holds
 * the root linear layout, found by its binding tag, and slots 1 and 2 hold the cover image and
 * name, found by view id. The root is kept in a private field because the base class exposes only
 * the two child views. Without variables, the rebind cycle only sets and clears one dirty flag.
 */
package com.dz.business.video.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoFeedCompActorCardItemBindingImpl extends VideoFeedCompActorCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    static {
        sIncludes = null;
        // The ids map to slots 1 and 2, leaving slot 0 free for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdRes.ivCover, 1);
        sViewsWithIds.put(ViewIdRes.tvCoverName, 2);
    }

    public VideoFeedCompActorCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root view rather than an array. The size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoFeedCompActorCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] are cast to the plain image and text view types the base
        // class declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // This view is held only here, because the base class has no field for it.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Removes the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that it can be found again from that view.
        setRootTag(root);
        // Narrows the flags to bit 0 and requests the first pass.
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
     * Starts with all bits set. The constructor's invalidateAll cuts this to bit 0 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
