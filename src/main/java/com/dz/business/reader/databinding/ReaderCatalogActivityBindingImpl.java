/*
 * Concrete binding for the catalog activity layout. A static id map lets mapBindings place
 * fourteen views by their ids, and the root view is placed by its binding tag. The constructor
 * passes the found views to the base class in its parameter order, clears the root's tag,
 * registers the binding and marks it dirty. A single dirty-flag word records whether a rebind is
 * pending, and executeBindings only resets it because no variables or observed fields exist.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderCatalogActivityBindingImpl extends ReaderCatalogActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 14 are filled this way,
        // and slot 0 is left for the tagged root.
        sViewsWithIds = new SparseIntArray();
        // For example, the view whose id is ViewIds.viewBg lands in slot 1, which the super call
        // passes as the last argument, viewBg.
        sViewsWithIds.put(ViewIds.viewBg, 1);
        sViewsWithIds.put(ViewIds.rootLayout, 2);
        sViewsWithIds.put(ViewIds.compTop, 3);
        sViewsWithIds.put(ViewIds.llTotalChapter, 4);
        sViewsWithIds.put(ViewIds.tvGong, 5);
        sViewsWithIds.put(ViewIds.tvTotalChapter, 6);
        sViewsWithIds.put(ViewIds.tvZhang, 7);
        sViewsWithIds.put(ViewIds.tvSort, 8);
        sViewsWithIds.put(ViewIds.rv, 9);
        sViewsWithIds.put(ViewIds.scrollBar, 10);
        sViewsWithIds.put(ViewIds.llBatchLoad, 11);
        sViewsWithIds.put(ViewIds.tvBatchLoad, 12);
        sViewsWithIds.put(ViewIds.loadProgress, 13);
        sViewsWithIds.put(ViewIds.statusCom, 14);
    }

    public ReaderCatalogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one more than the 14 id entries, with index 0 taken by the tagged
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: llBg is slot 0 but the
        // third argument, and compTop, the first argument, comes from slot 3.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.CatalogTopComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.business.reader.ui.component.BatchLoadProgressView) bindings[13]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.foundation.ui.view.fastscroll.FastScrollerBar) bindings[10]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Only llBg carries a binding tag; the other views were found by id, so they have no tag
        // to clear.
        this.llBg.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which calls executeBindings and clears the flag.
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
            // No variable fields exist here, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so resetting the flag is all that binding does
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
