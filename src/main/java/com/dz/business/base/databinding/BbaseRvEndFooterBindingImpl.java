/*
 * Builds the binding for the end-of-list footer. One scan of the inflated roots with mapBindings
 * fills a six-slot array, and the private constructor casts each slot into the base class's view
 * fields. The layout has no variables, so binding work comes down to a dirty flag. invalidateAll
 * sets that flag and executeBindings clears it, both under the object's lock.
 */
package com.dz.business.base.databinding;

import app.resources.ResIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BbaseRvEndFooterBindingImpl extends BbaseRvEndFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the tagged root layout, so the id-mapped views take slots 1 to 5. The
        // size 6 passed below must stay one more than the highest slot.
        sViewsWithIds.put(ResIds.llLoading, 1);
        sViewsWithIds.put(ResIds.lottieView, 2);
        sViewsWithIds.put(ResIds.tvLoading, 3);
        sViewsWithIds.put(ResIds.llNoMore, 4);
        sViewsWithIds.put(ResIds.iv_brand, 5);
    }

    public BbaseRvEndFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private BbaseRvEndFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // The root's tag was needed only to find it during mapping, so it is cleared afterwards.
        this.footerRoot.setTag(null);
        // Stores this binding on each root view, so a later bind on the same view can return it
        // instead of building a new one.
        setRootTag(views);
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
            // Returns true from construction until the first executeBindings pass clears the flag.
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
        // No observables are registered, so a field change never asks for a rebind.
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
