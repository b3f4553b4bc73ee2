/*
 * Concrete binding for welfare_activity with a single root view. The constructor maps the root
 * into slot 0 and fl into slot 1 and stores the root privately. It then registers itself as the
 * root's binding and queues a first rebind. No variables are bound, so executeBindings only clears
 * the dirty flag.
 */
package com.dz.business.welfare.databinding;

import android.view.View;

import com.dz.business.welfare.R;

public class WelfareActivityBindingImpl extends WelfareActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings find fl by its id and place it in slot 1. Because fl is not found
        // through a binding tag, the constructor does not clear its tag.
        sViewsWithIds.put(R.id.fl, 1);
    }
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public WelfareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: slot 0 holds the root layout and slot 1 holds fl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WelfareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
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
