/*
 * Concrete binding for store_activity_book_list_group: it maps the root LinearLayout and three
 * id-tagged views into a four-slot array, hands three of them to the base class and keeps the root
 * privately. With no variables or observed fields, setVariable and onFieldChange store nothing,
 * and executeBindings only clears a dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.fragments.ViewIds;

public class StoreActivityBookListGroupBindingImpl extends StoreActivityBookListGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.refresh, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreActivityBookListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, plus titleBar, refresh and rv at 1 to 3 as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreActivityBookListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        // The root is a LinearLayout with no field in the base class, so it is held here, and its
        // tag is cleared before setRootTag links this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Returns false for any change because no observable fields are registered; the base
        // constructor was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
