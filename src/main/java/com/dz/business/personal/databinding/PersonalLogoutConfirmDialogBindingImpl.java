/*
 * Builds the holder from an array of root views rather than a single root. The public constructor
 * maps all roots into a seven-element array, with slot 0 the constraint layout and slots 1 to 6
 * taken from the id table. The private constructor casts those slots onto the six declared fields.
 * The binding holds no variables, so each pass only resets a dirty flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalLogoutConfirmDialogBindingImpl extends PersonalLogoutConfirmDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots; for example, btn_cancel gets slot 5, which super receives first as
     * btnCancel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.tv_content, 3);
        sViewsWithIds.put(ViewIds.tv_assets, 4);
        sViewsWithIds.put(ViewIds.btn_cancel, 5);
        sViewsWithIds.put(ViewIds.btn_ok, 6);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalLogoutConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private PersonalLogoutConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the base-class root, while bindings[0] supplies the separate
        // root field below.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array, not just the first, so each can be traced back to this
        // binding.
        setRootTag(roots);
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
