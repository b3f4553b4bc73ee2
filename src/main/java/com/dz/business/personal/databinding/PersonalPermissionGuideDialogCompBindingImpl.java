/*
 * Binds the permission guide dialog layout: it finds a constraint-layout root and five text views
 * by ID and hands the text views to the parent class as its fields. The layout has no variables or
 * observed fields, so the rebind cycle only moves a dirty flag. Construction sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without changing
 * any view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalPermissionGuideDialogCompBindingImpl extends PersonalPermissionGuideDialogCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
     * five IDs take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.tv_subtitle, 2);
        sViewsWithIds.put(ViewIds.tv_des, 3);
        sViewsWithIds.put(ViewIds.tv_sure, 4);
        sViewsWithIds.put(ViewIds.tv_cancel, 5);
    }
    // views
    private final DzConstraintLayout mboundView0;

    public PersonalPermissionGuideDialogCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length: root slot 0 plus the five slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalPermissionGuideDialogCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first view passed
        // comes from slot 5 (tv_cancel), and the last comes from slot 1 (tv_title).
        super(bindingComponent, root, 0
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this narrows mDirtyFlags from all bits set to
        // bit 0 and schedules a rebind.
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
        // The lock is the same one executeBindings takes, so this read sees the latest clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings sets it to 0,
     * always under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
