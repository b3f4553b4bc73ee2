/*
 * Builds the header binding over a layout that may have several roots, since it receives a View
 * array. With no views registered by id, mapBindings finds all five views through their tags and
 * fills five slots. The private constructor casts these slots into the parent fields and clears
 * each tag. A dirty flag, guarded by synchronizing on the instance, is set through invalidateAll
 * and cleared by executeBindings. No variables or observable fields are bound, so a rebind only
 * resets that flag.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.ui.component.BookListDetailComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreCompBookListDetailHeaderBindingImpl extends StoreCompBookListDetailHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Null here means no view is looked up by id. Every slot comes from a view tag.
        sViewsWithIds = null;
    }

    public StoreCompBookListDetailHeaderBindingImpl(DataBindingComponent bindingComponent,
        @NonNull View[] roots) {
        // Five slots in tag order: ivHeader 0, tvTitle 1, tvWords 2, tvDesc 3, compDetail 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private StoreCompBookListDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Argument order follows the parent constructor. For example, compDetail is read from slot
        // 4 but passed first.
        super(bindingComponent, roots[0], 0, (BookListDetailComp)bindings[4], (DzImageView)bindings[0],
            (DzTextView)bindings[3], (DzSingleTextView)bindings[1], (DzSingleTextView)bindings[2]);
        mDirtyFlags = -1L;
        // Every view was found by its tag, so all five tags are cleared.
        this.compDetail.setTag(null);
        this.ivHeader.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWords.setTag(null);
        // Links the roots to this binding so a later bind on them returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, including null, and stores nothing.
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
