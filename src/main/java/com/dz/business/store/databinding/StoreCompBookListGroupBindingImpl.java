/*
 * Builds the book list group binding over a single CardView root. mapBindings fills seven slots:
 * the root, found through its tag, in slot 0, and six child views, found by id, in slots 1 to 6.
 * The private constructor casts those slots into the parent fields and keeps the root privately.
 * It then sets the dirty flag through invalidateAll. The flag is synchronized on the instance and
 * stays nonzero until executeBindings clears it. Since no variables or observable fields are
 * bound, nothing else happens on rebind.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.ViewIds;

public class StoreCompBookListGroupBindingImpl extends StoreCompBookListGroupBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    /**
     * Root card view, held only so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;

        // The slot numbers here must match the indices cast in the private constructor. For
        // example, ViewIds.rv goes to slot 6 and is cast to DzRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivHeader, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvWords, 3);
        sViewsWithIds.put(ViewIds.tvMore, 4);
        sViewsWithIds.put(ViewIds.tvDesc, 5);
        sViewsWithIds.put(ViewIds.rv, 6);
    }

    public StoreCompBookListGroupBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreCompBookListGroupBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot order differs from the parent's argument order. For example, rv comes from slot 6
        // but is passed second.
        super(bindingComponent, root, 0, (DzImageView)bindings[1], (DzRecyclerView)bindings[6],
            (DzTextView)bindings[5], (TextView)bindings[4], (DzSingleTextView)bindings[2],
            (DzSingleTextView)bindings[3]);
        // -1 marks every bit dirty until invalidateAll below sets it to 1.
        mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root was found through its tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true from invalidateAll until executeBindings resets the flag to 0.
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
