/*
 * Concrete binding for the column-free layout. It pulls the root CardView and five id-tagged views
 * out of the mapped array and passes them to the parent class in its parameter order. One
 * dirty-flag long, guarded by the object's lock, records whether a rebind is due. executeBindings
 * has no bound values to apply and only clears it.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnFreeBindingImpl extends StoreCompColumnFreeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. vHeader takes slot 1, and slots run up to rv at 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.vHeader, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.compTimeCount, 3);
        sViewsWithIds.put(ViewIds.tvMore, 4);
        sViewsWithIds.put(ViewIds.rv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoreCompColumnFreeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots hold the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order differs from slot order. compTimeCount from slot 3 comes first and
        // vHeader from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.dz.business.store.ui.component.TimeCountDownComp) bindings[3]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // The root view must be a CardView, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at once, so the first rebind is queued during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value makes hasPendingBindings return true.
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
        // Returns true for every id without storing the value.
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
            // Clearing the flag ends the pending state, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
