/*
 * Concrete binding for the auto-renewal layout that gathers its views and binds nothing else.
 * mapBindings fills a six-slot array from the tree, with slot 0 as the LinearLayout root and slots
 * 1 to 5 as the views listed in sViewsWithIds; the constructor casts those slots, passes them on
 * and schedules a rebind. The dirty flag, locked on this object, is the only state the invalidate,
 * pending and execute methods share.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import app.res2.ViewIds;

public class PersonalActivityAutoRenewalBindingImpl extends PersonalActivityAutoRenewalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        // Slot values must match the constructor's cast indexes, running from clContent at 2
        // through tvSub at 5.
        sViewsWithIds.put(ViewIds.clContent, 2);
        sViewsWithIds.put(ViewIds.tvContentTitle, 3);
        sViewsWithIds.put(ViewIds.tvDate, 4);
        sViewsWithIds.put(ViewIds.tvSub, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public PersonalActivityAutoRenewalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots cover the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalActivityAutoRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[2]
            , (DzTextView) bindings[3]
            , (DzSingleTextView) bindings[4]
            , (TextView) bindings[5]
            , (DzTitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with bit 0; requestRebind then schedules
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
        // Reports success for any id without storing a value.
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
            // Clearing the flag completes the pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
