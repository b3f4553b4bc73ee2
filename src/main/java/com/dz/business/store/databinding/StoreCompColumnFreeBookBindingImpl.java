/*
 * Concrete binding for the column-free book item. The constructor maps the root layout and three
 * id-tagged views into an array and passes them to the parent class. One dirty-flag long, guarded
 * by the object's lock, tracks whether a rebind is due. Rebinding has no values to apply and only
 * clears the flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompColumnFreeBookBindingImpl extends StoreCompColumnFreeBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * bookComp, bookName and tvWords take slots 1, 2 and 3 in the mapped array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bookComp, 1);
        sViewsWithIds.put(ViewIds.bookName, 2);
        sViewsWithIds.put(ViewIds.tvWords, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreCompColumnFreeBookBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots hold the root at 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreCompColumnFreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent parameter order matches slot order 1, 2, 3.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            );
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to make hasPendingBindings true.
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
        // true is returned for any id, and the value is dropped.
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
            // Zeroing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
