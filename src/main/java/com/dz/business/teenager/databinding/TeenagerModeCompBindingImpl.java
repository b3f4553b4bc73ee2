/*
 * Turns an inflated teenager-mode component tree, rooted at a DzNestedScrollView, into the
 * concrete binding. A static table maps nine view ids to slots. mapBindings fills a ten-slot array
 * from that table, with slot 0 being the root, and the private constructor casts each slot into
 * the field the base class expects. No variables or observable fields exist, so binding work
 * reduces to setting and clearing a dirty flag.
 */
package com.dz.business.teenager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ViewIds;

public class TeenagerModeCompBindingImpl extends TeenagerModeCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are listed in layout order, from slot 1 to slot 9; a new id needs the next free
        // slot and a larger count in mapBindings.
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.iv_head, 2);
        sViewsWithIds.put(ViewIds.tv_teenager_mode, 3);
        sViewsWithIds.put(ViewIds.tv_content1, 4);
        sViewsWithIds.put(ViewIds.tv_content2, 5);
        sViewsWithIds.put(ViewIds.tv_content3, 6);
        sViewsWithIds.put(ViewIds.tv_content4, 7);
        sViewsWithIds.put(ViewIds.tv_determine, 8);
        sViewsWithIds.put(ViewIds.tv_agreement, 9);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzNestedScrollView rootScrollView;

    public TeenagerModeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine id slots plus slot 0 for the root; a count smaller than the
        // highest slot would not fit the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TeenagerModeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, not slot order:
        // tvAgreement takes slot 9 while tvTeenagerMode takes slot 3.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Slot 0 holds the root, cast to DzNestedScrollView; if the layout's root changed type,
        // this cast would throw ClassCastException.
        this.rootScrollView = (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit under the binding's lock, so a call from another thread is
                // seen by hasPendingBindings and executeBindings.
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
            // Only clears the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
