/*
 * Connects the channel screen's views to the fields declared by StoreActivityCommonChannelBinding.
 * The public constructor has the data binding library's mapBindings walk the root view into a
 * six-slot array. The private constructor casts each slot into its parent field and then marks the
 * binding dirty. No variables or observable fields exist, so a rebind only clears the dirty flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.fragments.ViewIds;

public class StoreActivityCommonChannelBindingImpl extends StoreActivityCommonChannelBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these five ids take slots 1 to 5, and the 6 passed in the constructor must stay one
        // above the highest slot.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.compChannelTag, 2);
        sViewsWithIds.put(ViewIds.refreshLayout, 3);
        sViewsWithIds.put(ViewIds.rv, 4);
        sViewsWithIds.put(ViewIds.flStatus, 5);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public StoreActivityCommonChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityCommonChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: channel
        // tag 2, status frame 5, refresh layout 3, recycler 4, title bar 1.
        super(bindingComponent, root, 0
            , (com.dz.business.store.ui.component.ChannelTagComp) bindings[2]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[5]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping has read it; setRootTag then stores this
        // binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty flag in use; hasPendingBindings reports true until
                // executeBindings sets it back to 0.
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
