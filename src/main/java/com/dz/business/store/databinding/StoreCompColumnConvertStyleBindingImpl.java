/*
 * Concrete binding for the column convert-style layout. The constructor collects the root and six
 * id-tagged views into one array, casts each slot to its widget type and passes them to the parent
 * class. Rebind state lives in one dirty-flag long. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnConvertStyleBindingImpl extends StoreCompColumnConvertStyleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts. For example, rv maps to 6, so bindings[6] becomes
     * the rv field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.cvHeader, 1);
        sViewsWithIds.put(ViewIds.ivVipBg, 2);
        sViewsWithIds.put(ViewIds.tvTitle, 3);
        sViewsWithIds.put(ViewIds.tvSecondTitle, 4);
        sViewsWithIds.put(ViewIds.tvConvert, 5);
        sViewsWithIds.put(ViewIds.rv, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreCompColumnConvertStyleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots hold the root at 0 and the six mapped views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnConvertStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. rv from slot 6 comes
        // third and tvTitle from slot 3 comes last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 before the rebind request, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // true is returned for any id, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only rebind work is resetting the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
