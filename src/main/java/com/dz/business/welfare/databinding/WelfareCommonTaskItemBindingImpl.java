/*
 * Concrete binding for welfare_common_task_item, built from an array of root views. The
 * constructor maps six tagged views into slots 0 to 5 and passes them up in field order. It then
 * clears each view's tag, registers itself on the roots and marks itself dirty. The layout binds
 * no variables, so setVariable stores nothing and executeBindings only clears the flag.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import com.dz.business.welfare.R;

public class WelfareCommonTaskItemBindingImpl extends WelfareCommonTaskItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public WelfareCommonTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // 6 is the slot count: slot 0 is ivAward, 1 readDuration, 2 tvAwardNumber, 3 tvButton, 4
        // tvSubtitle and 5 tvTitle.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private WelfareCommonTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[0]
            , (com.dz.business.welfare.ui.component.WelfareReadDurationComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        this.ivAward.setTag(null);
        this.readDuration.setTag(null);
        this.tvAwardNumber.setTag(null);
        this.tvButton.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Tags every view in roots with this binding, not only roots[0], which serves as the
        // binding's root.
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
            // True from invalidateAll until executeBindings next runs; the flag is read under the
            // same lock that both of those methods write it with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
