/*
 * Concrete binding for welfare_dialog_guide_share, built from an array of root views. The
 * constructor maps seven tagged views into slots 0 to 6 and passes them up in field order. It then
 * clears each tag, registers itself on all roots and marks itself dirty. The layout binds nothing,
 * so setVariable stores nothing and executeBindings only clears the dirty flag.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import com.dz.business.welfare.R;

public class WelfareDialogGuideShareBindingImpl extends WelfareDialogGuideShareBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public WelfareDialogGuideShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 7 slots: 0 clTips, 1 ivAddGold, 2 ivClose, 3 tvAward, 4 tvKd, 5 tvShare and 6 tvTips1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private WelfareDialogGuideShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, so the array must be non-empty.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        this.clTips.setTag(null);
        this.ivAddGold.setTag(null);
        this.ivClose.setTag(null);
        this.tvAward.setTag(null);
        this.tvKd.setTag(null);
        this.tvShare.setTag(null);
        this.tvTips1.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given 0 local fields and so no observed object can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
