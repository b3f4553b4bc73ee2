/*
 * Binds the problem-type section's layout to a binding object that has no variables. The static
 * table assigns five child view ids to slots 1 to 5 of the array that mapBindings fills, and slot
 * 0 holds the root. The private constructor casts those slots into the parent's typed fields. The
 * dirty-flag methods then let the data binding runtime schedule passes, which here only clear the
 * flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import app.res2.ViewIds;

public class PersonalFbkProblemTypeCompBindingImpl extends PersonalFbkProblemTypeCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot that mapBindings writes the view into. Changing one means
        // changing the matching cast index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rv_problem_type, 2);
        sViewsWithIds.put(ViewIds.cl_edt, 3);
        sViewsWithIds.put(ViewIds.et_problem_dec, 4);
        sViewsWithIds.put(ViewIds.tv_quantity, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalFbkProblemTypeCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 6 is the root's slot 0 plus the five ids above. A smaller count would
        // leave no room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalFbkProblemTypeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Views are passed in
        // the parent's parameter order, not by slot, so cl_edt from slot 3 comes first and
        // tv_title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to root so it can be
        // found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit, 0x1, exists because there are no variables. requestRebind then
                // asks the runtime to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them, so a pass in progress is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply to views, a pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
