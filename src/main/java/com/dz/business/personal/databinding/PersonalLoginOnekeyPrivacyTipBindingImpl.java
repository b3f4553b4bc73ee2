/*
 * Binds a layout in which only the root linear layout is mapped, with no variables and no observed
 * fields, so all binding state is one dirty flag. The public constructor maps the root into a
 * one-slot array. The private constructor takes slot 0 as the root view, clears its tag, links
 * root and binding, then queues a first pass. invalidateAll raises the flag, executeBindings only
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PersonalLoginOnekeyPrivacyTipBindingImpl extends PersonalLoginOnekeyPrivacyTipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public PersonalLoginOnekeyPrivacyTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PersonalLoginOnekeyPrivacyTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of the dirty flag with 0x1 before any pass.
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
    public boolean setVariable(int variableId, Object variable)  {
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
