/*
 * Concrete binding for the highlights preview dialog. It collects six views into an array, casts
 * them into the abstract holder's fields, and tracks a dirty flag that invalidation sets and
 * execution clears. Unlike the other bindings in this package, it works from one root View instead
 * of an array of roots. The root is exposed as the container field, and no view values are ever
 * assigned during execution.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.BcomonViewIds;

public class ElvotecOperationHightlightsPreviewDialogBindingImpl extends ElvotecOperationHightlightsPreviewDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two entries use underscore-style ids (iv_top, iv_cover), while the fields are named
        // ivTop and ivCover. The link between them is the slot number only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.iv_top, 1);
        sViewsWithIds.put(BcomonViewIds.vBottom, 2);
        sViewsWithIds.put(BcomonViewIds.iv_cover, 3);
        sViewsWithIds.put(BcomonViewIds.tvAction, 4);
        sViewsWithIds.put(BcomonViewIds.ivClose, 5);
    }

    public ElvotecOperationHightlightsPreviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ElvotecOperationHightlightsPreviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the alphabetical parameters: container from slot 0, then ivClose from
        // slot 5, ivCover from slot 3, and so on.
        super(bindingComponent, root, 0, (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[3]
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[4]
            , (DzView) bindings[2]
            );
        // container is the root view, so its tag is cleared here once it has been captured.
        this.container.setTag(null);
        // Takes the single root, matching this class's one-View constructors, and attaches the
        // binding to it.
        setRootTag(root);
        // Sets the flags to 1 as the final constructor step, so a pending rebind is reported after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. Any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read pairs with the locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the base class tracks no fields for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because no view properties are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
