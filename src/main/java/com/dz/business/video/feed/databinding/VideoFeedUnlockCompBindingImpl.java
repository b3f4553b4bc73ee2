/*
 * Creates the binding for a layout with a constraint-layout root and thirteen child views that
 * have ids, finding the views once in the constructor and passing them to the base class. It binds
 * no variables: setVariable stores nothing and executeBindings only clears the single dirty flag.
 * After construction the binding just holds view references.
 */
package com.dz.business.video.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawables.ViewIdRes;

/**
 * Binds the views of VideoFeedUnlockCompBinding from the inflated layout by id (slot 0 is the root).
 */
public class VideoFeedUnlockCompBindingImpl extends VideoFeedUnlockCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the bindings array, and these slots fix the order of the
        // constructor arguments below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdRes.cl_account_info, 1);
        sViewsWithIds.put(ViewIdRes.comp_auto_pay_check, 2);
        sViewsWithIds.put(ViewIdRes.iv_guide_tips, 3);
        sViewsWithIds.put(ViewIdRes.iv_svip_tips, 4);
        sViewsWithIds.put(ViewIdRes.tv_action, 5);
        sViewsWithIds.put(ViewIdRes.tv_ad_action, 6);
        sViewsWithIds.put(ViewIdRes.tv_amount_title, 7);
        sViewsWithIds.put(ViewIdRes.tv_amount_unit, 8);
        sViewsWithIds.put(ViewIdRes.tv_amount_value, 9);
        sViewsWithIds.put(ViewIdRes.tv_guide_tips, 10);
        sViewsWithIds.put(ViewIdRes.tv_price_title, 11);
        sViewsWithIds.put(ViewIdRes.tv_price_unit, 12);
        sViewsWithIds.put(ViewIdRes.tv_price_value, 13);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits dirty, until invalidateAll narrows it to the one flag in use.
     */
    private long mDirtyFlags = -1;

    public VideoFeedUnlockCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fourteen slots: slot 0 for the root and slots 1 to 13 from sViewsWithIds, so the count
        // must cover the highest slot, 13.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }

    private VideoFeedUnlockCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // There are zero observable local fields. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, roots[0], 0
                , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
                , (com.dz.business.video.feed.detail.ui.component.order.AutoPayCheckComp) bindings[2]
                , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
                , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
        );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the layout tag that was read when choosing this binding. setRootTag then marks
        // the roots with this binding so a later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and asks for a rebind, which only runs the empty
        // executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping nothing, as there is no variable to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
