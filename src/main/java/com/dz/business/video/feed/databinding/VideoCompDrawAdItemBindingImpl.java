/*
 * Concrete binding for the draw ad item layout. It finds eight views, exposes seven through the
 * parent's fields and keeps the root constraint layout private. sViewsWithIds maps view ids to
 * slots 1 to 7 of the array that mapBindings fills, and the constructor reads those slots in the
 * parent's argument order. There are no variables or observed fields, so the binding work is only
 * setting and clearing a dirty flag.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

public class VideoCompDrawAdItemBindingImpl extends VideoCompDrawAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor. If one changes
        // without the other, a view goes to the wrong field or the cast fails.
        sViewsWithIds.put(ViewIdRes.fl_ad_container, 1);
        sViewsWithIds.put(ViewIdRes.v_bottom_bg_top, 2);
        sViewsWithIds.put(ViewIdRes.v_bottom_bg1, 3);
        sViewsWithIds.put(ViewIdRes.v_bottom_bg2, 4);
        sViewsWithIds.put(ViewIdRes.v_action_bg, 5);
        sViewsWithIds.put(ViewIdRes.tv_bottom_action, 6);
        sViewsWithIds.put(ViewIdRes.tv_bottom_countdown, 7);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public VideoCompDrawAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // An array size of 8 covers slot 0 for the tagged root plus the seven id slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private VideoCompDrawAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Slot 0 is filled from the root's tag, not from the id table, and it is not one of the
        // parent's public fields.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the tag that mapping used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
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
        // Holds no variables, so it stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
