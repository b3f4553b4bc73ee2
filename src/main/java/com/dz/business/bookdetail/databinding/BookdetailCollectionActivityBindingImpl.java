/*
 * Implements the collection activity binding for a layout with a single root, a DzConstraintLayout
 * kept in mboundView0. The constructor maps twelve slots from that root, casts eleven of them into
 * the superclass fields, clears the root's tag, registers the binding on the root and marks it
 * dirty. With no variables or observed fields, executeBindings only resets the flag that
 * invalidateAll set.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.R;

public class BookdetailCollectionActivityBindingImpl extends BookdetailCollectionActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is found by its layout tag; every other view by its id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indexes for mapBindings: with 12 slots, 0 is the root and these
        // ids fill 1 to 11.
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.nsvLayout, 2);
        sViewsWithIds.put(R.id.bookInfo, 3);
        sViewsWithIds.put(R.id.bookBriefIntroduction, 4);
        sViewsWithIds.put(R.id.bookCatalogue, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
        sViewsWithIds.put(R.id.comFooter, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.tvRead, 10);
        sViewsWithIds.put(R.id.statusComp, 11);
    }

    /**
     * The root view, held here because the superclass has no field for it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public BookdetailCollectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root view rather than an array, so mapBindings walks a single tree into twelve
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order: bookBriefIntroduction is
        // slot 4, so bindings[4] comes first, while statusComp reads slot 11.
        super(bindingComponent, root, 0
            , (com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp) bindings[4]
            , (com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp) bindings[5]
            , (com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp) bindings[3]
            , (com.dz.business.base.ui.refresh.ListLoadEndComp) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[6]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[11]
            , (com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp) bindings[9]
            , (com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's plain tag served only to find it in mapBindings and is cleared; setRootTag
        // then stores the binding under its own keyed tag on the same view.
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
