/*
 * Binds the phone verification layout. It finds a constraint-layout root and five child views by
 * ID, including an edit text, a Lottie animation view and a divider, and hands the five children
 * to the parent's public fields. With no variables to bind, rebinding only tracks a dirty flag.
 * The constructor sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

import app.res2.ViewIds;

public class PersonalPhoneVerifyCodeBindingImpl extends PersonalPhoneVerifyCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ID to bindings-array slot. Slot 0 is the root, so the five children use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.et_phone_num, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.layout_get_code, 3);
        sViewsWithIds.put(ViewIds.btn_loading, 4);
        sViewsWithIds.put(ViewIds.btn_get_code, 5);
    }
    // views
    private final DzConstraintLayout mboundView0;

    public PersonalPhoneVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalPhoneVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view type. Order follows the parent's parameters:
        // btnGetCode takes slot 5 and etPhoneNum takes slot 1 (et_phone_num).
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LottieAnimationView) bindings[4]
            , (DzView) bindings[2]
            , (EditText) bindings[1]
            , (DzConstraintLayout) bindings[3]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already all ones from its initializer. This sets it to 1 and requests a
        // rebind.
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
        // Any variable ID is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        // No view is updated here. The method only marks the binding clean, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll. Read and written only inside
     * synchronized blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
