/*
 * Builds the dialog binding from an array of root views, not from a single root. The base class
 * receives roots[0], while setRootTag tags every root in the array. The id table covers only the
 * four text views in slots 3 to 6. clTips, ivHead and ivClose fill slots 0 to 2 through their
 * layout binding tags, so they are the three views whose tags get cleared. The binding has no
 * variables, so its work is limited to the dirty-flag bookkeeping.
 */
package com.dz.business.teenager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ViewIds;

public class TeenagerModeDialogCompBindingImpl extends TeenagerModeDialogCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are missing from this table because those views are found by their binding
        // tags, not by id.
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.tv_dec, 4);
        sViewsWithIds.put(ViewIds.tv_enter_teenager_mode, 5);
        sViewsWithIds.put(ViewIds.tv_determine, 6);
    }

    public TeenagerModeDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots cover indices 0 through 6: three tagged views plus four views located by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private TeenagerModeDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // clTips is slot 0, ivHead slot 1 and ivClose slot 2; the arguments here are in
        // alphabetical field order, so ivClose is passed before ivHead.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Clears the binding tags that located these three views, once they have been mapped.
        this.clTips.setTag(null);
        this.ivClose.setTag(null);
        this.ivHead.setTag(null);
        // Tags every root view with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has one binding state, with nothing to
                // track per variable.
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
        // Returns false for every change notification, so no change ever triggers a rebind.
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
