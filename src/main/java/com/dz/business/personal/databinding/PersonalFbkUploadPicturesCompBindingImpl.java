/*
 * Concrete binding for the upload-pictures section layout, whose constraint-layout root holds a
 * title and an image list. The id table assigns tv_title slot 1 and rv_img_list slot 2, and the
 * root takes slot 0. The private constructor casts those slots into the parent's fields. The
 * dirty-flag methods only track a pending pass, because no variables exist.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import app.res2.ViewIds;

public class PersonalFbkUploadPicturesCompBindingImpl extends PersonalFbkUploadPicturesCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here decide the cast indexes used in the private constructor.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rv_img_list, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalFbkUploadPicturesCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalFbkUploadPicturesCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so rvImgList comes from slot 2 before
        // tvTitle from slot 1. Swapping the indexes would cast the wrong view and fail at runtime.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root, slot 0, is kept here rather than in the parent's fields.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so a first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
