/*
 * Concrete binding for main_keep_read that works on an array of root views, using roots[0] as the
 * binding root. mapBindings fills six slots: slot 0 for the root layout and slots 1 to 5 for the
 * ids in sViewsWithIds. The constructor hands these slots to the base fields. No variables exist,
 * so the dirty flag is the only state and executeBindings merely clears it.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class MainKeepReadBindingImpl extends MainKeepReadBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivCover, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDesc, 3);
        sViewsWithIds.put(ViewIds.ivPlay, 4);
        sViewsWithIds.put(ViewIds.ivClose, 5);
    }

    public MainKeepReadBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots means the root plus five mapped ids; an empty roots array would fail at
        // roots[0] in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private MainKeepReadBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes clKeepReadRoot, so the root layout is reachable through that field as
        // well as through getRoot.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.business.base.view.DzSingleTextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        this.clKeepReadRoot.setTag(null);
        // Every root in the array is tagged with this binding, not only roots[0].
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
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
