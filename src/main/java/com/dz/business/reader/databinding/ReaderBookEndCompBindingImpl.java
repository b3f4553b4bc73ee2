/*
 * Binds the book-end layout by finding its root and two child components in the inflated view tree
 * and handing them to the ReaderBookEndCompBinding superclass. The constructor maps the views into
 * a three-slot array, clears the root's tag, registers itself on the roots and marks itself dirty.
 * The rebind that follows only resets the dirty flag, because this binding holds no variables or
 * observed fields.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.BookEndStatusComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;

import app.reader.event.ViewIds;

public class ReaderBookEndCompBindingImpl extends ReaderBookEndCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: the status component goes to slot 1 and the
     * recommend component to slot 2, while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.comp_status_root, 1);
        sViewsWithIds.put(ViewIds.comp_recommend_root, 2);
    }
    private final DzConstraintLayout mboundView0;

    public ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (BookEndRecommendBookComp) bindings[2]
            , (BookEndStatusComp) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
