/*
 * Concrete binding for the policy tips layout. It collects the root and four text views into an
 * array, passes the texts to the abstract holder, and keeps the root in a private field. The dirty
 * flag is set at the end of the constructor and by invalidateAll. It is reported by
 * hasPendingBindings and cleared by executeBindings, which assigns no view values.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.BcomonViewIds;

public class ElvotecPolicyTipsCompBindingImpl extends ElvotecPolicyTipsCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are underscore-style (btn_cancel and so on), while the fields are camel case. Each
        // id is linked to its field through the slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.tv_title, 1);
        sViewsWithIds.put(BcomonViewIds.tv_content, 2);
        sViewsWithIds.put(BcomonViewIds.btn_cancel, 3);
        sViewsWithIds.put(BcomonViewIds.btn_ok, 4);
    }
    private final DzConstraintLayout rootLayout;

    public ElvotecPolicyTipsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 5 is the root in slot 0 plus the four mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ElvotecPolicyTipsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Reordered to match the parameters: btn_cancel was mapped to slot 3, so bindings[3]
        // becomes btnCancel.
        super(bindingComponent, roots[0], 0, (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[1]
            );
        // The superclass has no root field, so the root from slot 0 is held here.
        this.rootLayout = (DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the roots so that a later bind returns it.
        setRootTag(roots);
        // Leaves the flags at 1, so hasPendingBindings is true after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The lock keeps the long write whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers.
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
