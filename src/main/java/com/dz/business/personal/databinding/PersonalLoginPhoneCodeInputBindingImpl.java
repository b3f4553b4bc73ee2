/*
 * Fills the declared view references by walking an inflated tree once. The static table gives each
 * id-bearing view a slot from 1 to 8. The public constructor has the library map the tree into a
 * nine-element array with the root at slot 0, and the private constructor casts each slot to its
 * field type. No variables or observed fields exist, so binding passes only clear the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalLoginPhoneCodeInputBindingImpl extends PersonalLoginPhoneCodeInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; for example, the view with id layout_bottom
     * lands in slot 6, which is passed to super as the first view argument, layoutBottom.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.top_bkg, 1);
        sViewsWithIds.put(ViewIds.tv_title, 2);
        sViewsWithIds.put(ViewIds.tv_input_code_tip, 3);
        sViewsWithIds.put(ViewIds.tv_phone_number, 4);
        sViewsWithIds.put(ViewIds.layout_code_input, 5);
        sViewsWithIds.put(ViewIds.layout_bottom, 6);
        sViewsWithIds.put(ViewIds.tv_freeze_time, 7);
        sViewsWithIds.put(ViewIds.tv_retry, 8);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalLoginPhoneCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 9 is slot 0 for the root plus the eight slots listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalLoginPhoneCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.dz.business.personal.ui.widget.VerificationCodeEditText) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.business.base.view.DzTitleBar) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, which executeBindings completes by
        // resetting the flag to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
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
