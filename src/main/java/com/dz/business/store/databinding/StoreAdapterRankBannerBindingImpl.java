/*
 * Concrete binding for store_adapter_rank_banner. mapBindings walks the tree once and fills four
 * slots: the root constraint layout at 0 and the ids in sViewsWithIds at 1 to 3. The constructor
 * passes these to the parent and registers the binding on the root. Nothing is bound by
 * expression, so the dirty flag merely records a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import ui.fragments.ViewIds;

public class StoreAdapterRankBannerBindingImpl extends StoreAdapterRankBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivHeaderImg, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.rv, 3);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public StoreAdapterRankBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreAdapterRankBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants ivHeaderImg, rv, tvTitle in that order, so the slots are taken as 1, 3,
        // 2: tvTitle was put in slot 2 and rv in slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (DzRecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the tag the library used to find the root while mapping. setRootTag then stores
        // this binding on the root, so the binding can be looked up from the view.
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
        return true;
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
