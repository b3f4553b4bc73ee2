/*
 * Concrete binding for the main login layout, with one included privacy-tip layout nested inside
 * it. The constructor maps the root, nine id'd views, the include's parent and the include's own
 * binding in one pass, then registers the child binding. Every lifecycle call forwards to that
 * child: invalidation, the pending check, the lifecycle owner and execution. As a result, the
 * parent and child stay dirty and bind together. The parent itself has no expressions, so its own
 * dirty flag only records a pending first bind.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class PersonalLoginMainActiivtyBindingImpl extends PersonalLoginMainActiivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all: the root at 0, layoutPrivacyTip at 1, the included binding at 2,
        // and ids at 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the include named personal_login_onekey_privacy_tip is placed
        // at slot 2 and inflated from that layout id.
        sIncludes.setIncludes(1, 
            new String[] {"personal_login_onekey_privacy_tip"},
            new int[] {2},
            new int[] {LayoutIds.personal_login_onekey_privacy_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.top_bkg, 3);
        sViewsWithIds.put(ViewIds.tv_title, 4);
        sViewsWithIds.put(ViewIds.iv_logo, 5);
        sViewsWithIds.put(ViewIds.layout_main_login, 6);
        sViewsWithIds.put(ViewIds.layout_policy, 7);
        sViewsWithIds.put(ViewIds.fl_check_box, 8);
        sViewsWithIds.put(ViewIds.cb_protocol, 9);
        sViewsWithIds.put(ViewIds.tv_protocol, 10);
        sViewsWithIds.put(ViewIds.layout_other_login, 11);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;
    @NonNull
    private final com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBinding mboundView1;

    public PersonalLoginMainActiivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must match the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalLoginMainActiivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no id entry; the include declaration is what puts layoutPrivacyTip there.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[9]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[6]
            , (com.dz.business.personal.ui.component.LoginPanelComp) bindings[11]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[7]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.business.base.view.DzTitleBar) bindings[4]
            );
        // The include's parent view and the root have their mapping tags cleared once the views
        // are found.
        this.layoutPrivacyTip.setTag(null);
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding, not a view, because the include was inflated with its own
        // binding.
        this.mboundView1 = (com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBinding) bindings[2];
        // Registers the child with this binding so that the child is treated as contained in the
        // parent.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Runs after mboundView1 is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child first, so that the child is dirty too when the rebind runs.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if the included layout still has work, even when its own
        // flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so that the included binding follows the same lifecycle as the
        // parent.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only real work: it runs the included binding's pending bindings along with this one.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
