/*
 * Binds the privacy settings layout: a linear-layout root at slot 0, a title bar at slot 1 and a
 * recycler view at slot 2, the last two passed to the parent's fields. There are no variables, so
 * the dirty flag only records whether executeBindings has run since the last invalidation. The
 * constructor sets it, and executeBindings clears it without touching the views.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

import app.res2.ViewIds;

public class PersonalPrivacySettingActivityBindingImpl extends PersonalPrivacySettingActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two IDs are mapped, so together with the root the bindings array needs three slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.rv, 2);
    }
    // views
    private final DzLinearLayout mboundView0;

    public PersonalPrivacySettingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = root slot 0 plus slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalPrivacySettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler view (slot 2) comes before the title bar (slot 1) to match the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[2]
            , (DzTitleBar) bindings[1]
            );
        this.mboundView0 = (DzLinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and schedules executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable ID without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // Only resets the dirty flag, under the same lock as invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
