/*
 * Concrete binding for the account security layout that only collects views and binds no
 * variables. The constructor has mapBindings walk the inflated tree into a 23-slot array, with
 * slot 0 as the root and slots 1 to 22 assigned by sViewsWithIds, then hands the typed views to
 * the parent constructor and schedules a first rebind. The dirty flag, guarded by this object's
 * monitor, is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalAccountSecurityActivityBindingImpl extends PersonalAccountSecurityActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, from the title bar at 1 to group_login_has_bind at 22, and
        // each value must match the cast index used in the constructor.
        sViewsWithIds.put(ViewIds.layout_title, 1);
        sViewsWithIds.put(ViewIds.layout_phone_bkg, 2);
        sViewsWithIds.put(ViewIds.tv_phone_title, 3);
        sViewsWithIds.put(ViewIds.tv_phone_number, 4);
        sViewsWithIds.put(ViewIds.btn_change_phone_number, 5);
        sViewsWithIds.put(ViewIds.tv_goto_login, 6);
        sViewsWithIds.put(ViewIds.tv_goto_bind_phone, 7);
        sViewsWithIds.put(ViewIds.iv_login_arrow, 8);
        sViewsWithIds.put(ViewIds.iv_bind_arrow, 9);
        sViewsWithIds.put(ViewIds.layout_phone, 10);
        sViewsWithIds.put(ViewIds.layout_logoff_bkg, 11);
        sViewsWithIds.put(ViewIds.tv_logoff_title, 12);
        sViewsWithIds.put(ViewIds.tv_logoff_subtitle, 13);
        sViewsWithIds.put(ViewIds.iv_logoff_arrow, 14);
        sViewsWithIds.put(ViewIds.layout_logout, 15);
        sViewsWithIds.put(ViewIds.btn_login, 16);
        sViewsWithIds.put(ViewIds.btn_change_account, 17);
        sViewsWithIds.put(ViewIds.btn_exit_account, 18);
        sViewsWithIds.put(ViewIds.group_is_login, 19);
        sViewsWithIds.put(ViewIds.group_non_login, 20);
        sViewsWithIds.put(ViewIds.group_login_no_bind, 21);
        sViewsWithIds.put(ViewIds.group_login_has_bind, 22);
    }
    // views
    private final DzConstraintLayout mboundView0;

    public PersonalAccountSecurityActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is one root slot plus the 22 entries above, so a new id-bearing view needs both a map
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PersonalAccountSecurityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slot numbers jump around:
        // btnChangeAccount is slot 17, while the next parameter, btnChangePhoneNumber, is slot 5.
        super(bindingComponent, root, 0
            , (DzTextView) bindings[17]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[18]
            , (DzTextView) bindings[16]
            , (Group) bindings[19]
            , (Group) bindings[22]
            , (Group) bindings[21]
            , (Group) bindings[20]
            , (DzImageView) bindings[9]
            , (DzImageView) bindings[8]
            , (DzImageView) bindings[14]
            , (DzView) bindings[11]
            , (DzView) bindings[15]
            , (DzView) bindings[10]
            , (DzView) bindings[2]
            , (DzTitleBar) bindings[1]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[13]
            , (DzTextView) bindings[12]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-bits initial value to bit 0 only; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Clearing the flag is the full bind pass, and no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
