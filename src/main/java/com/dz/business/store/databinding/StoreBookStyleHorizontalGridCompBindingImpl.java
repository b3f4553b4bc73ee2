/*
 * Concrete binding for the horizontal grid book layout. It locates one view by its tag and seven
 * by id, places all eight in fixed array slots, and hands them to the abstract constructor. One
 * dirty-flag word tracks pending work. With no variables or observed fields, executing bindings
 * only clears that word.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzTextView;

import ui.fragments.ViewIds;

public class StoreBookStyleHorizontalGridCompBindingImpl extends StoreBookStyleHorizontalGridCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; the seven id-located views take slots 1 to 7,
        // leaving slot 0 for the view found by tag. Example: ViewIds.flTag maps to 7, so
        // bindings[7] becomes flTag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBookCover, 1);
        sViewsWithIds.put(ViewIds.tvBookName, 2);
        sViewsWithIds.put(ViewIds.tvBookDesc, 3);
        sViewsWithIds.put(ViewIds.llStatus, 4);
        sViewsWithIds.put(ViewIds.tvStatus, 5);
        sViewsWithIds.put(ViewIds.tvStatusDesc, 6);
        sViewsWithIds.put(ViewIds.flTag, 7);
    }

    public StoreBookStyleHorizontalGridCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the array: slot 0 plus the seven slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StoreBookStyleHorizontalGridCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter it fills, for example bindings[4] to
        // LinearLayout for llStatus.
        super(bindingComponent, root, 0
            , (TagFlowLayoutComp) bindings[7]
            , (BookCoverComp) bindings[1]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (DzTextView) bindings[3]
            , (DzSingleTextView) bindings[2]
            , (DzSingleTextView) bindings[5]
            , (DzSingleTextView) bindings[6]
            );
        // Only parentConstraint is cleared, because the other seven were matched through
        // sViewsWithIds by id rather than by tag.
        this.parentConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
