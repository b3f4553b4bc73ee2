/*
 * Concrete binding for the story catalog dialog: a static table assigns each view id a slot from 1
 * to 12, mapBindings fills a 13-slot array from the roots, and the private constructor casts each
 * slot to its field type. Slot 0 becomes contentRoot. No variables are bound, so the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under the same lock.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.reader.event.ViewIds;

public class ReaderStoryCatalogDialogBindingImpl extends ReaderStoryCatalogDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;

        // Slots must match the casts in the constructor. ViewIds.dzRv goes to 11, which is cast to
        // DzRecyclerView for dzRv. Moving an entry without changing its cast would throw
        // ClassCastException or wire the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.tv_subtitle, 2);
        sViewsWithIds.put(ViewIds.iv_cover, 3);
        sViewsWithIds.put(ViewIds.tv_name, 4);
        sViewsWithIds.put(ViewIds.tv_action_detail, 5);
        sViewsWithIds.put(ViewIds.iv_arrow, 6);
        sViewsWithIds.put(ViewIds.tv_catalog_tips, 7);
        sViewsWithIds.put(ViewIds.iv_sort, 8);
        sViewsWithIds.put(ViewIds.tv_sort, 9);
        sViewsWithIds.put(ViewIds.ivClose, 10);
        sViewsWithIds.put(ViewIds.dzRv, 11);
        sViewsWithIds.put(ViewIds.statusCom, 12);
    }

    private long mDirtyFlags;

    public ReaderStoryCatalogDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 13 is one slot for the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private ReaderStoryCatalogDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
                , 0
                , (DzConstraintLayout) bindings[0]
                , (DzRecyclerView) bindings[11]
                , (DzImageView) bindings[6]
                , (ImageView) bindings[10]
                , (DzImageView) bindings[3]
                , (DzImageView) bindings[8]
                , (StatusComponent) bindings[12]
                , (DzTextView) bindings[5]
                , (DzTextView) bindings[7]
                , (DzSingleTextView) bindings[4]
                , (DzTextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1;

        // contentRoot came from slot 0; its tag is cleared before setRootTag stores this binding
        // on the roots.
        this.contentRoot.setTag(null);

        setRootTag(roots);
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

    /**
     * Returns true for any variable id without storing anything.
     */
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
     * Only resets the flag; no view is written here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
