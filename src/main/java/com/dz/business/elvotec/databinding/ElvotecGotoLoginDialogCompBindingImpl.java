/*
 * Maps a layout with a DzConstraintLayout root and four DzTextViews onto binding fields. The
 * public constructor has mapBindings fill five slots: the root goes in slot 0 and the views
 * matched by id go in slots 1 to 4. The private constructor casts those slots and passes them to
 * the superclass. Nothing is bound, so a rebind only clears the dirty flag.
 */
package com.dz.business.elvotec.databinding;

import app.res6.BcomonViewIds;

public class ElvotecGotoLoginDialogCompBindingImpl extends ElvotecGotoLoginDialogCompBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set the order of the superclass arguments: slot 3 (btn_cancel) goes
        // first, then slots 4, 2 and 1.
        sViewsWithIds.put(BcomonViewIds.tv_title, 1);
        sViewsWithIds.put(BcomonViewIds.tv_content, 2);
        sViewsWithIds.put(BcomonViewIds.btn_cancel, 3);
        sViewsWithIds.put(BcomonViewIds.btn_ok, 4);
    }
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;
    public ElvotecGotoLoginDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] bindings) {
        // The count of 5 covers slots 0 to 4, which hold the root plus the four ids above.
        this(bindingComponent, bindings, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, bindings, 5, sIncludes, sViewsWithIds));
    }
    private ElvotecGotoLoginDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        // This leaves mDirtyFlags at 1, so hasPendingBindings returns true until the rebind runs
        // executeBindings.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the superclass.
        return false;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
