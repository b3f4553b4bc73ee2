/*
 * Binds the views of the Ocpc book dialog layout: a static table gives each view id a slot, a scan
 * of the inflated tree fills an array by those slots, and the constructor hands the typed views to
 * the superclass. The layout has no variables, so binding state is a single dirty flag guarded by
 * the instance lock.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class MainOcpcBookDialogBindingImpl extends MainOcpcBookDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the array indices read in the private constructor; for example
        // iv_book is put at 4, and bindings[4] is the first view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_container, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.iv_book, 4);
        sViewsWithIds.put(ViewIds.tv_name, 5);
        sViewsWithIds.put(ViewIds.tv_role, 6);
        sViewsWithIds.put(ViewIds.tv_person_num, 7);
        sViewsWithIds.put(ViewIds.tv_continue, 8);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public MainOcpcBookDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 slots: the root at 0 and the eight id-mapped views at
        // 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainOcpcBookDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the plain view tag that marked the layout root; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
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
            // Returns true for any id without storing the value, as the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
