/*
 * Builds BookdetailCollectionInfoBinding for a layout inflated as an array of roots, by looking up
 * eleven views and casting them into the parent's fields. Only the dirty-flag members do work
 * afterwards: invalidateAll sets a bit and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether one is due. Variables and observed fields are not used.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.R;

public class BookdetailCollectionInfoBindingImpl extends BookdetailCollectionInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first view is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 in layout order and the constructor reorders them, so a new id
        // needs both a slot here and a matching argument below.
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvCoverCorner, 2);
        sViewsWithIds.put(R.id.tvBookName, 3);
        sViewsWithIds.put(R.id.tvAuthor, 4);
        sViewsWithIds.put(R.id.tvBookAuthor, 5);
        sViewsWithIds.put(R.id.tvBookStatus, 6);
        sViewsWithIds.put(R.id.tvGradeNumber, 7);
        sViewsWithIds.put(R.id.tvGradePeople, 8);
        sViewsWithIds.put(R.id.tvPeopleNumber, 9);
        sViewsWithIds.put(R.id.tvPeopleUnit, 10);
    }

    public BookdetailCollectionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is the tagged clInfo view plus ten ids; this count must grow with the map.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example: tvAuthor is argument three but slot 4, and tvCoverCorner is argument seven but
        // slot 2, because arguments follow field names while slots follow the layout.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Field initializers run after super(), so mDirtyFlags starts with all bits set and
            // the constructor's call here narrows it to bit 1 before the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
