/*
 * Concrete status-layout binding built from a single root view: mapBindings fills a 3-slot array,
 * with slot 0 as the root and slots 1 and 2 as the ids listed in sViewsWithIds. With no variables
 * or observed fields, mDirtyFlags is the only state, set to 1 by invalidateAll and reset to 0 by
 * executeBindings.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzFrameLayout;

import app.reader.event.ViewIds;

public class ReaderStatusCompBindingImpl extends ReaderStatusCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.comp_status, 1);
        sViewsWithIds.put(ViewIds.status_title, 2);
    }

    private long mDirtyFlags;

    public ReaderStatusCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Takes one root rather than an array; the mapped array holds that root plus two id-mapped
        // views, hence the size 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReaderStatusCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (StatusComponent) bindings[1]
                , (DzFrameLayout) bindings[0]
                , (DzTitleBar) bindings[2]
        );
        this.mDirtyFlags = -1;

        // llBg is the root here, so its tag is cleared before setRootTag records this binding on
        // it.
        this.llBg.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
