/*
 * Concrete binding for splash_dialog_privacy_policy_basic that locates six views, passes five of
 * them to the parent's fields, and keeps the root layout privately. It has no variables or
 * observed fields, so the dirty flag is its only state and a rebind just clears it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashViewIds;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashDialogPrivacyPolicyBasicBindingImpl extends SplashDialogPrivacyPolicyBasicBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Taken from bindings index 0 and not exposed as a public field; it is held here so its tag
     * can be cleared.
     */
    private final DzConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SplashDialogPrivacyPolicyBasicBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private SplashDialogPrivacyPolicyBasicBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order is 1 tvTitle, 2 layoutContent, 3 tvContent, 4 btnAgree and 5 btnRefuse,
        // matching the puts in the static block; so the first button argument, btnAgree, comes
        // from index 4.
        super(bindingComponent, roots[0], 0, (DzButton)bindings[4], (DzButton)bindings[5], (DzNestedScrollView)bindings[2], (TextView)bindings[3], (DzTextView)bindings[1]);
        this.mboundView0 = (DzConstraintLayout)bindings[0];
        // Only the root's tag is cleared, because the other five views are found by ID through
        // sViewsWithIds.
        this.mboundView0.setTag((Object)null);
        // Records this binding on each view in roots, even though only roots[0] was passed to the
        // parent.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // If an index here changes without the matching cast in the private constructor, a view
        // lands in the wrong field or the cast fails.
        sViewsWithIds.put(SplashViewIds.tv_title, 1);
        sViewsWithIds.put(SplashViewIds.layout_content, 2);
        sViewsWithIds.put(SplashViewIds.tv_content, 3);
        sViewsWithIds.put(SplashViewIds.btn_agree, 4);
        sViewsWithIds.put(SplashViewIds.btn_refuse, 5);
    }
}
