/*
 * Maps the share dialog's views into the parent binding and keeps a dirty flag for pending
 * rebinds. The root is the clContent field itself, so no separate root field is kept. The other
 * three views are found by id. Rebinding has no view to update and only resets the flag.
 */
package com.dz.business.elvotec.databinding;

import android.view.View;

import app.res6.BcomonViewIds;

public class ElvotecShareDialogCompBindingImpl extends ElvotecShareDialogCompBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take slots 1 to 3; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(BcomonViewIds.tv_title, 1);
        sViewsWithIds.put(BcomonViewIds.rv, 2);
        sViewsWithIds.put(BcomonViewIds.tv_cancel, 3);
    }

    public ElvotecShareDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Four slots: the root plus three ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ElvotecShareDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is the root and becomes clContent. tvTitle, the last parameter, comes from
        // slot 1.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the root's plain tag through the clContent field, since no other field holds the
        // root.
        this.clContent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind pending until executeBindings sets the flag back to 0.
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
        // No variable is stored for any id; the call still reports true.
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
