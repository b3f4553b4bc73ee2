/*
 * Concrete binding for StoreChannelFragmentBinding over a layout with a single root view.
 * mapBindings fills eight slots: slot 0 holds the root constraint layout, which this class keeps
 * privately, and slots 1 to 7 hold the seven public views, found by the ids below. The constructor
 * casts the slots into fields, clears the root's tag, records the root and marks the binding
 * dirty. Nothing is bound, so executeBindings only resets the flag.
 */
package com.dz.business.store.databinding;

import android.view.View;

import ui.fragments.ViewIds;

public class StoreChannelFragmentBindingImpl extends StoreChannelFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their slot in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.compChannelTag, 1);
        sViewsWithIds.put(ViewIds.refreshLayout, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
        sViewsWithIds.put(ViewIds.pendant, 4);
        sViewsWithIds.put(ViewIds.llBackTop, 5);
        sViewsWithIds.put(ViewIds.ivBackTop, 6);
        sViewsWithIds.put(ViewIds.flStatus, 7);
    }
    /**
     * The layout's root view, which the parent class does not expose.
     */
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreChannelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoreChannelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.store.ui.component.ChannelTagComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[5]
            , (com.dz.business.store.ui.component.StorePendantComp) bindings[4]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The other views are found by id, so only the root's tag is cleared.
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
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1, and executeBindings sets it
     * to 0 under the lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
