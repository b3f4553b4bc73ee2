/*
 * Concrete binding for the intro header layout, connecting four tagged views and no data
 * variables. The public constructor fills a four-slot array from binding tags. The private
 * constructor reorders those slots into the superclass fields, clears each tag, tags the root and
 * requests a first rebind. Only one dirty bit exists and executeBindings just clears it, so no
 * data is ever written into the views.
 */
package com.dz.business.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailCompVideoDetailIntroHeaderBindingImpl extends DetailCompVideoDetailIntroHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public DetailCompVideoDetailIntroHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private DetailCompVideoDetailIntroHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the argument order: slot 2 becomes compActorCard, slot 1
        // compTag, slot 0 compText and slot 3 tvExplain. If the slot order changes, these indexes
        // must change with it.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.detail.ui.component.DetailActorCardComp) bindings[2]
            , (com.dz.business.detail.ui.component.VideoDetailIntroFlowTagLayoutComp) bindings[1]
            , (com.dz.business.base.ui.component.ExpandableTextComp) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // All four views were found by tag, so all four tags are cleared.
        this.compActorCard.setTag(null);
        this.compTag.setTag(null);
        this.compText.setTag(null);
        this.tvExplain.setTag(null);
        setRootTag(roots);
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
            // Clearing the bit ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
