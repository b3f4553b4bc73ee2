/*
 * Concrete binding for splash_activity that locates six views, fills the parent's fields with
 * them, and tracks a dirty flag that the data binding runtime checks. The class has no variables
 * or observed fields, so a rebind only resets the flag and never touches a view.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.SplashViewIds;
import com.dz.business.splash.ui.component.SplashAdComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class SplashActivityBindingImpl extends SplashActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. It is filled by the static block below, which
     * runs during class initialization and therefore before any constructor reads it in
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor; any nonzero
     * value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests six slots: index 0 is the root, and indexes 1 to 5 come from sViewsWithIds. The
        // casts in the private constructor must use the same indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DzConstraintLayout)bindings[1], (SplashAdComp)bindings[5], (DzConstraintLayout)bindings[0], (Guideline)bindings[4], (DzImageView)bindings[2], (DzTextView)bindings[3]);
        // Clears the root's tag once mapping is done, and setRootTag then records this binding on
        // the root view.
        this.dzRoot.setTag((Object)null);
        this.setRootTag(root);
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
        // Only clears the flag, because no view takes a value from a bound expression.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Each put pairs a view ID with the bindings index that the constructor casts; for
        // example, cl_bottom maps to 1, which becomes clBottom.
        sViewsWithIds.put(SplashViewIds.cl_bottom, 1);
        sViewsWithIds.put(SplashViewIds.iv_logo, 2);
        sViewsWithIds.put(SplashViewIds.tv_copyright, 3);
        sViewsWithIds.put(SplashViewIds.guideline, 4);
        sViewsWithIds.put(SplashViewIds.comp_splash_ad, 5);
    }
}
