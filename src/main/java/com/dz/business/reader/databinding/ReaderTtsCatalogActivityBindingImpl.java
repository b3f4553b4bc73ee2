/*
 * Connects the catalog screen's inflated views to the typed fields of
 * ReaderTtsCatalogActivityBinding. mapBindings fills a slot array using the id table below, and
 * the private constructor casts each slot into the parent constructor's argument order. The layout
 * has no variables and no observable fields, so the dirty flag only records that a rebind was
 * requested.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderTtsCatalogActivityBindingImpl extends ReaderTtsCatalogActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's index must equal the bindings[] position the constructor casts for that view. For
     * example, ViewIds.ivClose is stored at 4, and bindings[4] is passed as the DzImageView
     * argument. Slot 0 is not listed because it is filled from a view tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewBg, 1);
        sViewsWithIds.put(ViewIds.rootLayout, 2);
        sViewsWithIds.put(ViewIds.tvTitle, 3);
        sViewsWithIds.put(ViewIds.ivClose, 4);
        sViewsWithIds.put(ViewIds.divider1, 5);
        sViewsWithIds.put(ViewIds.llTotalChapter, 6);
        sViewsWithIds.put(ViewIds.tvCatalog, 7);
        sViewsWithIds.put(ViewIds.tvChapterDesc, 8);
        sViewsWithIds.put(ViewIds.tvSort, 9);
        sViewsWithIds.put(ViewIds.divider2, 10);
        sViewsWithIds.put(ViewIds.rv, 11);
        sViewsWithIds.put(ViewIds.scrollBar, 12);
        sViewsWithIds.put(ViewIds.statusCom, 13);
    }

    public ReaderTtsCatalogActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one more than the highest index 13, so every index in the table
        // is valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReaderTtsCatalogActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[11]
            , (com.dz.foundation.ui.view.fastscroll.FastScrollerBar) bindings[12]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Removes the lookup tag that placed this view in slot 0, so the tag does not stay on the
        // view after mapping.
        this.llBg.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with 0x1
        // and schedules the first binding pass.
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
        // The flag is read under the same lock that guards its writes. A nonzero value means
        // invalidateAll ran and executeBindings has not cleared it yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
