/*
 * Builds the concrete pay binding from an array of root views. A static table sends seven view ids
 * to slots 1 to 7 of the array that mapBindings fills, and slot 0 holds a constraint layout. The
 * private constructor passes those slots to the parent's fields in its own order. One dirty bit
 * guarded by the instance lock drives the rebind cycle, and no data is bound.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalContinuePayCompBindingImpl extends PersonalContinuePayCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must match a cast in the private constructor. For example, ViewIds.ivArrow
        // maps to 7 and becomes (DzImageView) bindings[7], the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivBookCover, 1);
        sViewsWithIds.put(ViewIds.tvStatus, 2);
        sViewsWithIds.put(ViewIds.vLine, 3);
        sViewsWithIds.put(ViewIds.tvCountDown, 4);
        sViewsWithIds.put(ViewIds.ivFlash, 5);
        sViewsWithIds.put(ViewIds.tvPay, 6);
        sViewsWithIds.put(ViewIds.ivArrow, 7);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;
    // dirty count
    private long mDirtyFlags = -1L;

    public PersonalContinuePayCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the array length: slot 0 plus the seven mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PersonalContinuePayCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent's root comes from roots[0], while the constraint layout is read separately
        // from slot 0 below.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[1]
            , (DzImageView) bindings[5]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[2]
            , (DzView) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // The tag is cleared once slot 0 has been read. setRootTag then records this binding on
        // every root in the array.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Comes after every field assignment, so the requested rebind sees fully mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1L, reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since 0 was passed as the count, so this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes no view property.
            mDirtyFlags = 0;
        }
    }
}
