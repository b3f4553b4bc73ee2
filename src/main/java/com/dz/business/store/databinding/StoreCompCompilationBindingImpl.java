/*
 * Connects a CardView-rooted layout to three covers, a name and a description, which are found by
 * id and given to the abstract base binding. The constructor maps the tree once into six slots,
 * casts each into the base parameter order, tags the root and requests a first bind. The layout
 * has no variables or expressions, so the dirty flag only marks a pending rebind, which
 * executeBindings clears.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreCompCompilationBindingImpl extends StoreCompCompilationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The covers are registered in reverse, from compCover3 at slot 1 to compCover1 at slot 3,
        // after the root at slot 0. The texts take slots 4 and 5, which gives an array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.compCover3, 1);
        sViewsWithIds.put(ViewIds.compCover2, 2);
        sViewsWithIds.put(ViewIds.compCover1, 3);
        sViewsWithIds.put(ViewIds.tvName, 4);
        sViewsWithIds.put(ViewIds.tvDesc, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoreCompCompilationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreCompCompilationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // So compCover1 reads slot 3 and compCover3 reads slot 1.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[3]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[2]
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
            // The flag stays set until executeBindings zeroes it; invalidateAll in the constructor
            // has already replaced the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
