/*
 * Wraps the inflated push-permission layout so that callers get four typed child views, while the
 * root is held in a private field. The public constructor runs mapBindings over the root views to
 * fill a five-slot array, and the private constructor casts those slots into the superclass
 * fields. A single long of dirty flags ties invalidateAll, hasPendingBindings and executeBindings
 * together: invalidation sets it, and execution only clears it, because no view values are
 * written.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

import app.res6.BcomonViewIds;

public class ElvotecOpenPushPermissionCompBindingImpl extends ElvotecOpenPushPermissionCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the four children take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.ivPush, 1);
        sViewsWithIds.put(BcomonViewIds.tvDesc, 2);
        sViewsWithIds.put(BcomonViewIds.tvOpen, 3);
        sViewsWithIds.put(BcomonViewIds.ivClose, 4);
    }
    private final DzConstraintLayout rootLayout;

    public ElvotecOpenPushPermissionCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The count 5 is the array size: the root in slot 0 plus the four mapped ids. Adding an id
        // means adding a map entry and raising this count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ElvotecOpenPushPermissionCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. For example,
        // ivClose was mapped to slot 4, so bindings[4] comes first.
        super(bindingComponent, roots[0], 0, (DzImageView) bindings[4]
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        // The root is cast from slot 0 and kept here, because the superclass has no field for it.
        this.rootLayout = (DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root views, which lets a later bind on the same views return
        // this object.
        setRootTag(roots);
        // Marks the binding dirty from the start, so hasPendingBindings returns true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with 1, and any nonzero value counts as pending. The
        // lock matters because a write to a non-volatile long is not guaranteed to be atomic.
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
     * Returns true for every variableId and stores nothing, and no other method here reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, since no observable fields are tracked; the superclass was given a
     * local field count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 and sets no view property, so the views keep whatever the layout
     * file gave them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
