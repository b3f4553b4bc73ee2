/*
 * Builds the status-screen binding. mapBindings scans the roots once and fills eight slots, and
 * the private constructor casts each slot into the base fields. No variables exist, so binding
 * comes down to a dirty flag under the object's lock. invalidateAll sets the flag and schedules a
 * pass, and executeBindings clears it.
 */
package com.dz.business.base.databinding;

import app.resources.ResIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BbaseStatusCompBindingImpl extends BbaseStatusCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are kept for the tagged content layout and the loading component, so the
        // ids take slots 2 to 7.
        sViewsWithIds.put(ResIds.view_top, 2);
        sViewsWithIds.put(ResIds.iv_status_icon, 3);
        sViewsWithIds.put(ResIds.tv_des, 4);
        sViewsWithIds.put(ResIds.tv_des1, 5);
        sViewsWithIds.put(ResIds.btn_action, 6);
        sViewsWithIds.put(ResIds.btn_action_small, 7);
    }

    public BbaseStatusCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private BbaseStatusCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 0 becomes clContent, slot 1 becomes compLoading, and slots 6 and 7 become the two
        // buttons. The casts must match the base constructor's parameter order.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[6]
            , (com.dz.foundation.ui.widget.DzButton) bindings[7]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // mapBindings found both views by their tags, so the tags are no longer needed and are
        // cleared.
        this.clContent.setTag(null);
        this.compLoading.setTag(null);
        setRootTag(views);
        // Replaces the all-ones starting flag with 1 and schedules the first pass.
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
            // Nothing is written to the views. Clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
