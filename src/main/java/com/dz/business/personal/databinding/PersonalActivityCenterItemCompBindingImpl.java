/*
 * Builds the concrete binding for the activity-center item, whose DzConstraintLayout root holds a
 * DzRoundImageView and four text views. The public constructor maps the tree into a six-slot
 * array. The private constructor routes each slot into the parent's final fields, tags the root
 * with this binding, and marks it dirty so a rebind is requested. Because no variables or observed
 * fields exist, executeBindings only clears the flag.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class PersonalActivityCenterItemCompBindingImpl extends PersonalActivityCenterItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5 in this table; slot 0 always belongs to the root, which is why the
        // array below has 6 entries.
        sViewsWithIds.put(ViewIds.iv_head, 1);
        sViewsWithIds.put(ViewIds.tv_have_in_hand, 2);
        sViewsWithIds.put(ViewIds.tv_expired, 3);
        sViewsWithIds.put(ViewIds.tv_activity_title, 4);
        sViewsWithIds.put(ViewIds.tv_activity_time, 5);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalActivityCenterItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalActivityCenterItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the routing, tv_activity_time was given slot 5, so bindings[5] becomes
        // tvActivityTime even though it is the second view argument.
        super(bindingComponent, root, 0
            , (com.dz.business.personal.ui.widget.DzRoundImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the plain tag the layout put on the root for mapping; setRootTag then records
        // this binding on the root so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
