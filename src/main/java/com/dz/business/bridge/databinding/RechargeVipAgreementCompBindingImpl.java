/*
 * Concrete binding for the standard agreement row. Four slots come back from mapBindings: the root
 * DzConstraintLayout in slot 0, then the icon, tip and click views in slots 1, 2 and 3. The three
 * child views go to the base-class fields. Because nothing is observed or bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under this
 * object's lock.
 */
package com.dz.business.bridge.databinding;

import app.resources.ResIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeVipAgreementCompBindingImpl extends RechargeVipAgreementCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResIds.tv_agreement_icon, 1);
        sViewsWithIds.put(ResIds.tv_tip, 2);
        // Only views whose ids appear here get a slot; the root needs no entry because slot 0
        // always holds it.
        sViewsWithIds.put(ResIds.view_click, 3);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public RechargeVipAgreementCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private RechargeVipAgreementCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root views so a later lookup from the view finds it instead
        // of binding again.
        setRootTag(views);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the field count passed up is 0), so no change triggers a
        // rebind.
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
