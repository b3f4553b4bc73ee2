/*
 * Concrete binding for a layout with a single root view, mapping eight views into typed fields.
 * The root constraint layout is found by its binding tag in slot 0. The seven untagged views are
 * located by id through the static table, and each lands in the slot the table names. The only
 * state is a dirty flag guarded by the object's lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.dz.business.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class WelfareFragmentBindingImpl extends WelfareFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot: sign_in goes to bindings[3], which the constructor casts to
        // WelfareSignInComp and passes as signIn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_bar, 1);
        sViewsWithIds.put(ViewIds.refresh_layout, 2);
        sViewsWithIds.put(ViewIds.sign_in, 3);
        sViewsWithIds.put(ViewIds.new_user_welfare, 4);
        sViewsWithIds.put(ViewIds.everyday_task, 5);
        sViewsWithIds.put(ViewIds.achievement_task, 6);
        sViewsWithIds.put(ViewIds.pendant, 7);
    }
    /**
     * The root view, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public WelfareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the tagged root, and 1 to 7 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WelfareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has one root View, which becomes the binding root directly; the arguments
        // are slots 6, 5, 4, 7, 2, 3, 1 in the parent's field order.
        super(bindingComponent, root, 0
            , (com.dz.business.welfare.ui.component.WelfareAchievementTaskComp) bindings[6]
            , (com.dz.business.welfare.ui.component.WelfareEverydayComp) bindings[5]
            , (com.dz.business.welfare.ui.component.WelfareNewUserWelfareComp) bindings[4]
            , (com.dz.business.welfare.ui.component.WelfarePendantComp) bindings[7]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[2]
            , (com.dz.business.welfare.ui.component.WelfareSignInComp) bindings[3]
            , (com.dz.business.welfare.ui.component.WelfareTitleBarComp) bindings[1]
            );
        // A different view type at slot 0 would throw ClassCastException here.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups reuse it.
        setRootTag(root);
        // Sets the dirty flag and queues the first pass.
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
            // Only a nonzero flag means pending, and executeBindings is the only method here that
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated because the layout has no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
