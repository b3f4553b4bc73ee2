/*
 * Binds the recommend card from a single root view. mapBindings fills seven slots: the root goes
 * in slot 0, and six child views found by id go in slots 1 to 6, which the constructor hands to
 * the superclass. Only the root's tag is cleared. The binding then registers itself on the root
 * and schedules a rebind, which only resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderBookEndRecommendCompBindingImpl extends ReaderBookEndRecommendCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to the slot the constructor casts: clCard to 1, tvTitle to 2, rvBooks to 3,
        // clGoStore to 4, ivGoStore to 5 and tvGoStore to 6.
        sViewsWithIds.put(ViewIds.clCard, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.rvBooks, 3);
        sViewsWithIds.put(ViewIds.clGoStore, 4);
        sViewsWithIds.put(ViewIds.ivGoStore, 5);
        sViewsWithIds.put(ViewIds.tvGoStore, 6);
    }
    /**
     * The root layout, kept private and not exposed by the superclass. It is the only view whose
     * tag the constructor clears.
     */
    private final DzLinearLayout mboundView0;

    /**
     * Takes one root view, unlike the other bindings in this package, which take an array and use
     * its first element.
     */
    public ReaderBookEndRecommendCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndRecommendCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzLinearLayout) bindings[1]
            , (DzLinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (DzRecyclerView) bindings[3]
            , (DzTextView) bindings[6]
            , (DzSingleTextView) bindings[2]
            );
        this.mboundView0 = (DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings stays true until executeBindings clears it.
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
}
