/*
 * Fills the font size panel's six fields from an array built by mapBindings; there are no
 * variables to bind. tv_reduce and tv_increase are found by view id into slots 4 and 5, the other
 * four views by binding tags into slots 0 to 3. The private constructor casts the slots in
 * superclass order, and executeBindings only clears the dirty bit that invalidateAll sets.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderShortMenuFontSizeCompBindingImpl extends ReaderShortMenuFontSizeCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These id constants are snake_case while the fields are camelCase: slot 4 from tv_reduce
        // becomes tvReduce, slot 5 from tv_increase becomes tvIncrease.
        sViewsWithIds.put(ViewIds.tv_reduce, 4);
        sViewsWithIds.put(ViewIds.tv_increase, 5);
    }
    private long mDirtyFlags = -1L;

    public ReaderShortMenuFontSizeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuFontSizeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is llIncrease, 1 llReduce, 2 tvFontSize
        // and 0 tvFontSizeTitle.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Clears tags only on the four tag-found views; tvIncrease and tvReduce were found by id.
        this.llIncrease.setTag(null);
        this.llReduce.setTag(null);
        this.tvFontSize.setTag(null);
        this.tvFontSizeTitle.setTag(null);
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
            // True from construction until the first executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
