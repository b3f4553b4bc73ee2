/*
 * Binds the views of a loading layout that may have several roots, with no data variables or
 * expressions. The public constructor scans the roots once with mapBindings and fills an
 * eight-slot array. The private constructor then casts each slot into the base class's fields.
 * After that, invalidateAll and executeBindings share mDirtyFlags under the object's lock:
 * invalidation sets the flag and schedules a rebind, and execution only clears it.
 */
package com.dz.business.base.databinding;

import app.resources.ResIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BbaseLoadingCompBindingImpl extends BbaseLoadingCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 to 7. Slots 0 to 2 are kept for the three tagged
        // layouts, which have no entry here.
        sViewsWithIds.put(ResIds.lvCommon, 3);
        sViewsWithIds.put(ResIds.tv_msg, 4);
        sViewsWithIds.put(ResIds.lottieBg, 5);
        sViewsWithIds.put(ResIds.lvReaderToast, 6);
        sViewsWithIds.put(ResIds.lvReader, 7);
    }

    public BbaseLoadingCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The count 8 is the size of the slot array, one more than the highest index used, 7.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private BbaseLoadingCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Slots 0, 2 and 1 fill the
        // three linear layouts in that order, and a view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // mapBindings has already found these three layouts by their tags, so the tags are
        // cleared.
        this.loadingCommon.setTag(null);
        this.loadingReader.setTag(null);
        this.loadingReaderToast.setTag(null);
        setRootTag(views);
        // Runs last so the first binding pass is scheduled. It also replaces the all-ones starting
        // value of mDirtyFlags with 1.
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

    /**
     * No variables are held, so the value is ignored and true is returned for any id.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
