/*
 * Concrete binding that finds all four views of its layout through binding tags, so it needs no id
 * table. Slots 0, 2 and 3 become the parent's text, DzView and recycler fields, and slot 1 is held
 * privately. The only state is a dirty flag, set under the lock by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WelfareEverydayTaskBindingImpl extends WelfareEverydayTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view carries a binding tag and none is looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Slot 1, a text view the parent does not expose; it is kept so its tag can be cleared.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzTextView mboundView1;

    public WelfareEverydayTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, indexed by the numbers in the views' binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private WelfareEverydayTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot is of another type.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        // The tags were only needed to find the views; each of the four is reset to null after
        // mapping.
        this.ivLine.setTag(null);
        this.mboundView1 = (com.dz.foundation.ui.widget.DzTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvEverydayTask.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the roots so a later lookup returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout.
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
        // Nothing is observed, so false is returned for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
