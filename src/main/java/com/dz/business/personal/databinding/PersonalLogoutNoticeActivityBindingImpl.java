/*
 * Connects the holder's eight fields to an inflated tree in one pass. A static table assigns each
 * id-bearing view a slot from 1 to 8, and the public constructor has the library fill a
 * nine-element array with the root at slot 0. The private constructor casts each slot to its
 * field's type, in field-name order. With no variables, binding passes only reset a dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalLogoutNoticeActivityBindingImpl extends PersonalLogoutNoticeActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, group_logout maps to slot 8, which super receives as its fourth view argument,
     * groupLogout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.layout_notice, 2);
        sViewsWithIds.put(ViewIds.tv_notice, 3);
        sViewsWithIds.put(ViewIds.bottom_bkg, 4);
        sViewsWithIds.put(ViewIds.cb_protocol, 5);
        sViewsWithIds.put(ViewIds.tv_protocol, 6);
        sViewsWithIds.put(ViewIds.btn_logout, 7);
        sViewsWithIds.put(ViewIds.group_logout, 8);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalLogoutNoticeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalLogoutNoticeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[2]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the tag left on the root by the layout; setRootTag then links the root to this
        // binding.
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
