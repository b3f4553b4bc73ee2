/*
 * Ties the views of the teenager_enter_teenager_mode_activity layout to typed fields and tracks
 * whether a rebind is pending. The public constructor maps the inflated tree into a two-slot
 * array, with the root at 0 and the teenager_mode view at 1. The private constructor hands slot 1
 * to the base class and keeps slot 0 as the root. The dirty flags start all set; invalidateAll
 * narrows them to one bit and asks for a rebind, and executeBindings clears them, since the layout
 * binds no variables and observes no fields.
 */
package com.dz.business.teenager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ViewIds;

/**
 * Binding for the teenager_enter_teenager_mode_activity layout: the root (slot 0) and the views with ids (slots 1 to 1); no
 * variables to bind.
 */
public class TeenagerEnterTeenagerModeActivityBindingImpl extends TeenagerEnterTeenagerModeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the teenager_mode view; views whose id is not listed here are not kept in the
        // array.
        sViewsWithIds.put(ViewIds.teenager_mode, 1);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

    public TeenagerEnterTeenagerModeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root at index 0 plus one mapped view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TeenagerEnterTeenagerModeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.teenager.ui.compoment.TeenagerModeComp) bindings[1]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
