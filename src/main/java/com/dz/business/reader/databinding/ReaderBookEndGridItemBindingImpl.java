/*
 * Builds the grid item binding without any id lookups. Because sViewsWithIds is null, mapBindings
 * finds all four views by their binding tags and places them in slots 0 to 3. The constructor
 * clears those tags, registers itself on the roots and schedules a rebind, whose executeBindings
 * only resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderBookEndGridItemBindingImpl extends ReaderBookEndGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ReaderBookEndGridItemBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndGridItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the argument order: tvName is slot 2 and tvHot is slot 3. If
        // the slots move, both casts must change with them.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[0]
            , (DzTextView) bindings[1]
            , (DzSingleTextView) bindings[3]
            , (DzTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.tvCoverTag.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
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

    /**
     * Ignores its arguments and reports true, because this binding has no variable fields to set.
     */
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
