/*
 * Concrete binding for the reward dialog. It gathers the nine views of the layout into an array,
 * hands them to the abstract holder's constructor, and keeps dirty-flag bookkeeping. Unlike the
 * push-permission binding, the root is exposed as the clContent field instead of a private one.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock, and execution only resets it, because no view values are assigned.
 */
package com.dz.business.elvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res6.BcomonViewIds;

public class ElvotecOperationAgainAdRewardDialogBindingImpl extends ElvotecOperationAgainAdRewardDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 8. The root is found separately and always lands in slot 0, so it
        // does not appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BcomonViewIds.ivTop, 1);
        sViewsWithIds.put(BcomonViewIds.dzView, 2);
        sViewsWithIds.put(BcomonViewIds.ivClose, 3);
        sViewsWithIds.put(BcomonViewIds.tvTitle, 4);
        sViewsWithIds.put(BcomonViewIds.tvPlus, 5);
        sViewsWithIds.put(BcomonViewIds.tvTimeValue, 6);
        sViewsWithIds.put(BcomonViewIds.tvTimeUnit, 7);
        sViewsWithIds.put(BcomonViewIds.btnWatchAd, 8);
    }

    public ElvotecOperationAgainAdRewardDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 9 is the root plus the eight mapped ids. The count must grow whenever an entry is added
        // above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ElvotecOperationAgainAdRewardDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters: btnWatchAd comes first from
        // slot 8, then clContent from slot 0, which is the root.
        super(bindingComponent, roots[0], 0, (DzButton) bindings[8]
            , (DzConstraintLayout) bindings[0]
            , (DzView) bindings[2]
            , (DzImageView) bindings[3]
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[4]
            );
        // clContent is the root, so this clears the root's tag after the super call has assigned
        // the field.
        this.clContent.setTag(null);
        // Attaches this binding to the roots, so binding the same view again finds this instance.
        setRootTag(roots);
        // Leaves the flags at 1, so the binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so it never sees a torn 64-bit value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
