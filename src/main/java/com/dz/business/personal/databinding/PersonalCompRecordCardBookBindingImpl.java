/*
 * Builds the concrete book binding from an array of top-level views rather than one root.
 * mapBindings fills two slots, the cover image and the name text, with no id table. Both views are
 * handed to the parent constructor. The dirty flag follows the same cycle as the other bindings:
 * set and rebind on invalidate, cleared on execute, with nothing else bound.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.foundation.ui.widget.DzImageView;

public class PersonalCompRecordCardBookBindingImpl extends PersonalCompRecordCardBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is supplied, so mapBindings places both views using only the root views it
        // is given.
        sViewsWithIds = null;
    }
    // dirty count
    private long mDirtyFlags = -1L;

    public PersonalCompRecordCardBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the array size: slot 0 for the cover and slot 1 for the name.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private PersonalCompRecordCardBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the parent's root reference, while setRootTag below receives the whole
        // array.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[0]
            , (DzSingleTextView) bindings[1]
            );
        // Both views have their tags cleared after mapping, since each of them stood in the roots
        // array.
        this.ivBookCover.setTag(null);
        this.tvBookName.setTag(null);
        // The array overload records this binding on each root view, not just the first.
        setRootTag(roots);
        // Called after the fields are set, so it leaves mDirtyFlags at 0x1L and a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requests the rebind after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains, from either -1L or 0x1L.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Keeps nothing and reports success for any id and value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false whatever changed, because the parent was given 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
