/*
 * Concrete binding for the catalog item layout: sViewsWithIds places five ids in slots 1 to 5,
 * mapBindings fills a 6-slot array with the root in slot 0, and the private constructor casts the
 * slots into the parent's fields. mDirtyFlags alone tracks state, since no variables or observable
 * fields are bound.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderStoryCatalogItemBindingImpl extends ReaderStoryCatalogItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;

        // For example, ViewIds.tv_name maps to slot 3, and the constructor passes bindings[3] as
        // tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_corner, 1);
        sViewsWithIds.put(ViewIds.tv_tips, 2);
        sViewsWithIds.put(ViewIds.tv_name, 3);
        sViewsWithIds.put(ViewIds.tv_desc, 4);
        sViewsWithIds.put(ViewIds.iv_book_cover, 5);
    }

    private long mDirtyFlags;

    public ReaderStoryCatalogItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ReaderStoryCatalogItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (DzConstraintLayout) bindings[0]
                , (DzImageView) bindings[5]
                , (DzTextView) bindings[1]
                , (DzTextView) bindings[4]
                , (DzTextView) bindings[3]
                , (DzTextView) bindings[2]
        );
        // Set to all ones first; invalidateAll at the end of the constructor lowers it to 1, and
        // either value reads as pending.
        this.mDirtyFlags = -1;

        this.contentRoot.setTag(null);

        setRootTag(roots);
        // Marks the binding dirty and asks for a rebind before the caller receives the instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, so afterwards hasPendingBindings returns false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
