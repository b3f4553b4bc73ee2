/*
 * Concrete binding for splash_ad_comp, built from an array of root views rather than a single
 * root. It has no bound variables or observed fields, so its dirty flag is its only state and
 * executeBindings just clears it.
 */
package com.dz.business.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.ui.component.SplashSelfAdComp;
import com.dz.business.splash.ui.component.SplashThirdAdComp;

public class SplashAdCompBindingImpl extends SplashAdCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID table, all three views are found through the tags they carry, which is why the
     * constructor clears each tag afterwards.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public SplashAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private SplashAdCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root. The slots map as 0 to compSelfAd, 1 to
        // compThirdAd and 2 to bottomSpace.
        super(bindingComponent, roots[0], 0, (Space)bindings[2], (SplashSelfAdComp)bindings[0], (SplashThirdAdComp)bindings[1]);
        this.bottomSpace.setTag((Object)null);
        this.compSelfAd.setTag((Object)null);
        this.compThirdAd.setTag((Object)null);
        // Records this binding on every view in roots, not only on the first.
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
}
