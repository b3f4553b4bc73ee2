/*
 * Concrete binding for the background item layout. It collects the root and two tagged child views
 * into numbered slots, hands the children to the abstract parent, and tracks pending work with a
 * single dirty flag. The layout declares no variables or observed fields, so a rebind only clears
 * that flag and writes nothing to any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuBgItemCompBindingImpl extends ReaderMenuBgItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuBgItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // There are three slots: the root at 0 and the two children at 1 and 2. Because
        // sViewsWithIds is null, every view is found through its binding tag.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBgItemCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // The binding tags were only needed for the lookup, so clearing them frees each child's
        // tag for other use. setRootTag then ties this binding to the root view.
        this.ivCheckMark.setTag(null);
        this.vBgColor.setTag(null);
        setRootTag(views);
        // This marks the binding dirty and schedules a rebind, so hasPendingBindings stays true
        // until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll overwrites this with 1 right after the super call. Any
     * nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
