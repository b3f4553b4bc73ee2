/*
 * Binds a layout whose DzConstraintLayout root holds two DzTextViews and a DzView, passing the
 * three children to the base class as fields. The layout declares no variables or expressions, so
 * the only state is a dirty flag: the constructor maps the views, tags the roots and sets the
 * flag, and executeBindings clears it without touching any view.
 */
package com.dz.business.bridge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import app.fragment2.IdRes;

public class RechargeVipAgreementLightCompBindingImpl extends RechargeVipAgreementLightCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here decide which entry of the bindings array each view with an id lands
        // in; slot 0 holds the root, so the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.tv_agreement_icon, 1);
        sViewsWithIds.put(IdRes.tv_tip, 2);
        sViewsWithIds.put(IdRes.view_click, 3);
    }

    public RechargeVipAgreementLightCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private RechargeVipAgreementLightCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            @NonNull Object[] bindings) {
        // Only roots[0] becomes the binding root. Slots 1 to 3 are cast to the widget types the
        // base class expects, so a layout change that alters one of these view types fails here
        // with a ClassCastException.
        super(bindingComponent, roots[0], 0
                , (DzTextView) bindings[1]
                , (DzTextView) bindings[2]
                , (DzView) bindings[3]
        );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on each root view so it can be looked up from them later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; setting it makes hasPendingBindings report true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
