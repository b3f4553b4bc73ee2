/*
 * Fills the title bar's six fields from a six-slot array built by mapBindings; the binding has no
 * variables, so each pass only clears the dirty bit. ViewIds.iv_back is found by id into slot 5.
 * llBack, tvBackTitle, tvAddShelf, ivShare and vline are found by binding tags into slots 0 to 4.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.reader.event.ViewIds;

public class ReaderShortMenuTitleCompBindingImpl extends ReaderShortMenuTitleCompBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Single id lookup: slot 5 feeds ivBack, the first superclass view argument.
        sViewsWithIds.put(ViewIds.iv_back, 5);
    }
    private long mDirtyFlags = -1L;

    public ReaderShortMenuTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuTitleCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        // ivBack is left out because it was found by id; only the five tag-found views are
        // cleared.
        this.ivShare.setTag(null);
        this.llBack.setTag(null);
        this.tvAddShelf.setTag(null);
        this.tvBackTitle.setTag(null);
        this.vline.setTag(null);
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
        // Nothing to evaluate, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
