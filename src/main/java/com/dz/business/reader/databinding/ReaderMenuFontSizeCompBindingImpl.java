/*
 * Concrete font size binding. It fills seven slots from the inflated tree, hands six of them to
 * the parent as fields, and tracks pending work with one dirty flag. The root view, slot 0, is
 * reachable only through getRoot(). The layout declares no variables, so a rebind only resets the
 * flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderMenuFontSizeCompBindingImpl extends ReaderMenuFontSizeCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two button labels are found by id, in slots 4 and 5. The root (slot 0) and
        // slots 1 to 3 and 6 come from binding tags.
        sViewsWithIds.put(ViewIds.tv_reduce, 4);
        sViewsWithIds.put(ViewIds.tv_increase, 5);
    }

    public ReaderMenuFontSizeCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Seven slots, 0 to 6.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private ReaderMenuFontSizeCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 1 is llReduce, slot 2 is tvFontSize, slot 3 is llIncrease and slot 6 is
        // tvFontSizeTitle. The casts follow the superclass parameter order.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // These four views were found by binding tag, so their tags are cleared. The two labels
        // found by id keep their own tags.
        this.llIncrease.setTag(null);
        this.llReduce.setTag(null);
        this.tvFontSize.setTag(null);
        this.tvFontSizeTitle.setTag(null);
        // This ties the binding to the root so the binding can later be looked up from that view.
        setRootTag(views);
        // Starting dirty means the first rebind runs once. It only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call collapses the state to the single flag 1, whatever the previous value
                // was.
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
        // The layout has no variables, so the method reports success for any id without storing
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll changes this to 1. Any nonzero value means a rebind is
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
