/*
 * Concrete binding for the vip_not layout. The root and the subtitle view are found once in the
 * constructor, which then calls invalidateAll. mDirtyFlags, read and written under the object's
 * lock, is the only state. It is set to 0x1 by invalidateAll, cleared by executeBindings and
 * checked by hasPendingBindings. Nothing is observed and no variable is stored.
 */
package com.dz.business.styles.style1.databinding;

import android.view.View;

import app.resources5.ViewIds;

/**
 * Binding for the style1_personal_fragment_vip_not layout. It holds no variables or expressions.
 */
public class Style1PersonalFragmentVipNotBindingImpl extends Style1PersonalFragmentVipNotBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The subtitle takes slot 1; slot 0 is the root.
        sViewsWithIds.put(ViewIds.tv_unvip_subtitle, 1);
    }

    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    /**
     * The -1 lasts only until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public Style1PersonalFragmentVipNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: the root and the subtitle view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private Style1PersonalFragmentVipNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((com.dz.foundation.ui.widget.DzTextView) bindings[1]));
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Drops the root's plain tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id counts as set, although nothing is kept, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a pass does here.
            mDirtyFlags = 0;
        }
    }
}
