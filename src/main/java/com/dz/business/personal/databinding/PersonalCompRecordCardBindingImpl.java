/*
 * Builds the concrete binding for the record card. A static table maps six view ids to slots 1 to
 * 6 of the array that mapBindings fills, and slot 0 holds the root constraint layout. The private
 * constructor passes those slots to the parent's fields. A single dirty bit in mDirtyFlags is
 * guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. No variables or observed fields are bound, so a
 * rebind only resets the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalCompRecordCardBindingImpl extends PersonalCompRecordCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the casts in the private constructor. For example,
        // ViewIds.rvRecord maps to 4 and is read back as (DzRecyclerView) bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.vTitle, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvMore, 3);
        sViewsWithIds.put(ViewIds.rvRecord, 4);
        sViewsWithIds.put(ViewIds.llDefault, 5);
        sViewsWithIds.put(ViewIds.tvGoTheater, 6);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;
    // dirty count
    private long mDirtyFlags = -1L;

    public PersonalCompRecordCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PersonalCompRecordCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (DzRecyclerView) bindings[4]
            , (DzTextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DzView) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root so the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees the mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial -1L and 0x1L return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent receives 0 as its field count. Changes therefore
        // never trigger a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
