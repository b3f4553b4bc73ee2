/*
 * Concrete binding for the countdown layout. It collects the root layout and the two text views
 * into a three-slot array and hands the text views to the base class. With no variables and no
 * observed fields, its dirty-flag cycle only records that one rebind is pending: invalidateAll
 * marks it and executeBindings clears it.
 */
package com.dz.business.bridge.databinding;

import app.resources.ResIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeCountdownCompBindingImpl extends RechargeCountdownCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the id-tagged views take slots 1 and 2; the 3 passed
        // to mapBindings is that slot count.
        sViewsWithIds.put(ResIds.tv_countdown_desc, 1);
        sViewsWithIds.put(ResIds.tv_countdown_time, 2);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public RechargeCountdownCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private RechargeCountdownCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // Clears the layout marker tag that the mapper checked, now that the binding has been
        // built.
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before any rebind.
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
        // Reports true for any id and keeps nothing, since this binding holds no variables.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
