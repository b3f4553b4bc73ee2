/*
 * Concrete binding for the chapter-end recommendation layout. mapBindings walks the single root
 * once, placing the root ConstraintLayout at slot 0 and the three id-bearing views at slots 1 to
 * 3. The constructor hands these to the parent and starts a rebind. With no variables or observed
 * fields, the synchronized dirty flag is the only state, and executeBindings just resets it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.reader.event.ViewIds;

public class ReaderCompChapterEndRecommendBindingImpl extends ReaderCompChapterEndRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor's casts rely on this index order: tvTitle at 1, rv at 2, tvReadInfo at
        // 3.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.rv, 2);
        sViewsWithIds.put(ViewIds.tvReadInfo, 3);
    }

    public ReaderCompChapterEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderCompChapterEndRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            );
        // Clears the root's binding tag, then tags the root with this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit replaces the initial all-ones value, so hasPendingBindings
                // returns true until the rebind runs.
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
        // Accepts any id without storing it, since there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view updates to perform; only the pending flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
