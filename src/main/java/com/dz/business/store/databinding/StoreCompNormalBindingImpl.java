/*
 * Connects the normal book layout to its base binding. The constructor maps seven slots: a
 * CardView root in slot 0 and six child views found by id. It reorders the children into the
 * parent's parameter order and keeps the root here. The only state is the dirty flag, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.dz.business.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreCompNormalBindingImpl extends StoreCompNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, 1 to 6, in this order: ivCover, tvScore, tvName, tvDesc,
        // tvStatus, tvRank. With slot 0 for the root, that makes 7 slots.
        sViewsWithIds.put(ui.fragments.ViewIds.ivCover, 1);
        sViewsWithIds.put(ui.fragments.ViewIds.tvScore, 2);
        sViewsWithIds.put(ui.fragments.ViewIds.tvName, 3);
        sViewsWithIds.put(ui.fragments.ViewIds.tvDesc, 4);
        sViewsWithIds.put(ui.fragments.ViewIds.tvStatus, 5);
        sViewsWithIds.put(ui.fragments.ViewIds.tvRank, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoreCompNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreCompNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, so ivCover gets slot 1, tvDesc 4, tvName 3,
        // tvRank 6, tvScore 2 and tvStatus 5. Changing the id table means changing these indexes
        // as well.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.component.BookCoverComp) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[6]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the CardView's tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so a pending binding is reported until
        // executeBindings runs.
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
        // Keeps no value for any id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flag under the lock and updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
