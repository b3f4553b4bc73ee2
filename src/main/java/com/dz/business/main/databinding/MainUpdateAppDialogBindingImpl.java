/*
 * Wires the update-app dialog views to the fields declared by its superclass: a scan of the
 * inflated tree places each view in the slot given by the id table, and the private constructor
 * casts each slot to its field type. Nothing is data-bound, so the only state is a dirty flag
 * guarded by the instance lock.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MainUpdateAppDialogBindingImpl extends MainUpdateAppDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Field order in the super call differs from slot order: iv_close is slot 2 but goes first
        // as ivClose, while iv_head is slot 1 and goes second as ivHead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_head, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.layout_content, 4);
        sViewsWithIds.put(ViewIds.tv_content, 5);
        sViewsWithIds.put(ViewIds.view_mask, 6);
        sViewsWithIds.put(ViewIds.tv_determine, 7);
        sViewsWithIds.put(ViewIds.tv_cancel, 8);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public MainUpdateAppDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root constraint layout plus the eight ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainUpdateAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough because executeBindings tests no individual bits;
                // requestRebind schedules the pass instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false once executeBindings has cleared the
            // flag.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
